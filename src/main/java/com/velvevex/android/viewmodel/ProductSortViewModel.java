/*
 * Turns a Product.SortType into its localized label for a sort menu, with one string resource for
 * each of the three handled sort types.
 */
package com.velvevex.android.viewmodel;

import android.content.Context;

import com.velvevex.android.R;
import com.velvevex.core.model.Product;

public class ProductSortViewModel {

	private final Context context;
	private final Product.SortType sortType;

	public ProductSortViewModel(Context context, Product.SortType sortType) {
		this.context = context;
		this.sortType = sortType;
	}

	public String getName() {
		switch (sortType) {
			case PRODUCT_A_TO_Z:
				return context.getString(R.string.sort_product_a_to_z);
			case PRICE_LOW_TO_HIGH:
				return context.getString(R.string.sort_price_low_to_high);
			case PRICE_HIGH_TO_LOW:
				return context.getString(R.string.sort_price_high_to_low);
			// Any sort type not listed above has no label and gives null, so callers must handle a
			// missing name.
			default:
				return null;
		}
	}
}
