/*
 * Holds a tag with one optional localized display text and maps it to and from a JSON object with
 * a single "displayText" key. GsonTypeAdapter writes that key using a LocalizedString adapter that
 * it asks Gson for once and caches. On reading it builds the value directly through the
 * constructor rather than through a builder.
 */
package com.velvevex.core.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import javax.annotation.Nullable;

final class AutoValue_Product_InfoTag extends $AutoValue_Product_InfoTag {

  AutoValue_Product_InfoTag(
      final @Nullable LocalizedString displayText) {
    super(displayText);
  }

  static final class GsonTypeAdapter extends TypeAdapter<Product.InfoTag> {
    private final Gson gson;
    /**
     * Looked up from Gson on first use and cached. Each method copies it into a local so the
     * volatile field is read once.
     */
    private volatile TypeAdapter<LocalizedString> localizedString_adapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, Product.InfoTag object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("displayText");
      // A missing display text is written as an explicit null under "displayText" rather than as
      // an empty object.
      if (object.getDisplayText() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<LocalizedString> localizedString_adapter = this.localizedString_adapter;
        if (localizedString_adapter == null) {
          localizedString_adapter = gson.getAdapter(LocalizedString.class);
          this.localizedString_adapter = localizedString_adapter;
        }
        localizedString_adapter.write(jsonWriter, object.getDisplayText());
      }
      jsonWriter.endObject();
    }

    @Override
    public Product.InfoTag read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Stays null unless a non-null "displayText" arrives, so {} and {"displayText":null} both
      // give a tag with null text. If the key repeats, the last value is kept.
      LocalizedString _displayText = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "displayText": {
            TypeAdapter<LocalizedString> localizedString_adapter = this.localizedString_adapter;
            if (localizedString_adapter == null) {
              localizedString_adapter = gson.getAdapter(LocalizedString.class);
              this.localizedString_adapter = localizedString_adapter;
            }
            _displayText = localizedString_adapter.read(jsonReader);
            break;
          }
          default: {
            // Any other key is skipped with its whole value.
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      // The result is built directly from the single local, so no builder defaults apply.
      return new AutoValue_Product_InfoTag(
          _displayText);
    }

    @Override
    public String toString() {
      return "TypeAdapter(Product.InfoTag)";
    }
  }
}
