/*
 * Wraps a single nullable picture URL and converts it to and from JSON through a Gson TypeAdapter.
 * write emits an object with one "url" key, or a JSON null for a null record. read takes the key
 * from an object, drops unknown keys and null values, and builds a new instance. The String
 * sub-adapter is looked up from Gson on first use and cached in a volatile field that both
 * directions share.
 */
package com.velvevex.core.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import javax.annotation.Nullable;

final class AutoValue_User_ProfilePicture extends $AutoValue_User_ProfilePicture {

  AutoValue_User_ProfilePicture(
      @Nullable String url) {
    super(url);
  }

  static final class GsonTypeAdapter extends TypeAdapter<User.ProfilePicture> {
    private final Gson gson;
    private volatile TypeAdapter<String> string_adapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override public void write(JsonWriter jsonWriter, User.ProfilePicture object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("url");
      // A null URL is still written under its key, so the output is {"url":null} rather than {}.
      if (object.url() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.url());
      }
      jsonWriter.endObject();
    }

    @Override public User.ProfilePicture read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String url = null;
      // Input that lacks the key or holds null there, such as {} or {"url":null}, yields a record
      // with a null URL, which the constructor's parameter permits.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "url": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            url = string_adapter.read(jsonReader);
            continue;
          }
          // Any other key is skipped along with its whole value.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_User_ProfilePicture(url);
    }

    @Override public String toString() {
      return "TypeAdapter(User.ProfilePicture)";
    }
  }
}
