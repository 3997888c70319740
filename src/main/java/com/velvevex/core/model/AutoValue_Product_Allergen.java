/*
 * Holds the concrete Allergen value, made of an optional localized display name and a contains
 * flag. It also holds a Gson adapter that writes the value as a two-member JSON object and reads
 * it back. On reading, the members are collected into locals and then passed straight to the
 * constructor, with no builder. A null Allergen maps to a JSON null in both directions.
 */
package com.velvevex.core.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import javax.annotation.Nullable;

final class AutoValue_Product_Allergen extends $AutoValue_Product_Allergen {

  /**
   * displayName may be null; contains is a primitive, so it always has a value.
   */
  AutoValue_Product_Allergen(@Nullable LocalizedString displayName, boolean contains) {
    super(displayName, contains);
  }

  static final class GsonTypeAdapter extends TypeAdapter<Allergen> {

    private final Gson gson;
    private volatile TypeAdapter<LocalizedString> localizedStringAdapter;
    private volatile TypeAdapter<Boolean> booleanAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, Allergen object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("displayName");
      if (object.getDisplayName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<LocalizedString> localizedStringAdapter = this.localizedStringAdapter;
        if (localizedStringAdapter == null) {
          localizedStringAdapter = gson.getAdapter(LocalizedString.class);
          this.localizedStringAdapter = localizedStringAdapter;
        }
        localizedStringAdapter.write(jsonWriter, object.getDisplayName());
      }
      // contains has no null branch because it is primitive; its value is boxed for the Boolean
      // adapter. The key is contains, while the getter is isContained.
      jsonWriter.name("contains");
      TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
      if (booleanAdapter == null) {
        booleanAdapter = gson.getAdapter(Boolean.class);
        this.booleanAdapter = booleanAdapter;
      }
      booleanAdapter.write(jsonWriter, object.isContained());
      jsonWriter.endObject();
    }

    @SuppressWarnings("incomplete-switch")
    @Override
    public Allergen read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      LocalizedString displayName = null;
      // Default false: an absent or null contains member leaves the flag false.
      boolean contains = false;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Dropping null values here also keeps a JSON null from reaching the Boolean-to-boolean
        // unboxing below, which would throw.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "displayName": {
            TypeAdapter<LocalizedString> localizedStringAdapter = this.localizedStringAdapter;
            if (localizedStringAdapter == null) {
              localizedStringAdapter = gson.getAdapter(LocalizedString.class);
              this.localizedStringAdapter = localizedStringAdapter;
            }
            displayName = localizedStringAdapter.read(jsonReader);
            break;
          }
          case "contains": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              booleanAdapter = gson.getAdapter(Boolean.class);
              this.booleanAdapter = booleanAdapter;
            }
            contains = booleanAdapter.read(jsonReader);
            break;
          }
          // Any other member is skipped whole, so extra fields in the input are ignored.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_Product_Allergen(
          displayName,
          contains);
    }

    @Override
    public String toString() {
      return "TypeAdapter(Product.Allergen)";
    }
  }
}
