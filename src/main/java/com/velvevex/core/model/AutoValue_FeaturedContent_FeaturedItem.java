/*
 * Converts FeaturedContent.FeaturedItem values to and from JSON objects with the keys
 * destinationLink, subtext, title and image. The nested GsonTypeAdapter writes all four keys in
 * that order, writing JSON null for any null getter. It reads the keys in any order, skips unknown
 * keys and null values, and hands the four locals to the AutoValue_FeaturedContent_FeaturedItem
 * constructor. The three string fields share one cached String adapter. Image goes through the
 * adapter the Gson instance provides for CmsImage, so its JSON shape is decided there.
 */
package com.velvevex.core.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import javax.annotation.Nullable;

final class AutoValue_FeaturedContent_FeaturedItem extends $AutoValue_FeaturedContent_FeaturedItem {

  AutoValue_FeaturedContent_FeaturedItem(
      final String destinationLink,
      final @Nullable String subtext,
      final @Nullable String title,
      final CmsImage image) {
    super(destinationLink, subtext, title, image);
  }

  static final class GsonTypeAdapter extends TypeAdapter<FeaturedContent.FeaturedItem> {
    private final Gson gson;
    private volatile TypeAdapter<String> string_adapter;
    /**
     * Looked up from gson on first use and then cached; volatile publishes the stored adapter to
     * other threads, and a race only means both threads fetch from the same Gson.
     */
    private volatile TypeAdapter<CmsImage> cmsImage_adapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, FeaturedContent.FeaturedItem object) throws IOException {
      // A null item becomes a bare JSON null rather than an object, and read maps that back to
      // null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("destinationLink");
      if (object.getDestinationLink() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.getDestinationLink());
      }
      jsonWriter.name("subtext");
      if (object.getSubtext() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter_ = this.string_adapter;
        if (string_adapter_ == null) {
          this.string_adapter = string_adapter_ = this.gson.getAdapter(String.class);
        }
        string_adapter_.write(jsonWriter, object.getSubtext());
      }
      jsonWriter.name("title");
      if (object.getTitle() == null) {
        jsonWriter.nullValue();
      } else {
        // Each field copies the shared cache into its own local, so the volatile is read once per
        // field; all three string fields end up using the same adapter.
        TypeAdapter<String> string_adapter__ = this.string_adapter;
        if (string_adapter__ == null) {
          this.string_adapter = string_adapter__ = this.gson.getAdapter(String.class);
        }
        string_adapter__.write(jsonWriter, object.getTitle());
      }
      jsonWriter.name("image");
      if (object.getImage() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<CmsImage> cmsImage_adapter = this.cmsImage_adapter;
        if (cmsImage_adapter == null) {
          this.cmsImage_adapter = cmsImage_adapter = this.gson.getAdapter(CmsImage.class);
        }
        cmsImage_adapter.write(jsonWriter, object.getImage());
      }
      jsonWriter.endObject();
    }

    @Override
    public FeaturedContent.FeaturedItem read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      String destinationLink = null;
      String subtext = null;
      String title = null;
      CmsImage image = null;
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // For {"title":null,"title":"B"} the null is skipped and title ends as B; a null never
        // overwrites an earlier value.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "destinationLink": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
            }
            destinationLink = string_adapter.read(jsonReader);
            break;
          }
          case "subtext": {
            TypeAdapter<String> string_adapter_ = this.string_adapter;
            if (string_adapter_ == null) {
              this.string_adapter = string_adapter_ = this.gson.getAdapter(String.class);
            }
            subtext = string_adapter_.read(jsonReader);
            break;
          }
          case "title": {
            TypeAdapter<String> string_adapter__ = this.string_adapter;
            if (string_adapter__ == null) {
              this.string_adapter = string_adapter__ = this.gson.getAdapter(String.class);
            }
            title = string_adapter__.read(jsonReader);
            break;
          }
          case "image": {
            TypeAdapter<CmsImage> cmsImage_adapter = this.cmsImage_adapter;
            if (cmsImage_adapter == null) {
              this.cmsImage_adapter = cmsImage_adapter = this.gson.getAdapter(CmsImage.class);
            }
            image = cmsImage_adapter.read(jsonReader);
            break;
          }
          // The value under an unrecognised key is discarded whole, including nested arrays or
          // objects; no break is needed because this is the last case.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Keys absent from the input reach the constructor as null, whether or not the parameter is
      // marked @Nullable.
      return new AutoValue_FeaturedContent_FeaturedItem(
          destinationLink,
          subtext,
          title,
          image);
    }

    @Override
    public String toString() {
      return "TypeAdapter(FeaturedContent.FeaturedItem)";
    }
  }
}
