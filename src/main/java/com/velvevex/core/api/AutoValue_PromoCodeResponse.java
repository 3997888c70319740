/*
 * Writes and parses a promo code reply made of three strings, status, message and code, through a
 * Gson TypeAdapter. write emits the three keys in that fixed order, each through the shared String
 * adapter or as JSON null. read loops over the object's keys in any order, fills the matching
 * local and builds a new response. One cached String adapter serves all three fields in both
 * directions.
 */
package com.velvevex.core.api;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_PromoCodeResponse extends $AutoValue_PromoCodeResponse {

  AutoValue_PromoCodeResponse(
    final String status,
    final String message,
    final String code) {
    super(status, message, code);
  }

  static final class GsonTypeAdapter extends TypeAdapter<PromoCodeResponse> {

    private final Gson gson;
    /**
     * Fetched from Gson by whichever field reaches it first, then reused; volatile so other
     * threads see the stored value.
     */
    private volatile TypeAdapter<String> string_adapter;

    GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final PromoCodeResponse model) throws IOException {
      // A null reply is written as a bare JSON null.
      if (model == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("status");
      if (model.status() == null) {
          jsonWriter.nullValue();
      } else {
          // The local copy keeps the null check and the write on the same adapter, even if another
          // thread stores one in between.
          TypeAdapter<String> tmpString_adapter = string_adapter;
          if (tmpString_adapter == null) {
              string_adapter = tmpString_adapter =
                  gson.getAdapter(String.class);
          }
          tmpString_adapter.write(jsonWriter, model.status());
      }
      jsonWriter.name("message");
      if (model.message() == null) {
          jsonWriter.nullValue();
      } else {
          TypeAdapter<String> tmpString_adapter1 = string_adapter;
          if (tmpString_adapter1 == null) {
              string_adapter = tmpString_adapter1 =
                  gson.getAdapter(String.class);
          }
          tmpString_adapter1.write(jsonWriter, model.message());
      }
      jsonWriter.name("code");
      if (model.code() == null) {
          jsonWriter.nullValue();
      } else {
          TypeAdapter<String> tmpString_adapter2 = string_adapter;
          if (tmpString_adapter2 == null) {
              string_adapter = tmpString_adapter2 =
                  gson.getAdapter(String.class);
          }
          tmpString_adapter2.write(jsonWriter, model.code());
      }
      jsonWriter.endObject();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public PromoCodeResponse read(final JsonReader jsonReader) throws IOException {
      // Returns null for a JSON null instead of a reply with three null fields.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Each local stays null when its key is missing or holds JSON null; for example,
      // {"status":"ok","code":null} gives status "ok", message null and code null.
      String readStatus1 = null;
      String readMessage2 = null;
      String readCode3 = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // The null value must be consumed before continuing, or the next nextName call would meet
        // a value instead of a name.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            continue;
        }
        switch (_name) {
          case "status" : {
            TypeAdapter<String> tmpString_adapter = string_adapter;
            if (tmpString_adapter == null) {
                string_adapter = tmpString_adapter =
                    gson.getAdapter(String.class);
            }
            readStatus1 = tmpString_adapter.read(jsonReader);
            break;
          }
          case "message" : {
            TypeAdapter<String> tmpString_adapter1 = string_adapter;
            if (tmpString_adapter1 == null) {
                string_adapter = tmpString_adapter1 =
                    gson.getAdapter(String.class);
            }
            readMessage2 = tmpString_adapter1.read(jsonReader);
            break;
          }
          case "code" : {
            TypeAdapter<String> tmpString_adapter2 = string_adapter;
            if (tmpString_adapter2 == null) {
                string_adapter = tmpString_adapter2 =
                    gson.getAdapter(String.class);
            }
            readCode3 = tmpString_adapter2.read(jsonReader);
            break;
          }
          default: {
            // Unrecognized keys are skipped along with their whole value.
            jsonReader.skipValue();
          }
        }
      }
      // The loop ends only when hasNext is false, so the reader is at the object's end here.
      jsonReader.endObject();
      return new AutoValue_PromoCodeResponse(readStatus1,readMessage2,readCode3);
    }

    @Override
    public String toString() {
      return "TypeAdapter(PromoCodeResponse)";
    }
  }
}
