/*
 * Converts recipe categories to and from JSON objects with three keys, reading them in any order
 * and skipping unknown ones. The category's name travels under the JSON key categoryName in both
 * directions. Its recipes are delegated to the Gson adapter for a list of Recipe, which is fetched
 * on first use and kept in a field. Each nested recipe is therefore handled by whatever adapter
 * Gson supplies for that type.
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

import javax.annotation.Nullable;

@SuppressWarnings("unchecked")
final class AutoValue_Recipe_Category extends $AutoValue_Recipe_Category {
  AutoValue_Recipe_Category(
      final String id,
      final String name,
      @Nullable final List<Recipe> recipes) {
    super(id, name, recipes);
  }

  /**
   * Holds only the Gson instance and two lazily fetched adapters: one serves both String
   * properties and the other serves the recipe list.
   */
  static final class GsonTypeAdapter extends TypeAdapter<Recipe.Category> {
    private final Gson gson;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<List<Recipe>> recipeListAdapter;

    GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("rawtypes")
    public void write(final JsonWriter jsonWriter, final Recipe.Category object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      if (object.getId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = gson.getAdapter(String.class);
          stringAdapter = this.stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.getId());
      }
      // The accessor is getName, but the key written here is categoryName. read expects the same
      // key, so renaming only one side would lose the name on a round trip.
      jsonWriter.name("categoryName");
      if (object.getName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = gson.getAdapter(String.class);
          stringAdapter = this.stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.getName());
      }
      jsonWriter.name("recipes");
      if (object.getRecipes() == null) {
        jsonWriter.nullValue();
      } else {
        // The adapter for List<Recipe> comes back with a wildcard type, hence the raw cast. The
        // chained assignment caches it and uses it in one step.
        TypeAdapter<List<Recipe>> recipeListAdapter = this.recipeListAdapter;
        if (recipeListAdapter == null) {
          this.recipeListAdapter = recipeListAdapter = (TypeAdapter) gson
              .getAdapter(TypeToken.getParameterized(List.class, Recipe.class));
        }
        recipeListAdapter.write(jsonWriter, object.getRecipes());
      }
      jsonWriter.endObject();
    }

    @Override
    public Recipe.Category read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String id = null;
      String name = null;
      List<Recipe> recipes = null;
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        // A null value, including "recipes": null, is consumed and leaves the local null. That
        // matches the nullable recipes parameter.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "id": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = gson.getAdapter(String.class);
              stringAdapter = this.stringAdapter;
            }
            id = stringAdapter.read(jsonReader);
            continue;
          }
          case "categoryName": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = gson.getAdapter(String.class);
              stringAdapter = this.stringAdapter;
            }
            name = stringAdapter.read(jsonReader);
            continue;
          }
          case "recipes": {
            TypeAdapter<List<Recipe>> recipeListAdapter = this.recipeListAdapter;
            if (recipeListAdapter == null) {
              this.recipeListAdapter = recipeListAdapter = (TypeAdapter) gson
                  .getAdapter(TypeToken.getParameterized(List.class, Recipe.class));
            }
            recipes = recipeListAdapter.read(jsonReader);
            continue;
          }
          // Unknown keys are skipped together with their values. This includes a plain "name" key,
          // since only categoryName is read.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // id and name stay null if their keys were missing or null.
      return new AutoValue_Recipe_Category(id, name, recipes);
    }

    @Override
    public String toString() {
      return "TypeAdapter(Recipe.Category)";
    }
  }
}
