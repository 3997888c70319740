/*
 * Converts a recipe ingredient to and from a JSON object with the keys id, suggestedTitle and
 * ingredientData. The two strings share one String adapter. ingredientData goes to the adapter
 * Gson supplies for the nested IngredientData type. Both adapters are fetched on first use and
 * kept. Writing puts out every key, with JSON null for a missing value. Reading accepts keys in
 * any order, drops nulls, skips unknown keys and builds the instance once the object closes.
 */
package com.velvevex.core.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("unchecked")
final class AutoValue_Recipe_Ingredient extends $AutoValue_Recipe_Ingredient {
  /**
   * Neither parameter is marked nullable here, yet read passes null for any key that is absent
   * from the JSON or null in it.
   */
  AutoValue_Recipe_Ingredient(
      final String id,
      final String suggestedTitle,
      final Recipe.Ingredient.IngredientData ingredientData) {
    super(id, suggestedTitle, ingredientData);
  }

  static final class GsonTypeAdapter extends TypeAdapter<Recipe.Ingredient> {
    private final Gson gson;
    private volatile TypeAdapter<String> stringAdapter;
    /**
     * Filled on the first use of ingredientData in either direction, then reused; it is volatile
     * so the stored reference is visible across threads.
     */
    private volatile TypeAdapter<Recipe.Ingredient.IngredientData> ingredientDataAdapter;

    GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("rawtypes")
    public void write(final JsonWriter jsonWriter, final Recipe.Ingredient object) throws IOException {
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
      jsonWriter.name("suggestedTitle");
      if (object.getSuggestedTitle() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = gson.getAdapter(String.class);
          stringAdapter = this.stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.getSuggestedTitle());
      }
      jsonWriter.name("ingredientData");
      if (object.getIngredientData() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Recipe.Ingredient.IngredientData> ingredientDataAdapter = this.ingredientDataAdapter;
        if (ingredientDataAdapter == null) {
          // The whole nested object is delegated to this adapter. The keys and shape inside
          // ingredientData are decided by that adapter, not here.
          this.ingredientDataAdapter = ingredientDataAdapter = (TypeAdapter) gson
              .getAdapter(Recipe.Ingredient.IngredientData.class);
        }
        ingredientDataAdapter.write(jsonWriter, object.getIngredientData());
      }
      jsonWriter.endObject();
    }

    @Override
    public Recipe.Ingredient read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String id = null;
      String suggestedTitle = null;
      Recipe.Ingredient.IngredientData ingredientData = null;
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        // A null value is consumed and skipped, so the nested adapter never sees it and the local
        // stays null.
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
          case "suggestedTitle": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = gson.getAdapter(String.class);
              stringAdapter = this.stringAdapter;
            }
            suggestedTitle = stringAdapter.read(jsonReader);
            continue;
          }
          case "ingredientData": {
            TypeAdapter<Recipe.Ingredient.IngredientData> ingredientDataAdapter = this.ingredientDataAdapter;
            if (ingredientDataAdapter == null) {
              this.ingredientDataAdapter = ingredientDataAdapter = (TypeAdapter) gson
                  .getAdapter(Recipe.Ingredient.IngredientData.class);
            }
            ingredientData = ingredientDataAdapter.read(jsonReader);
            continue;
          }
          // An unrecognised key is skipped together with any nested value, and the loop moves to
          // the next key.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // For {"id":"i1","ingredientData":null,"extra":[1,2]}, the result has id "i1",
      // suggestedTitle null and ingredientData null, and extra is ignored.
      return new AutoValue_Recipe_Ingredient(id, suggestedTitle, ingredientData);
    }

    @Override
    public String toString() {
      return "TypeAdapter(Recipe.Ingredient)";
    }
  }
}
