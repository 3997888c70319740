/*
 * Holds a price as a primitive double amount plus a currency string, and converts it to and from
 * JSON with Gson. GsonTypeAdapter writes "value" and then "currency", and reads them in any order
 * into locals that it passes to the constructor. The Double and String adapters are taken from the
 * Gson instance on first use and cached in volatile fields.
 */
package com.velvevex.core.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Product_Price extends $AutoValue_Product_Price {

  AutoValue_Product_Price(
      final double value,
      final String currency) {
    super(value, currency);
  }

  static final class GsonTypeAdapter extends TypeAdapter<Product.Price> {
    private final Gson gson;
    private volatile TypeAdapter<Double> double__adapter;
    private volatile TypeAdapter<String> string_adapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, Product.Price object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("value");
      // value is primitive, so it is boxed and always written without a null check. Gson's Double
      // adapter rejects NaN and infinite values unless the Gson instance was configured to allow
      // them.
      TypeAdapter<Double> double__adapter = this.double__adapter;
      if (double__adapter == null) {
        double__adapter = gson.getAdapter(Double.class);
        this.double__adapter = double__adapter;
      }
      double__adapter.write(jsonWriter, object.getValue());
      jsonWriter.name("currency");
      // Only currency can be null, and it is written as an explicit null when it is.
      if (object.getCurrency() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.getCurrency());
      }
      jsonWriter.endObject();
    }

    @Override
    public Product.Price read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Defaults to 0.0 when "value" is missing or null, so {"currency":"EUR"} reads back as a
      // price of 0.0 EUR, the same as an explicit zero.
      double _value = 0.0D;
      String _currency = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Skipping nulls here also keeps the unboxing of the Double result below from receiving a
        // null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "value": {
            TypeAdapter<Double> double__adapter = this.double__adapter;
            if (double__adapter == null) {
              double__adapter = gson.getAdapter(Double.class);
              this.double__adapter = double__adapter;
            }
            // The boxed Double is unboxed into the primitive, so "value": 19.99 gives 19.99. A
            // repeated key keeps the last value.
            _value = double__adapter.read(jsonReader);
            break;
          }
          case "currency": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            _currency = string_adapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      // currency is still null here if the key never arrived with a non-null value.
      return new AutoValue_Product_Price(
          _value,
          _currency);
    }

    @Override
    public String toString() {
      return "TypeAdapter(Product.Price)";
    }
  }
}
