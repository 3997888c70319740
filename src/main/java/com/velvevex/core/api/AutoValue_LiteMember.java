/*
 * Maps a member record with a phone and a loyalty id to and from JSON through a Gson TypeAdapter.
 * Both fields are strings, so write and read share one cached String adapter, fetched from Gson
 * the first time any string field needs it. write emits "phone" and then "loyaltyId"; read accepts
 * them in any order and builds a new member from whatever it found.
 */
package com.velvevex.core.api;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_LiteMember extends $AutoValue_LiteMember {

  AutoValue_LiteMember(
    final String phone,
    final String loyaltyId) {
    super(phone, loyaltyId);
  }

  static final class GsonTypeAdapter extends TypeAdapter<LiteMember> {

    private final Gson gson;
    /**
     * Shared by both fields and both methods, so once the phone branch has stored it, the loyalty
     * id branch finds it already set.
     */
    private volatile TypeAdapter<String> string_adapter;

    GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final LiteMember model) throws IOException {
      if (model == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("phone");
      // A null phone is written with nullValue and does not go through the adapter.
      if (model.getPhone() == null) {
          jsonWriter.nullValue();
      } else {
          TypeAdapter<String> tmpString_adapter = string_adapter;
          if (tmpString_adapter == null) {
              string_adapter = tmpString_adapter =
                  gson.getAdapter(String.class);
          }
          tmpString_adapter.write(jsonWriter, model.getPhone());
      }
      jsonWriter.name("loyaltyId");
      if (model.getLoyaltyId() == null) {
          jsonWriter.nullValue();
      } else {
          TypeAdapter<String> tmpString_adapter1 = string_adapter;
          if (tmpString_adapter1 == null) {
              string_adapter = tmpString_adapter1 =
                  gson.getAdapter(String.class);
          }
          tmpString_adapter1.write(jsonWriter, model.getLoyaltyId());
      }
      jsonWriter.endObject();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public LiteMember read(final JsonReader jsonReader) throws IOException {
      // A JSON null yields a null member rather than an empty one.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Both start null and stay null if their key is absent or holds JSON null; for example,
      // {"loyaltyId":"L1"} gives phone null and loyaltyId "L1".
      String readPhone1 = null;
      String readLoyaltyId2 = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            continue;
        }
        switch (_name) {
          case "phone" : {
            TypeAdapter<String> tmpString_adapter = string_adapter;
            if (tmpString_adapter == null) {
                string_adapter = tmpString_adapter =
                    gson.getAdapter(String.class);
            }
            readPhone1 = tmpString_adapter.read(jsonReader);
            break;
          }
          case "loyaltyId" : {
            TypeAdapter<String> tmpString_adapter1 = string_adapter;
            if (tmpString_adapter1 == null) {
                string_adapter = tmpString_adapter1 =
                    gson.getAdapter(String.class);
            }
            readLoyaltyId2 = tmpString_adapter1.read(jsonReader);
            break;
          }
          default: {
            // Any other key is skipped, so unknown fields do not stop parsing.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_LiteMember(readPhone1,readLoyaltyId2);
    }

    @Override
    public String toString() {
      return "TypeAdapter(LiteMember)";
    }
  }
}
