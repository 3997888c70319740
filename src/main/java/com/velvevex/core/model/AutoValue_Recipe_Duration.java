/*
 * Converts a duration held as two strings, value and units, to and from a JSON object with those
 * two keys. Both properties share one String adapter, which is fetched from Gson on first use and
 * kept for later calls. On writing, a null property becomes an explicit JSON null. On reading, a
 * null or missing key leaves the property null, and unknown keys are skipped.
 */
package com.velvevex.core.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Recipe_Duration extends $AutoValue_Recipe_Duration {
  AutoValue_Recipe_Duration(final String value, final String units) {
    super(value, units);
  }

  /**
   * Holds only the Gson reference and the cached String adapter, so it carries no state between
   * calls beyond that cache.
   */
  static final class GsonTypeAdapter extends TypeAdapter<Recipe.Duration> {
    private final Gson gson;
    private volatile TypeAdapter<String> stringAdapter;

    GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final Recipe.Duration object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("value");
      // A null value is written as the key followed by JSON null, not omitted here; whether it
      // shows in the output depends on the writer's null-serialisation setting.
      if (object.getValue() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = gson.getAdapter(String.class);
          stringAdapter = this.stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.getValue());
      }
      jsonWriter.name("units");
      if (object.getUnits() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = gson.getAdapter(String.class);
          stringAdapter = this.stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.getUnits());
      }
      jsonWriter.endObject();
    }

    @Override
    public Recipe.Duration read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String value = null;
      String units = null;
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        // A null value is consumed and the property left null, which has the same effect as a
        // missing key.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "value": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = gson.getAdapter(String.class);
              stringAdapter = this.stringAdapter;
            }
            value = stringAdapter.read(jsonReader);
            continue;
          }
          case "units": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = gson.getAdapter(String.class);
              stringAdapter = this.stringAdapter;
            }
            units = stringAdapter.read(jsonReader);
            continue;
          }
          // Unrecognised keys are skipped along with their value, and the loop reads the next key.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Built only after the closing brace is consumed. An empty object {} therefore yields an
      // instance with both properties null, not a null duration.
      return new AutoValue_Recipe_Duration(value, units);
    }

    @Override
    public String toString() {
      return "TypeAdapter(Recipe.Duration)";
    }
  }
}
