/*
 * Describes the stock of one item at one store; instances come from create, and typeAdapter
 * returns the JSON adapter that AutoValue_StoreStock supplies.
 */
package com.velvevex.core.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class StoreStock {

  public static TypeAdapter<StoreStock> typeAdapter(Gson gson) {
    return new AutoValue_StoreStock.GsonTypeAdapter(gson);
  }

  public static StoreStock create(String itemId, String storeId, int stockQuantity) {
    return new AutoValue_StoreStock(itemId, storeId, stockQuantity);
  }

  abstract String getItemId();

  abstract String getStoreId();

  /**
   * In JSON this quantity uses the key "stock", not the getter's name.
   */
  @SerializedName("stock") abstract int getStockQuantity();
}
