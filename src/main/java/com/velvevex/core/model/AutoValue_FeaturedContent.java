/*
 * Converts FeaturedContent values to and from JSON objects with the keys title, subtitle and
 * items, through the nested GsonTypeAdapter. Writing emits the three keys in that fixed order,
 * with JSON null for any absent value. Reading accepts the keys in any order, ignores unknown
 * ones, and builds an AutoValue_FeaturedContent from what it found. Conversion of the items list
 * is delegated to whatever adapter the Gson instance supplies for List<FeaturedItem>. Both
 * delegate adapters are looked up once and then cached on the adapter instance.
 */
package com.velvevex.core.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * Concrete value type whose constructor only forwards the three fields to its superclass; the
 * adapter below creates it when reading.
 */
final class AutoValue_FeaturedContent extends $AutoValue_FeaturedContent {

  AutoValue_FeaturedContent(
      final String title,
      final String subtitle,
      final List<FeaturedItem> items) {
    super(title, subtitle, items);
  }

  static final class GsonTypeAdapter extends TypeAdapter<FeaturedContent> {
    private final Gson gson;
    /**
     * Delegate adapters are fetched from gson on first use and cached. Volatile makes a stored
     * adapter visible to other threads, and if two threads race, both simply store an adapter
     * obtained from the same Gson.
     */
    private volatile TypeAdapter<String> string_adapter;
    private volatile TypeAdapter<List<FeaturedItem>> list__featuredItem_adapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
  @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, FeaturedContent object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("title");
      if (object.getTitle() == null) {
        jsonWriter.nullValue();
      } else {
        // The field is copied into a local so the volatile is read once, and the null check and
        // the write use the same adapter; subtitle reuses this same cached String adapter.
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.getTitle());
      }
      jsonWriter.name("subtitle");
      if (object.getSubtitle() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter_ = this.string_adapter;
        if (string_adapter_ == null) {
          this.string_adapter = string_adapter_ = this.gson.getAdapter(String.class);
        }
        string_adapter_.write(jsonWriter, object.getSubtitle());
      }
      jsonWriter.name("items");
      if (object.getItems() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<FeaturedItem>> list__featuredItem_adapter = this.list__featuredItem_adapter;
        if (list__featuredItem_adapter == null) {
          // getAdapter with a TypeToken built at runtime returns TypeAdapter<?>, so this cast is
          // unchecked, which is why the method suppresses that warning.
          this.list__featuredItem_adapter = list__featuredItem_adapter = (TypeAdapter<List<FeaturedItem>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, FeaturedItem.class));
        }
        list__featuredItem_adapter.write(jsonWriter, object.getItems());
      }
      jsonWriter.endObject();
    }

    @Override
  @SuppressWarnings("unchecked")
    public FeaturedContent read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      String title = null;
      String subtitle = null;
      List<FeaturedItem> items = null;
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null is consumed and skipped, leaving the local at its initial null, the same
        // result as a missing key; with duplicate keys, the last non-null value wins.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "title": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
            }
            title = string_adapter.read(jsonReader);
            break;
          }
          case "subtitle": {
            TypeAdapter<String> string_adapter_ = this.string_adapter;
            if (string_adapter_ == null) {
              this.string_adapter = string_adapter_ = this.gson.getAdapter(String.class);
            }
            subtitle = string_adapter_.read(jsonReader);
            break;
          }
          case "items": {
            TypeAdapter<List<FeaturedItem>> list__featuredItem_adapter = this.list__featuredItem_adapter;
            if (list__featuredItem_adapter == null) {
              this.list__featuredItem_adapter = list__featuredItem_adapter = (TypeAdapter<List<FeaturedItem>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, FeaturedItem.class));
            }
            items = list__featuredItem_adapter.read(jsonReader);
            break;
          }
          // The whole value under an unrecognised key is skipped, nested objects and arrays
          // included, so extra keys do not break reading.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // For {"title":"A","extra":1} the result has title A, and subtitle and items are null.
      return new AutoValue_FeaturedContent(title, subtitle, items);
    }

    @Override
    public String toString() {
      return "TypeAdapter(FeaturedContent)";
    }
  }
}
