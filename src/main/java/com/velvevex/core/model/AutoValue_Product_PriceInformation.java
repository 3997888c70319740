/*
 * Converts Product.PriceInformation to and from JSON objects with Gson, and supplies its concrete
 * value class. Each of its five properties is a Product.PriceBody. Both write and read therefore
 * delegate every property to a single cached PriceBody adapter, fetched from the Gson instance on
 * first use. Unlike the other adapters here, reading feeds a builder key by key and calls build
 * once the object closes, instead of passing collected locals to a constructor.
 */
package com.velvevex.core.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import javax.annotation.Nullable;

/**
 * Concrete value type holding five nullable PriceBody slots, passed to the superclass in
 * declaration order.
 */
final class AutoValue_Product_PriceInformation extends $AutoValue_Product_PriceInformation {

  /**
   * All five parameters share one type, so swapping two arguments compiles and silently exchanges
   * prices.
   */
  AutoValue_Product_PriceInformation(
      @Nullable Product.PriceBody currentPrice,
      @Nullable Product.PriceBody regularPrice,
      @Nullable Product.PriceBody promotionPrice,
      @Nullable Product.PriceBody myLidlPrice,
      @Nullable Product.PriceBody upcomingPrice) {
    super(
        currentPrice,
        regularPrice,
        promotionPrice,
        myLidlPrice,
        upcomingPrice);
  }

  /**
   * Nested price objects are written and read by whatever adapter the supplied Gson returns for
   * Product.PriceBody.class, so that adapter controls the shape of each nested object.
   */
  static final class GsonTypeAdapter extends TypeAdapter<Product.PriceInformation> {

    private final Gson gson;
    /**
     * A single adapter serves all five keys. It is filled lazily and marked volatile for
     * visibility across threads; if two threads race, the later store replaces the earlier one.
     */
    private volatile TypeAdapter<Product.PriceBody> priceBodyAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * A null object becomes a JSON null. Otherwise the keys are always named in a fixed order,
     * with the upcoming price last. Null properties are written as null values, which a writer
     * with serializeNulls off omits along with their names.
     */
    @Override
    public void write(JsonWriter jsonWriter, Product.PriceInformation object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();

      jsonWriter.name("currentPrice");
      if (object.getCurrentPrice() == null) {
        jsonWriter.nullValue();
      } else {
        // Reading the field once into a local keeps the null check and the write on the same
        // reference, even if another thread fills the field concurrently.
        TypeAdapter<Product.PriceBody> priceBodyAdapter = this.priceBodyAdapter;

        if (priceBodyAdapter == null) {
          this.priceBodyAdapter = priceBodyAdapter =
              gson.getAdapter(Product.PriceBody.class);
        }
        priceBodyAdapter.write(jsonWriter, object.getCurrentPrice());
      }

      jsonWriter.name("regularPrice");
      if (object.getRegularPrice() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Product.PriceBody> priceBodyAdapter = this.priceBodyAdapter;

        if (priceBodyAdapter == null) {
          this.priceBodyAdapter = priceBodyAdapter =
              gson.getAdapter(Product.PriceBody.class);
        }
        priceBodyAdapter.write(jsonWriter, object.getRegularPrice());
      }

      jsonWriter.name("promotionPrice");
      if (object.getPromotionPrice() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Product.PriceBody> priceBodyAdapter = this.priceBodyAdapter;

        if (priceBodyAdapter == null) {
          this.priceBodyAdapter = priceBodyAdapter =
              gson.getAdapter(Product.PriceBody.class);
        }
        priceBodyAdapter.write(jsonWriter, object.getPromotionPrice());
      }

      jsonWriter.name("myLidlPrice");
      if (object.getMyLidlPrice() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Product.PriceBody> priceBodyAdapter = this.priceBodyAdapter;

        if (priceBodyAdapter == null) {
          this.priceBodyAdapter = priceBodyAdapter =
              gson.getAdapter(Product.PriceBody.class);
        }
        priceBodyAdapter.write(jsonWriter, object.getMyLidlPrice());
      }

      jsonWriter.name("upcomingPrice");
      if (object.getUpcomingPrice() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Product.PriceBody> priceBodyAdapter = this.priceBodyAdapter;

        if (priceBodyAdapter == null) {
          this.priceBodyAdapter = priceBodyAdapter =
              gson.getAdapter(Product.PriceBody.class);
        }
        priceBodyAdapter.write(jsonWriter, object.getUpcomingPrice());
      }

      jsonWriter.endObject();
    }

    /**
     * A JSON null yields null; anything other than an object makes beginObject throw. Keys may
     * arrive in any order.
     */
    @Override
    public Product.PriceInformation read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // A property whose key is absent or null never has its builder setter called, so the result
      // is whatever build produces for an unset property.
      Product.PriceInformation.Builder builder = Product.PriceInformation.builder();
      while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();
        // A JSON null value is consumed and ignored, so {"regularPrice":{...},"regularPrice":null}
        // keeps the first price. A repeated non-null key calls the setter again, and the last
        // value wins.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (name) {

          case "currentPrice": {
            TypeAdapter<Product.PriceBody> priceBodyAdapter = this.priceBodyAdapter;
            if (priceBodyAdapter == null) {
              this.priceBodyAdapter = priceBodyAdapter =
                  gson.getAdapter(Product.PriceBody.class);
            }
            // The nested adapter consumes the whole PriceBody object, so the loop resumes at the
            // next key of this object.
            builder.currentPrice(priceBodyAdapter.read(jsonReader));
              break;
          }

          case "regularPrice": {
            TypeAdapter<Product.PriceBody> priceBodyAdapter = this.priceBodyAdapter;
            if (priceBodyAdapter == null) {
              this.priceBodyAdapter = priceBodyAdapter =
                  gson.getAdapter(Product.PriceBody.class);
            }
            builder.regularPrice(priceBodyAdapter.read(jsonReader));
            break;
          }

          case "promotionPrice": {
            TypeAdapter<Product.PriceBody> priceBodyAdapter = this.priceBodyAdapter;
            if (priceBodyAdapter == null) {
              this.priceBodyAdapter = priceBodyAdapter =
                  gson.getAdapter(Product.PriceBody.class);
            }
            builder.promotionPrice(priceBodyAdapter.read(jsonReader));
            break;
          }
          case "myLidlPrice": {
            TypeAdapter<Product.PriceBody> priceBodyAdapter = this.priceBodyAdapter;
            if (priceBodyAdapter == null) {
              this.priceBodyAdapter = priceBodyAdapter =
                  gson.getAdapter(Product.PriceBody.class);
            }
            builder.myLidlPrice(priceBodyAdapter.read(jsonReader));
            break;
          }

          case "upcomingPrice": {
            TypeAdapter<Product.PriceBody> priceBodyAdapter = this.priceBodyAdapter;
            if (priceBodyAdapter == null) {
              this.priceBodyAdapter = priceBodyAdapter =
                  gson.getAdapter(Product.PriceBody.class);
            }
            builder.upcomingPrice(priceBodyAdapter.read(jsonReader));
            break;
          }

          // Unknown keys are skipped along with any nested content.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Runs once, after the closing brace has been consumed.
      return builder.build();
    }

    /**
     * Fixed label TypeAdapter(Product.PriceInformation) for logs and error messages.
     */
    @Override
    public String toString() {
      return "TypeAdapter(" + "Product.PriceInformation" + ")";
    }
  }
}
