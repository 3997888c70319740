/*
 * Writes and parses a response that holds a coupon list, through a Gson TypeAdapter. write emits
 * an object with one "coupons" key and hands the list to an adapter fetched from Gson on first
 * use. read walks the object's keys, fills the list from "coupons" and builds a new response. Both
 * methods share the cached list adapter.
 */
package com.velvevex.core.api;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_CouponsResponse extends $AutoValue_CouponsResponse {

  AutoValue_CouponsResponse(
    final java.util.List<com.velvevex.core.model.Coupon> coupons) {
    super(coupons);
  }

  static final class GsonTypeAdapter extends TypeAdapter<CouponsResponse> {

    private final Gson gson;
    /**
     * Set on first need by write or read and reused after that; volatile so a value stored by one
     * thread is seen by others, though two threads may both fetch it before either stores it.
     */
    private volatile TypeAdapter<java.util.List<com.velvevex.core.model.Coupon>> couponListAdapter;

    GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(final JsonWriter jsonWriter, final CouponsResponse model) throws IOException {
      // A null model becomes a bare JSON null rather than an empty object.
      if (model == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("coupons");
      if (model.getCoupons() == null) {
          jsonWriter.nullValue();
      } else {
          // Reads the field once into a local so the null check and the write use the same
          // adapter.
          TypeAdapter<java.util.List<com.velvevex.core.model.Coupon>> tmpCouponListAdapter = couponListAdapter;
          if (tmpCouponListAdapter == null) {
              couponListAdapter = tmpCouponListAdapter =
                  (TypeAdapter<java.util.List<com.velvevex.core.model.Coupon>>) gson.getAdapter(TypeToken.getParameterized(java.util.List.class, com.velvevex.core.model.Coupon.class));
          }
          tmpCouponListAdapter.write(jsonWriter, model.getCoupons());
      }
      jsonWriter.endObject();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public CouponsResponse read(final JsonReader jsonReader) throws IOException {
      // A top-level JSON null yields a null response, not a response with a null list.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      java.util.List<com.velvevex.core.model.Coupon> readCoupons1 = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A key whose value is null is consumed and skipped, so {"coupons":null} leaves the list
        // null, as an absent key does.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            continue;
        }
        switch (_name) {
          case "coupons" : {
            TypeAdapter<java.util.List<com.velvevex.core.model.Coupon>> tmpCouponListAdapter = couponListAdapter;
            if (tmpCouponListAdapter == null) {
                couponListAdapter = tmpCouponListAdapter =
                    (TypeAdapter<java.util.List<com.velvevex.core.model.Coupon>>) gson.getAdapter(TypeToken.getParameterized(java.util.List.class, com.velvevex.core.model.Coupon.class));
            }
            readCoupons1 = tmpCouponListAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are skipped whole, nested objects or arrays included.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_CouponsResponse(readCoupons1);
    }

    @Override
    public String toString() {
      return "TypeAdapter(CouponsResponse)";
    }
  }
}
