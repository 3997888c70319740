/*
 * Maps a recipe value object to and from a JSON object through Gson's streaming API, with one
 * nested adapter class that owns the conversion. The outer class only forwards its fourteen
 * constructor arguments to its parent. The adapter writes every property under a fixed key, and it
 * reads keys in any order, building a new instance only once the object closes. Nested values such
 * as the durations, the ingredient list and the image go to adapters obtained from the shared Gson
 * instance. Each of those adapters is fetched on first use and kept in a field for later calls.
 * Both directions treat JSON null as an absent value, and reading ignores keys it does not
 * recognise.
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

/**
 * Accessors and state live in the parent class. The unchecked suppression covers the raw
 * TypeAdapter casts in the nested adapter.
 */
@SuppressWarnings("unchecked")
final class AutoValue_Recipe extends $AutoValue_Recipe {
  /**
   * Argument order must match the parent constructor exactly. Several neighbouring parameters
   * share a type (five Strings in a row, then three Durations), so a swap would still compile but
   * would mix up values. Only image and video are marked nullable, yet read passes null for any
   * other reference field that is absent from the JSON as well.
   */
  AutoValue_Recipe(
      final String id,
      final String title,
      final String description,
      final String instructions,
      final String totalTimeString,
      final Recipe.Duration cookingDuration,
      final Recipe.Duration prepDuration,
      final Recipe.Duration totalDuration,
      final List<Recipe.Ingredient> ingredients,
      @Nullable final CmsImage image,
      final int serving,
      final String servingLabel,
      final String slug,
      @Nullable final String video) {
    super(
        id,
        title,
        description,
        instructions,
        totalTimeString,
        cookingDuration,
        prepDuration,
        totalDuration,
        ingredients,
        image,
        serving,
        servingLabel,
        slug,
        video);
  }

  /**
   * Converts Recipe instances for a single Gson instance. It keeps no per-call state, only lazily
   * filled references to the adapter for each property type, so one instance can serve repeated
   * reads and writes.
   */
  static final class GsonTypeAdapter extends TypeAdapter<Recipe> {
    /**
     * Source of every nested adapter; it is asked once per property type, the first time that type
     * is needed.
     */
    private final Gson gson;
    /**
     * Shared by all eight String properties: id, title, description, instructions,
     * totalTimeString, servingLabel, slug and video. It is volatile so a reference stored by one
     * thread is seen by others. If two threads race on first use, both ask Gson and the last store
     * wins.
     */
    private volatile TypeAdapter<String> stringAdapter;
    /**
     * One adapter serves cookingDuration, prepDuration and totalDuration alike.
     */
    private volatile TypeAdapter<Recipe.Duration> durationAdapter;
    private volatile TypeAdapter<List<Recipe.Ingredient>> ingredientListAdapter;
    private volatile TypeAdapter<CmsImage> cmsImageAdapter;
    /**
     * Used for the primitive serving count, which is boxed to Integer on write and unboxed on
     * read.
     */
    private volatile TypeAdapter<Integer> integerAdapter;

    GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    /**
     * Emits an object with all fourteen keys in a fixed order. A null property is written as its
     * key followed by a JSON null, so whether that pair appears in the output depends on the
     * writer's null-serialisation setting.
     */
    @Override
    @SuppressWarnings("rawtypes")
    public void write(final JsonWriter jsonWriter, final Recipe object) throws IOException {
      // A null recipe becomes a bare JSON null rather than an empty object. This mirrors read,
      // which turns a JSON null back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      if (object.getId() == null) {
        jsonWriter.nullValue();
      } else {
        // The volatile field is copied to a local so it is read only once. On first use it is
        // still null, so the adapter is fetched from Gson, stored for later calls and then used.
        // Every other property below repeats this pattern for its own type.
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = gson.getAdapter(String.class);
          stringAdapter = this.stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.getId());
      }
      jsonWriter.name("title");
      if (object.getTitle() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = gson.getAdapter(String.class);
          stringAdapter = this.stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.getTitle());
      }
      jsonWriter.name("description");
      if (object.getDescription() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = gson.getAdapter(String.class);
          stringAdapter = this.stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.getDescription());
      }
      jsonWriter.name("instructions");
      if (object.getInstructions() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = gson.getAdapter(String.class);
          stringAdapter = this.stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.getInstructions());
      }
      jsonWriter.name("totalTimeString");
      if (object.getTotalTimeString() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = gson.getAdapter(String.class);
          stringAdapter = this.stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.getTotalTimeString());
      }
      jsonWriter.name("cookingDuration");
      if (object.getCookingDuration() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Recipe.Duration> durationAdapter = this.durationAdapter;
        if (durationAdapter == null) {
          this.durationAdapter = gson.getAdapter(Recipe.Duration.class);
          durationAdapter = this.durationAdapter;
        }
        durationAdapter.write(jsonWriter, object.getCookingDuration());
      }
      jsonWriter.name("prepDuration");
      if (object.getPrepDuration() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Recipe.Duration> durationAdapter = this.durationAdapter;
        if (durationAdapter == null) {
          this.durationAdapter = gson.getAdapter(Recipe.Duration.class);
          durationAdapter = this.durationAdapter;
        }
        durationAdapter.write(jsonWriter, object.getPrepDuration());
      }
      jsonWriter.name("totalDuration");
      if (object.getTotalDuration() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Recipe.Duration> durationAdapter = this.durationAdapter;
        if (durationAdapter == null) {
          this.durationAdapter = gson.getAdapter(Recipe.Duration.class);
          durationAdapter = this.durationAdapter;
        }
        durationAdapter.write(jsonWriter, object.getTotalDuration());
      }
      jsonWriter.name("ingredients");
      if (object.getIngredients() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<Recipe.Ingredient>> ingredientListAdapter = this.ingredientListAdapter;
        if (ingredientListAdapter == null) {
          // Gson returns an adapter typed by the wildcard that TypeToken.getParameterized builds,
          // so a raw cast is needed to assign it to the typed field. The chained assignment fills
          // the field and the local in one step.
          this.ingredientListAdapter = ingredientListAdapter = (TypeAdapter) gson
              .getAdapter(TypeToken.getParameterized(List.class, Recipe.Ingredient.class));
        }
        ingredientListAdapter.write(jsonWriter, object.getIngredients());
      }
      jsonWriter.name("image");
      if (object.getImage() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<CmsImage> cmsImageAdapter = this.cmsImageAdapter;
        if (cmsImageAdapter == null) {
          this.cmsImageAdapter = cmsImageAdapter = (TypeAdapter) gson
              .getAdapter(CmsImage.class);
        }
        cmsImageAdapter.write(jsonWriter, object.getImage());
      }
      jsonWriter.name("serving");
      // serving has no null check because it is a primitive int. It is always written, so a count
      // of 0 appears as 0 rather than being left out.
      TypeAdapter<Integer> integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.getServing());
      jsonWriter.name("servingLabel");
      if (object.getServingLabel() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = gson.getAdapter(String.class);
          stringAdapter = this.stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.getServingLabel());
      }
      jsonWriter.name("slug");
      if (object.getSlug() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = gson.getAdapter(String.class);
          stringAdapter = this.stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.getSlug());
      }
      jsonWriter.name("video");
      if (object.getVideo() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = gson.getAdapter(String.class);
          stringAdapter = this.stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.getVideo());
      }
      jsonWriter.endObject();
    }

    /**
     * Accepts the keys in any order; each recognised key fills a local, and the instance is built
     * only after the closing brace is consumed. For {"title":"Soup","serving":null,"rating":5} the
     * result has title "Soup" and serving 0, every other field is null, and rating is skipped.
     */
    @Override
    public Recipe read(final JsonReader jsonReader) throws IOException {
      // A JSON null in place of the object yields null. The token is consumed so the caller's
      // reader stays in step.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String id = null;
      String title = null;
      String description = null;
      String instructions = null;
      String totalTimeString = null;
      Recipe.Duration cookingDuration = null;
      Recipe.Duration prepDuration = null;
      Recipe.Duration totalDuration = null;
      List<Recipe.Ingredient> ingredients = null;
      CmsImage image = null;
      // Stays 0 when serving is missing or null, which cannot be told apart from an explicit 0.
      int serving = 0;
      String servingLabel = null;
      String slug = null;
      String video = null;
      while (jsonReader.hasNext()) {
        // A key that appears twice overwrites the earlier value, so the last occurrence wins.
        final String _name = jsonReader.nextName();
        // Null values are consumed and dropped here, so no nested adapter is handed a null token.
        // The local keeps its default, which is null, or 0 for serving.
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
          case "title": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = gson.getAdapter(String.class);
              stringAdapter = this.stringAdapter;
            }
            title = stringAdapter.read(jsonReader);
            continue;
          }
          case "description": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = gson.getAdapter(String.class);
              stringAdapter = this.stringAdapter;
            }
            description = stringAdapter.read(jsonReader);
            continue;
          }
          case "instructions": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = gson.getAdapter(String.class);
              stringAdapter = this.stringAdapter;
            }
            instructions = stringAdapter.read(jsonReader);
            continue;
          }
          case "totalTimeString": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = gson.getAdapter(String.class);
              stringAdapter = this.stringAdapter;
            }
            totalTimeString = stringAdapter.read(jsonReader);
            continue;
          }
          case "cookingDuration": {
            TypeAdapter<Recipe.Duration> durationAdapter = this.durationAdapter;
            if (durationAdapter == null) {
              this.durationAdapter = gson.getAdapter(Recipe.Duration.class);
              durationAdapter = this.durationAdapter;
            }
            cookingDuration = durationAdapter.read(jsonReader);
            continue;
          }
          case "prepDuration": {
            TypeAdapter<Recipe.Duration> durationAdapter = this.durationAdapter;
            if (durationAdapter == null) {
              this.durationAdapter = gson.getAdapter(Recipe.Duration.class);
              durationAdapter = this.durationAdapter;
            }
            prepDuration = durationAdapter.read(jsonReader);
            continue;
          }
          case "totalDuration": {
            TypeAdapter<Recipe.Duration> durationAdapter = this.durationAdapter;
            if (durationAdapter == null) {
              this.durationAdapter = gson.getAdapter(Recipe.Duration.class);
              durationAdapter = this.durationAdapter;
            }
            totalDuration = durationAdapter.read(jsonReader);
            continue;
          }
          case "ingredients": {
            TypeAdapter<List<Recipe.Ingredient>> ingredientListAdapter = this.ingredientListAdapter;
            if (ingredientListAdapter == null) {
              this.ingredientListAdapter = ingredientListAdapter = (TypeAdapter) gson
                  .getAdapter(TypeToken.getParameterized(List.class, Recipe.Ingredient.class));
            }
            ingredients = ingredientListAdapter.read(jsonReader);
            continue;
          }
          case "image": {
            TypeAdapter<CmsImage> cmsImageAdapter = this.cmsImageAdapter;
            if (cmsImageAdapter == null) {
              this.cmsImageAdapter = cmsImageAdapter = (TypeAdapter) gson
                  .getAdapter(CmsImage.class);
            }
            image = cmsImageAdapter.read(jsonReader);
            continue;
          }
          case "serving": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            // The Integer returned by the adapter is unboxed into the int local.
            serving = integerAdapter.read(jsonReader);
            continue;
          }
          case "servingLabel": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = gson.getAdapter(String.class);
              stringAdapter = this.stringAdapter;
            }
            servingLabel = stringAdapter.read(jsonReader);
            continue;
          }
          case "slug": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = gson.getAdapter(String.class);
              stringAdapter = this.stringAdapter;
            }
            slug = stringAdapter.read(jsonReader);
            continue;
          }
          case "video": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = gson.getAdapter(String.class);
              stringAdapter = this.stringAdapter;
            }
            video = stringAdapter.read(jsonReader);
            continue;
          }
          // An unrecognised key has its whole value skipped, including any nested object or array,
          // so extra fields in the JSON do not stop parsing. Control then falls out of the switch
          // and the loop reads the next key.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace, leaving the reader positioned for the caller's next token.
      jsonReader.endObject();
      // Any field not present in the JSON is passed as null, including fields the constructor does
      // not mark nullable.
      return new AutoValue_Recipe(id, title, description, instructions, totalTimeString,
          cookingDuration, prepDuration, totalDuration, ingredients, image, serving, servingLabel,
          slug, video);
    }

    /**
     * A fixed label naming the handled type; it shows no instance state.
     */
    @Override
    public String toString() {
      return "TypeAdapter(Recipe)";
    }
  }
}
