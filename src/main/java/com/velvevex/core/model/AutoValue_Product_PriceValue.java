/*
 * Converts Product.PriceValue, a numeric value with two text properties, to and from JSON objects
 * with Gson, and supplies the concrete value class that reading builds. write emits value,
 * currency and basePriceText in that order. read accepts them in any order, skips unknown keys and
 * JSON nulls, and passes the collected locals to the constructor. A Double adapter and a String
 * adapter are fetched lazily from the Gson instance and cached in volatile fields for reuse.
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
 * Concrete value type built by read, with each property null when its key was absent or null.
 */
final class AutoValue_Product_PriceValue extends $AutoValue_Product_PriceValue {

  /**
   * currency and basePriceText are both Strings, so swapping them at a call site compiles but
   * mixes the fields.
   */
  AutoValue_Product_PriceValue(
      @Nullable Double value,
      @Nullable String currency,
      @Nullable String basePriceText) {
    super(
        value,
        currency,
        basePriceText);
  }

  static final class GsonTypeAdapter extends TypeAdapter<Product.PriceValue> {

    private final Gson gson;

    /**
     * Fetched on first use and cached; volatile makes the stored adapter visible to other threads.
     */
    private volatile TypeAdapter<Double> doubleAdapter;

    /**
     * Shared by currency and basePriceText.
     */
    private volatile TypeAdapter<String> stringAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * A null object becomes a JSON null, and each null property is written as a null value.
     */
    @Override
    public void write(JsonWriter jsonWriter, Product.PriceValue object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("value");
      if (object.getValue() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
        if (doubleAdapter == null) {
          this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
        }
        // With Gson's built-in Double adapter, NaN or infinite values are rejected unless the Gson
        // instance allows special floating-point values.
        doubleAdapter.write(jsonWriter, object.getValue());
      }

      jsonWriter.name("currency");
      if (object.getCurrency() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getCurrency());
      }

      jsonWriter.name("basePriceText");
      if (object.getBasePriceText() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getBasePriceText());
      }

      jsonWriter.endObject();
    }

    /**
     * Example: {"value":1.99,"currency":"EUR"} reads value 1.99 and currency EUR, and leaves
     * basePriceText null.
     */
    @Override
    public Product.PriceValue read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();

      Double value = null;

      String currency = null;

      String basePriceText = null;

      while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();
        // A key with JSON null is consumed and ignored, so the local keeps its earlier value or
        // stays null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (name) {

          case "value": {
            TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
            if (doubleAdapter == null) {
              this.doubleAdapter = doubleAdapter = gson.getAdapter(Double.class);
            }
            // Gson's built-in Double adapter reads through nextDouble, which also accepts a quoted
            // numeric string such as "1.99".
            value = doubleAdapter.read(jsonReader);
            break;
          }
          case "currency": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            currency = stringAdapter.read(jsonReader);
            break;
          }
          case "basePriceText": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            basePriceText = stringAdapter.read(jsonReader);
            break;
          }

          // Unknown keys are discarded whole, including any nested content.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The locals are passed in the constructor's parameter order.
      return new AutoValue_Product_PriceValue(
          value,
          currency,
          basePriceText);
    }

    /**
     * Fixed label TypeAdapter(Product.PriceValue) for logs and error messages.
     */
    @Override
    public String toString() {
      return "TypeAdapter(" + "Product.PriceValue" + ")";
    }
  }
}
