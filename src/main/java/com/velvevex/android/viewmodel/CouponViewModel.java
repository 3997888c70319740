/*
 * Wraps a Coupon and turns its fields into strings, resource ids and View visibility constants for
 * a coupon view. The Context is used only to resolve string resources. Each getter reads the
 * wrapped coupon afresh on every call, and no other state is kept, so the object needs no set-up
 * beyond the constructor.
 */
package com.velvevex.android.viewmodel;

import android.content.Context;
import android.view.View;

import androidx.annotation.StringRes;

import com.velvevex.android.R;
import com.velvevex.core.model.Coupon;
import com.velvevex.core.model.Image;
import com.velvevex.core.model.Product;

import java.util.List;

import javax.annotation.Nonnull;

import org.threeten.bp.format.DateTimeFormatter;

public class CouponViewModel {

	private final Context context;
	private final Coupon coupon;
	/**
	 * Formats as two-digit month, two-digit day and four-digit year with slashes; getExpiration
	 * puts the result into a string resource.
	 */
	private static final DateTimeFormatter EXPIRATION_FORMAT = DateTimeFormatter.ofPattern("MM/dd/yyyy");

	public CouponViewModel(Context context, @Nonnull Coupon coupon) {

		this.context = context;
		this.coupon = coupon;
	}

	public Coupon getCoupon() {
		return coupon;
	}

	public String getHeadline() {
		return coupon.getHeadline();
	}

	public boolean getIsCouponClipped() {
		return coupon.isClipped();
	}

	public boolean canClipCoupon() {
		return coupon.getCanClip();
	}

	public String getSubtitle() {
		return coupon.getName();
	}

	public int getSubtitleVisibility() {
		// Hides the subtitle row for both a null and an empty name, so the layout does not keep
		// space for blank text.
		return getSubtitle() != null && !getSubtitle().isEmpty() ? View.VISIBLE : View.GONE;
	}

	public String getExpiration() {
		// The expiration date is formatted first and then passed as the argument to the
		// coupon_expires_format resource, which supplies the text around it.
		return context.getString(R.string.coupon_expires_format, EXPIRATION_FORMAT.format(coupon.getExpirationDate()));
	}

	public String getImageUrl() {
		Image image = coupon.getImage();
		// A coupon without an image gives null here instead of failing, so the image loader gets
		// no URL.
		return image != null ? image.getUrl() : null;
	}

	public String getDisclaimer() {
		// Only manufacturer coupons get the two extra resource strings, and they go in front of
		// the coupon's own disclaimer text.
		boolean shouldAddLidl = coupon.getPurposeValue() == Coupon.Purpose.MANUFACTURING_COUPON;

		String disclaimer = "";
		if (shouldAddLidl) {
			disclaimer += context.getString(R.string.lidl_manufacturing_coupon_disclaimer);
			disclaimer += context.getString(R.string.manufacturer_coupon_disclaimer_header);
		}
		// Every purpose ends with the coupon's disclaimer; for a purpose other than manufacturer
		// coupon the result is just this text.
		disclaimer += coupon.getDisclaimer();
		return disclaimer;
	}

	public List<Product> getProducts() {
		return coupon.getProducts();
	}

	public boolean showClippedText() {
		// The clipped text shows only when all three flags hold: the coupon can be clipped, it can
		// be unclipped, and it is clipped now.
		return coupon.getCanClip() && coupon.isUnclippable() && coupon.isClipped();
	}

	@StringRes
	public int getCouponButtonText(boolean isCouponClipped) {
		if (isCouponClipped) {
			return R.string.coupon_clipped;
		}
		return R.string.coupon_unclipped;
	}
}
