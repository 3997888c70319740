/*
 * Reads and writes Image values as JSON objects with the string keys id and url, through the
 * nested GsonTypeAdapter. Writing always emits both keys, with JSON null for a null value. Reading
 * takes the keys in any order, drops unknown keys and nulls, and builds an AutoValue_Image. One
 * cached String adapter from the supplied Gson serves both fields.
 */
package com.velvevex.core.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import javax.annotation.Nullable;

final class AutoValue_Image extends $AutoValue_Image {

  AutoValue_Image(
      final @Nullable String id,
      final String url) {
    super(id, url);
  }

  static final class GsonTypeAdapter extends TypeAdapter<Image> {
    private final Gson gson;
    /**
     * Set from gson on first use and then cached; volatile, so a stored adapter is seen by other
     * threads.
     */
    private volatile TypeAdapter<String> string_adapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, Image object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // These key names must match those in read, or values written by this adapter would be
      // skipped when read back.
      jsonWriter.name("id");
      if (object.getId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.getId());
      }
      jsonWriter.name("url");
      if (object.getUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter_ = this.string_adapter;
        if (string_adapter_ == null) {
          this.string_adapter = string_adapter_ = this.gson.getAdapter(String.class);
        }
        string_adapter_.write(jsonWriter, object.getUrl());
      }
      jsonWriter.endObject();
    }

    @Override
    public Image read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      String id = null;
      String url = null;
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are consumed and ignored, so {"id":null,"url":"u"} gives id null and url u.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "id": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
            }
            id = string_adapter.read(jsonReader);
            break;
          }
          case "url": {
            TypeAdapter<String> string_adapter_ = this.string_adapter;
            if (string_adapter_ == null) {
              this.string_adapter = string_adapter_ = this.gson.getAdapter(String.class);
            }
            url = string_adapter_.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // If url is absent from the input, it is passed on as null.
      return new AutoValue_Image(
          id,
          url);
    }

    @Override
    public String toString() {
      return "TypeAdapter(Image)";
    }
  }
}
