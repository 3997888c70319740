/*
 * Holds the concrete Brand value, a single name. It also holds a Gson adapter that writes the
 * value as a JSON object with one name member and reads it back by capturing that member before
 * constructing the value. A null Brand maps to a JSON null in both directions.
 */
package com.velvevex.core.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Product_Brand extends $AutoValue_Product_Brand {

  AutoValue_Product_Brand(String name) {
    super(name);
  }

  static final class GsonTypeAdapter extends TypeAdapter<Brand> {

    private final Gson gson;
    private volatile TypeAdapter<String> stringAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, Brand object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("name");
      // A null name is written as an explicit nullValue after its key, rather than being left out
      // of the writer's calls.
      if (object.getName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.getName());
      }
      jsonWriter.endObject();
    }

    @SuppressWarnings("incomplete-switch")
    @Override
    public Brand read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Stays null when the name member is missing or its value is null, and that null is then
      // passed to the constructor.
      String name = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "name": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            name = stringAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unrecognised members are skipped whole, including nested objects or arrays, keeping
            // the reader aligned on the next name.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_Product_Brand(
          name);
    }

    @Override
    public String toString() {
      return "TypeAdapter(Product.Brand)";
    }
  }
}
