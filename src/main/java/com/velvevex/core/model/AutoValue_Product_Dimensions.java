/*
 * Holds a six-property dimensions value and converts it to and from a JSON object through Gson.
 * The class only passes its constructor arguments to its parent. GsonTypeAdapter does the work: it
 * writes the properties in a fixed order and reads them in any order into a Product.Dimensions
 * builder. It fetches the Double, String and UnitValue adapters from the Gson instance on first
 * use and caches them, so later calls on the same adapter reuse them.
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
 * Every property may be null, and the constructor passes all six to the parent in the order
 * quantity, packageType, weight, height, length, volume.
 */
final class AutoValue_Product_Dimensions extends $AutoValue_Product_Dimensions {

  AutoValue_Product_Dimensions(
      final @Nullable Double quantity,
      final @Nullable String packageType,
      final @Nullable Product.UnitValue weight,
      final @Nullable Product.UnitValue height,
      final @Nullable Product.UnitValue length,
      final @Nullable Product.UnitValue volume) {
    super(quantity, packageType, weight, height, length, volume);
  }

  /**
   * Gson adapter for Product.Dimensions. It keeps the Gson instance so it can ask for adapters of
   * the property types, including UnitValue, whose JSON shape comes from whatever adapter Gson
   * supplies for that type.
   */
  static final class GsonTypeAdapter extends TypeAdapter<Product.Dimensions> {
    private final Gson gson;
    /**
     * Filled on first use and kept for later calls, and volatile so other threads see the stored
     * reference. If two threads race, both look the adapter up and the last store wins, which only
     * repeats the lookup.
     */
    private volatile TypeAdapter<Double> double__adapter;
    private volatile TypeAdapter<String> string_adapter;
    /**
     * Shared by weight, height, length and volume, so whichever of them is handled first fetches
     * it for all four.
     */
    private volatile TypeAdapter<Product.UnitValue> unitValue_adapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, Product.Dimensions object) throws IOException {
      // A null Dimensions becomes a JSON null rather than an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Names are written in this fixed order even for null properties. For example, a value with
      // only quantity 2.0 set gives {"quantity":2.0,"packageType":null,...} when the writer
      // serializes nulls; otherwise Gson's writer drops the null entries.
      jsonWriter.name("quantity");
      if (object.getQuantity() == null) {
        jsonWriter.nullValue();
      } else {
        // The volatile field is copied into a local so it is read once, and the null check and the
        // write use the same reference.
        TypeAdapter<Double> double__adapter = this.double__adapter;
        if (double__adapter == null) {
          double__adapter = gson.getAdapter(Double.class);
          this.double__adapter = double__adapter;
        }
        double__adapter.write(jsonWriter, object.getQuantity());
      }
      jsonWriter.name("packageType");
      if (object.getPackageType() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.getPackageType());
      }
      jsonWriter.name("weight");
      if (object.getWeight() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Product.UnitValue> unitValue_adapter = this.unitValue_adapter;
        if (unitValue_adapter == null) {
          unitValue_adapter = gson.getAdapter(Product.UnitValue.class);
          this.unitValue_adapter = unitValue_adapter;
        }
        unitValue_adapter.write(jsonWriter, object.getWeight());
      }
      jsonWriter.name("height");
      if (object.getHeight() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Product.UnitValue> unitValue_adapter = this.unitValue_adapter;
        if (unitValue_adapter == null) {
          unitValue_adapter = gson.getAdapter(Product.UnitValue.class);
          this.unitValue_adapter = unitValue_adapter;
        }
        unitValue_adapter.write(jsonWriter, object.getHeight());
      }
      jsonWriter.name("length");
      if (object.getLength() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Product.UnitValue> unitValue_adapter = this.unitValue_adapter;
        if (unitValue_adapter == null) {
          unitValue_adapter = gson.getAdapter(Product.UnitValue.class);
          this.unitValue_adapter = unitValue_adapter;
        }
        unitValue_adapter.write(jsonWriter, object.getLength());
      }
      jsonWriter.name("volume");
      if (object.getVolume() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Product.UnitValue> unitValue_adapter = this.unitValue_adapter;
        if (unitValue_adapter == null) {
          unitValue_adapter = gson.getAdapter(Product.UnitValue.class);
          this.unitValue_adapter = unitValue_adapter;
        }
        unitValue_adapter.write(jsonWriter, object.getVolume());
      }
      jsonWriter.endObject();
    }

    @Override
    public Product.Dimensions read(JsonReader jsonReader) throws IOException {
      // A JSON null at the top level yields null instead of a Dimensions.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Properties go through the builder, so a key that is absent or null is never set and
      // build() decides that property's value.
      Product.Dimensions.Builder builder = Product.Dimensions.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and skipped rather than passed on, so {"weight":null} leaves
        // weight unset, the same as omitting the key.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys may arrive in any order. If a key repeats, its setter is called again and the later
        // value is the last one passed.
        switch (_name) {
          case "quantity": {
            TypeAdapter<Double> double__adapter = this.double__adapter;
            if (double__adapter == null) {
              double__adapter = gson.getAdapter(Double.class);
              this.double__adapter = double__adapter;
            }
            builder.quantity(double__adapter.read(jsonReader));
            break;
          }
          case "packageType": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            builder.packageType(string_adapter.read(jsonReader));
            break;
          }
          case "weight": {
            TypeAdapter<Product.UnitValue> unitValue_adapter = this.unitValue_adapter;
            if (unitValue_adapter == null) {
              unitValue_adapter = gson.getAdapter(Product.UnitValue.class);
              this.unitValue_adapter = unitValue_adapter;
            }
            builder.weight(unitValue_adapter.read(jsonReader));
            break;
          }
          case "height": {
            TypeAdapter<Product.UnitValue> unitValue_adapter = this.unitValue_adapter;
            if (unitValue_adapter == null) {
              unitValue_adapter = gson.getAdapter(Product.UnitValue.class);
              this.unitValue_adapter = unitValue_adapter;
            }
            builder.height(unitValue_adapter.read(jsonReader));
            break;
          }
          case "length": {
            TypeAdapter<Product.UnitValue> unitValue_adapter = this.unitValue_adapter;
            if (unitValue_adapter == null) {
              unitValue_adapter = gson.getAdapter(Product.UnitValue.class);
              this.unitValue_adapter = unitValue_adapter;
            }
            builder.length(unitValue_adapter.read(jsonReader));
            break;
          }
          case "volume": {
            TypeAdapter<Product.UnitValue> unitValue_adapter = this.unitValue_adapter;
            if (unitValue_adapter == null) {
              unitValue_adapter = gson.getAdapter(Product.UnitValue.class);
              this.unitValue_adapter = unitValue_adapter;
            }
            builder.volume(unitValue_adapter.read(jsonReader));
            break;
          }
          default: {
            // Any other key is skipped together with its whole value, including nested objects or
            // arrays, so extra fields do not stop parsing.
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public String toString() {
      // Label shown when the adapter itself is printed or logged.
      return "TypeAdapter(Product.Dimensions)";
    }
  }
}
