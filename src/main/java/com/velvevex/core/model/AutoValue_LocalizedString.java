/*
 * Maps LocalizedString to a JSON object holding a single key, en, whose string value becomes the
 * value field. Writing produces {"en": value} or {"en": null}; reading picks out en and skips
 * every other key through the nested GsonTypeAdapter.
 */
package com.velvevex.core.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import javax.annotation.Nullable;

final class AutoValue_LocalizedString extends $AutoValue_LocalizedString {

  AutoValue_LocalizedString(
      final @Nullable String value) {
    super(value);
  }

  static final class GsonTypeAdapter extends TypeAdapter<LocalizedString> {
    private final Gson gson;
    /**
     * Fetched from gson on first use and then cached; volatile, so other threads see the stored
     * adapter.
     */
    private volatile TypeAdapter<String> string_adapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, LocalizedString object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The JSON key is en, not the getter name, so the value is stored under that key.
      jsonWriter.name("en");
      if (object.getValue() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.getValue());
      }
      jsonWriter.endObject();
    }

    @Override
    public LocalizedString read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      String value = null;
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // For {"en":"Hi","de":"Hallo"}, value is Hi and the de entry is skipped; without an en
        // key, value stays null.
        switch (_name) {
          case "en": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
            }
            value = string_adapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_LocalizedString(
          value);
    }

    @Override
    public String toString() {
      return "TypeAdapter(LocalizedString)";
    }
  }
}
