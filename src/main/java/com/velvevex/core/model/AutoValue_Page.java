/*
 * Converts Page<T> values to and from JSON objects with the keys next and results, where results
 * is a list whose element type is supplied at construction as typeArgs[0]. Writing emits both keys
 * in that order, with JSON null for missing values. Reading accepts either order, ignores unknown
 * keys and nulls, and creates an AutoValue_Page. The list adapter is resolved from Gson for a List
 * of that element type on first use and then cached, so each adapter instance serves one element
 * type.
 */
package com.velvevex.core.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import javax.annotation.Nullable;

final class AutoValue_Page<T> extends $AutoValue_Page<T> {

  AutoValue_Page(
      final @Nullable String nextPage,
      final @Nullable List<T> results) {
    super(nextPage, results);
  }

  static final class GsonTypeAdapter<T> extends TypeAdapter<Page<T>> {
    private final Gson gson;
    /**
     * Index 0 is the element type of results; for example, Image.class yields a List<Image>
     * adapter. It is read only when results is non-null on write, or present and non-null on read.
     */
    private final Type[] typeArgs;
    private volatile TypeAdapter<String> string_adapter;
    private volatile TypeAdapter<List<T>> list__T_adapter;

    GsonTypeAdapter(Gson gson, Type[] typeArgs) {
      this.gson = gson;
      this.typeArgs = typeArgs;
    }

    @Override
  @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, Page<T> object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The JSON key next maps to getNextPage.
      jsonWriter.name("next");
      if (object.getNextPage() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.getNextPage());
      }
      jsonWriter.name("results");
      if (object.getResults() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<T>> list__T_adapter = this.list__T_adapter;
        if (list__T_adapter == null) {
          // TypeToken.getParameterized builds List<typeArgs[0]> at runtime, so the returned
          // TypeAdapter<?> needs an unchecked cast.
          this.list__T_adapter = list__T_adapter = (TypeAdapter<List<T>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, typeArgs[0]));
        }
        list__T_adapter.write(jsonWriter, object.getResults());
      }
      jsonWriter.endObject();
    }

    @Override
  @SuppressWarnings("unchecked")
    public Page<T> read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      String nextPage = null;
      List<T> results = null;
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null next or results value is skipped, so {"next":null,"results":[]} yields a null
        // nextPage and an empty list.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "next": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
            }
            nextPage = string_adapter.read(jsonReader);
            break;
          }
          case "results": {
            TypeAdapter<List<T>> list__T_adapter = this.list__T_adapter;
            if (list__T_adapter == null) {
              this.list__T_adapter = list__T_adapter = (TypeAdapter<List<T>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, typeArgs[0]));
            }
            results = list__T_adapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Missing keys leave nextPage or results null in the new page.
      return new AutoValue_Page<T>(
          nextPage,
          results);
    }

    @Override
    public String toString() {
      // The type argument is not included, so every instance reports the same text.
      return "TypeAdapter(Page)";
    }
  }
}
