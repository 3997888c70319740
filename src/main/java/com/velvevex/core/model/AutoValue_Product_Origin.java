/*
 * Holds a country and region pair and converts it to and from a JSON object with Gson.
 * GsonTypeAdapter writes both keys in that order and reads them in any order into two locals that
 * it passes to the constructor, with no builder involved. One cached String adapter, fetched from
 * Gson on first use, serves both properties.
 */
package com.velvevex.core.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Product_Origin extends $AutoValue_Product_Origin {

  /**
   * Both arguments go to the parent in country-then-region order.
   */
  AutoValue_Product_Origin(
      final String country,
      final String region) {
    super(country, region);
  }

  static final class GsonTypeAdapter extends TypeAdapter<Product.Origin> {
    private final Gson gson;
    /**
     * Shared by country and region, so whichever of them is handled first fetches it.
     */
    private volatile TypeAdapter<String> string_adapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, Product.Origin object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("country");
      // The writer still checks each string and writes an explicit null when it is null.
      if (object.getCountry() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.getCountry());
      }
      jsonWriter.name("region");
      if (object.getRegion() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
          this.string_adapter = string_adapter;
        }
        string_adapter.write(jsonWriter, object.getRegion());
      }
      jsonWriter.endObject();
    }

    @Override
    public Product.Origin read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Both locals start null, so a key that is absent or null leaves its property null when the
      // constructor runs. For example, {"country":"X"} gives a null region.
      String _country = null;
      String _region = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "country": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            // If "country" repeats, each read overwrites _country and the last value is kept.
            _country = string_adapter.read(jsonReader);
            break;
          }
          case "region": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              string_adapter = gson.getAdapter(String.class);
              this.string_adapter = string_adapter;
            }
            _region = string_adapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      // Arguments go in constructor order, country first. Because both are Strings, swapping them
      // would exchange the two values without any type error.
      return new AutoValue_Product_Origin(
          _country,
          _region);
    }

    @Override
    public String toString() {
      return "TypeAdapter(Product.Origin)";
    }
  }
}
