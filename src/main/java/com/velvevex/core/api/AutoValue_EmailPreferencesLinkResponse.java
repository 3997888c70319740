/*
 * Converts a response that carries one link string to and from JSON with a Gson TypeAdapter. write
 * puts the link under a "link" key, or writes a null there. read accepts keys in any order, keeps
 * only "link" and returns a new response built from it. The String adapter is fetched from Gson
 * once and cached in a field that both methods share.
 */
package com.velvevex.core.api;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_EmailPreferencesLinkResponse extends $AutoValue_EmailPreferencesLinkResponse {

  AutoValue_EmailPreferencesLinkResponse(
    final String link) {
    super(link);
  }

  static final class GsonTypeAdapter extends TypeAdapter<EmailPreferencesLinkResponse> {

    private final Gson gson;
    /**
     * Stays null until a non-null link is first written or a link is first read.
     */
    private volatile TypeAdapter<String> string_adapter;

    GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final EmailPreferencesLinkResponse model) throws IOException {
      if (model == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("link");
      if (model.getLink() == null) {
          jsonWriter.nullValue();
      } else {
          TypeAdapter<String> tmpString_adapter = string_adapter;
          if (tmpString_adapter == null) {
              string_adapter = tmpString_adapter =
                  gson.getAdapter(String.class);
          }
          tmpString_adapter.write(jsonWriter, model.getLink());
      }
      jsonWriter.endObject();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public EmailPreferencesLinkResponse read(final JsonReader jsonReader) throws IOException {
      // A JSON null yields a null response.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String readLink1 = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // For example, {"link":null,"other":1} produces a response whose link is null: the null is
        // consumed here and "other" falls to the default branch.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            continue;
        }
        switch (_name) {
          case "link" : {
            TypeAdapter<String> tmpString_adapter = string_adapter;
            if (tmpString_adapter == null) {
                string_adapter = tmpString_adapter =
                    gson.getAdapter(String.class);
            }
            // If "link" appears twice, the later value replaces the earlier one.
            readLink1 = tmpString_adapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_EmailPreferencesLinkResponse(readLink1);
    }

    @Override
    public String toString() {
      return "TypeAdapter(EmailPreferencesLinkResponse)";
    }
  }
}
