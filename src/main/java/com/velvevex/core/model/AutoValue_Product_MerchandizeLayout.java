/*
 * Holds a layout with an optional module description and a primitive int aisle, and converts it to
 * and from JSON with Gson. GsonTypeAdapter always writes both keys, with aisle always emitted as a
 * number. It reads keys in any order into the Product.MerchandizeLayout builder. The String and
 * Integer adapters come from the Gson instance on first use and are cached in volatile fields.
 */
package com.velvevex.core.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import javax.annotation.Nullable;

final class AutoValue_Product_MerchandizeLayout extends $AutoValue_Product_MerchandizeLayout {

  AutoValue_Product_MerchandizeLayout(
      final @Nullable String moduleDescription,
      final int aisle) {
    super(moduleDescription, aisle);
  }

  static final class GsonTypeAdapter extends TypeAdapter<Product.MerchandizeLayout> {
    private final Gson gson;
    private volatile TypeAdapter<Integer> int__adapter;
    /**
     * Filled on first use, like the Integer adapter above; the local copy in each method reads the
     * field once.
     */
    private volatile TypeAdapter<String> string_adapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, Product.MerchandizeLayout object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("moduleDescription");
      // Only the description can be null, and it is written as an explicit null when it is.
      if (object.getModuleDescription() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.getModuleDescription());
      }
      jsonWriter.name("aisle");
      // aisle is a primitive, so it is boxed and written without a null check. An aisle of 0 is
      // written as 0, never as null.
      TypeAdapter<Integer> int__adapter = this.int__adapter;
      if (int__adapter == null) {
        int__adapter = gson.getAdapter(Integer.class);
        this.int__adapter = int__adapter;
      }
      int__adapter.write(jsonWriter, object.getAisle());
      jsonWriter.endObject();
    }

    @Override
    public Product.MerchandizeLayout read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Reading goes through the builder. Unlike the writer, a missing or null "aisle" key never
      // reaches the builder, so the result depends on what build() does with an unset aisle.
      Product.MerchandizeLayout.Builder builder = Product.MerchandizeLayout.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are dropped here, which also keeps a null from being read into aisle.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "moduleDescription": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            builder.moduleDescription(string_adapter.read(jsonReader));
            break;
          }
          case "aisle": {
            TypeAdapter<Integer> int__adapter = this.int__adapter;
            if (int__adapter == null) {
              int__adapter = gson.getAdapter(Integer.class);
              this.int__adapter = int__adapter;
            }
            // The Integer adapter reads the number, so "aisle": 7 gives 7. A non-integer such as
            // 7.5 makes Gson's Integer adapter throw a JsonSyntaxException.
            builder.aisle(int__adapter.read(jsonReader));
            break;
          }
          default: {
            // Unrecognised keys are skipped with their values.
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
      return "TypeAdapter(Product.MerchandizeLayout)";
    }
  }
}
