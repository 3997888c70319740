/*
 * Converts a specials reply that holds two lists of specials, current and upcoming, to and from
 * JSON with a Gson TypeAdapter. Both lists have the same element type, so one List adapter serves
 * both keys in write and read; it is obtained from Gson through a parameterized TypeToken on first
 * use. write emits "current" and then "upcoming". read takes the keys in any order, skips unknown
 * ones and returns a new reply.
 */
package com.velvevex.core.api;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_SpecialsResponse extends $AutoValue_SpecialsResponse {

  AutoValue_SpecialsResponse(
    final java.util.List<com.velvevex.core.model.Special> current,
    final java.util.List<com.velvevex.core.model.Special> upcoming) {
    super(current, upcoming);
  }

  static final class GsonTypeAdapter extends TypeAdapter<SpecialsResponse> {

    private final Gson gson;
    /**
     * Holds the adapter for a List of Special once it is fetched; whichever key is handled first
     * stores it and the other reuses it.
     */
    private volatile TypeAdapter<java.util.List<com.velvevex.core.model.Special>> specialListAdapter;

    GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(final JsonWriter jsonWriter, final SpecialsResponse model) throws IOException {
      // A null reply becomes a bare JSON null.
      if (model == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("current");
      // A null list is written as JSON null, while an empty list goes through the adapter and
      // becomes [].
      if (model.current() == null) {
          jsonWriter.nullValue();
      } else {
          TypeAdapter<java.util.List<com.velvevex.core.model.Special>> tmpSpecialListAdapter = specialListAdapter;
          if (tmpSpecialListAdapter == null) {
              // getParameterized builds the List-of-Special type at run time so Gson picks an
              // element adapter for Special; the unchecked cast gives the result the field's type.
              specialListAdapter = tmpSpecialListAdapter =
                  (TypeAdapter<java.util.List<com.velvevex.core.model.Special>>) gson.getAdapter(TypeToken.getParameterized(java.util.List.class, com.velvevex.core.model.Special.class));
          }
          tmpSpecialListAdapter.write(jsonWriter, model.current());
      }
      jsonWriter.name("upcoming");
      if (model.upcoming() == null) {
          jsonWriter.nullValue();
      } else {
          TypeAdapter<java.util.List<com.velvevex.core.model.Special>> tmpSpecialListAdapter1 = specialListAdapter;
          if (tmpSpecialListAdapter1 == null) {
              specialListAdapter = tmpSpecialListAdapter1 =
                  (TypeAdapter<java.util.List<com.velvevex.core.model.Special>>) gson.getAdapter(TypeToken.getParameterized(java.util.List.class, com.velvevex.core.model.Special.class));
          }
          tmpSpecialListAdapter1.write(jsonWriter, model.upcoming());
      }
      jsonWriter.endObject();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public SpecialsResponse read(final JsonReader jsonReader) throws IOException {
      // A top-level JSON null returns null, not a reply with two null lists.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Each list stays null if its key is missing or null; for example,
      // {"current":[],"upcoming":null} gives an empty current list and a null upcoming list.
      java.util.List<com.velvevex.core.model.Special> readCurrent1 = null;
      java.util.List<com.velvevex.core.model.Special> readUpcoming2 = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Consumes the null value so the loop can move on to the next name.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            continue;
        }
        switch (_name) {
          case "current" : {
            TypeAdapter<java.util.List<com.velvevex.core.model.Special>> tmpSpecialListAdapter = specialListAdapter;
            if (tmpSpecialListAdapter == null) {
                specialListAdapter = tmpSpecialListAdapter =
                    (TypeAdapter<java.util.List<com.velvevex.core.model.Special>>) gson.getAdapter(TypeToken.getParameterized(java.util.List.class, com.velvevex.core.model.Special.class));
            }
            readCurrent1 = tmpSpecialListAdapter.read(jsonReader);
            break;
          }
          case "upcoming" : {
            TypeAdapter<java.util.List<com.velvevex.core.model.Special>> tmpSpecialListAdapter1 = specialListAdapter;
            if (tmpSpecialListAdapter1 == null) {
                specialListAdapter = tmpSpecialListAdapter1 =
                    (TypeAdapter<java.util.List<com.velvevex.core.model.Special>>) gson.getAdapter(TypeToken.getParameterized(java.util.List.class, com.velvevex.core.model.Special.class));
            }
            readUpcoming2 = tmpSpecialListAdapter1.read(jsonReader);
            break;
          }
          default: {
            // The value of any other key, nested or not, is skipped.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_SpecialsResponse(readCurrent1,readUpcoming2);
    }

    @Override
    public String toString() {
      return "TypeAdapter(SpecialsResponse)";
    }
  }
}
