/*
 * Converts Product values to and from JSON objects with Gson, and holds the concrete value class
 * whose constructor passes all seventeen properties up to its superclass. Writing walks the
 * getters in a fixed order and emits one JSON member per property, handing each non-null value to
 * a Gson adapter for its type. Reading walks whatever members arrive, feeds each recognised one
 * into a Product.Builder, and builds the result once the object closes. The adapter keeps one
 * lazily filled cache field per value type, shared by write and read, so under single-threaded use
 * each type's adapter is looked up from Gson at most once per adapter instance.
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
 * Adds no state of its own: every constructor argument goes to the superclass, and the class also
 * carries the nested JSON adapter.
 */
final class AutoValue_Product extends $AutoValue_Product {

  /**
   * Arguments go to the superclass in the order declared here, so reordering either list would
   * silently swap same-typed values such as the five String parameters.
   */
  AutoValue_Product(
      String itemId,
      String id,
      String name,
      String description,
      @Nullable String longDescription,
      @Nullable List<Image> images,
      @Nullable List<String> categories,
      @Nullable List<Allergen> allergens,
      @Nullable List<LocalizedString> ingredients,
      @Nullable PriceInformation priceInformation,
      @Nullable StoreInfo storeInfo,
      Product.Dimensions dimensions,
      Product.Origin origin,
      @Nullable List<Tag> tags,
      @Nullable List<InfoTag> bogoInfo,
      StockStatus stockStatusCode,
      MerchandizeLayout merchandizeLayout) {
    super(
        itemId,
        id,
        name,
        description,
        longDescription,
        images,
        categories,
        allergens,
        ingredients,
        priceInformation,
        storeInfo,
        dimensions,
        origin,
        tags,
        bogoInfo,
        stockStatusCode,
        merchandizeLayout);
  }

  /**
   * Maps one Product to one JSON object and back; nested types are delegated to whatever adapters
   * the supplied Gson instance resolves for them.
   */
  static final class GsonTypeAdapter extends TypeAdapter<Product> {

    private final Gson gson;
    /**
     * Cached adapters, one per distinct property type, each null until first use by write or read;
     * volatile makes a stored adapter visible to other threads. Two threads racing on a first use
     * may each look one up, and the later store replaces an adapter obtained from the same Gson
     * for the same type.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<List<Image>> listImageAdapter;
    private volatile TypeAdapter<List<String>> listStringAdapter;
    private volatile TypeAdapter<List<Allergen>> listAllergenAdapter;
    private volatile TypeAdapter<List<LocalizedString>> listLocalizedStringAdapter;
    private volatile TypeAdapter<PriceInformation> priceInformationAdapter;
    private volatile TypeAdapter<StoreInfo> storeInfoAdapter;
    private volatile TypeAdapter<Product.Dimensions> dimensionsAdapter;
    private volatile TypeAdapter<Product.Origin> originAdapter;
    private volatile TypeAdapter<List<Tag>> listTagAdapter;
    private volatile TypeAdapter<List<InfoTag>> listInfoTagAdapter;
    private volatile TypeAdapter<StockStatus> stockStatusAdapter;
    private volatile TypeAdapter<MerchandizeLayout> merchandizeLayoutAdapter;

    /**
     * No adapters are looked up here; each is fetched when first needed, so a property type that
     * is never written or read never triggers a lookup.
     */
    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, Product object) throws IOException {
      // A null Product becomes a bare JSON null rather than an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // beginObject and endObject bracket all seventeen members; each member writes its name
      // first, then either nullValue or the adapter's output.
      jsonWriter.beginObject();
      jsonWriter.name("itemId");
      if (object.getItemId() == null) {
        jsonWriter.nullValue();
      } else {
        // The volatile field is read once into a local so the null check and the write use the
        // same reference; this one String adapter serves all five string properties.
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.getItemId());
      }
      jsonWriter.name("id");
      if (object.getId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.getId());
      }
      jsonWriter.name("name");
      if (object.getName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.getName());
      }
      jsonWriter.name("description");
      if (object.getDescription() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.getDescription());
      }
      jsonWriter.name("longDescription");
      if (object.getLongDescription() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.getLongDescription());
      }
      jsonWriter.name("images");
      if (object.getImages() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<Image>> listImageAdapter = this.listImageAdapter;
        if (listImageAdapter == null) {
          // TypeToken.getParameterized builds the List<Image> type at runtime; the adapter Gson
          // returns for it is not typed to List<Image>, so the code casts it.
          listImageAdapter = (TypeAdapter<List<Image>>) gson.getAdapter(TypeToken.getParameterized(List.class, Image.class));
          this.listImageAdapter = listImageAdapter;
        }
        listImageAdapter.write(jsonWriter, object.getImages());
      }
      jsonWriter.name("categories");
      if (object.getCategories() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<String>> listStringAdapter = this.listStringAdapter;
        if (listStringAdapter == null) {
          // List<String> gets its own cached adapter, separate from the single-String one, because
          // a JSON array of strings needs a different adapter than one string.
          listStringAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
          this.listStringAdapter = listStringAdapter;
        }
        listStringAdapter.write(jsonWriter, object.getCategories());
      }
      jsonWriter.name("allergens");
      if (object.getAllergens() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<Allergen>> listAllergenAdapter = this.listAllergenAdapter;
        if (listAllergenAdapter == null) {
          listAllergenAdapter = (TypeAdapter<List<Allergen>>) gson.getAdapter(TypeToken.getParameterized(List.class, Allergen.class));
          this.listAllergenAdapter = listAllergenAdapter;
        }
        listAllergenAdapter.write(jsonWriter, object.getAllergens());
      }
      jsonWriter.name("ingredients");
      if (object.getIngredients() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<LocalizedString>> listLocalizedStringAdapter = this.listLocalizedStringAdapter;
        if (listLocalizedStringAdapter == null) {
          listLocalizedStringAdapter = (TypeAdapter<List<LocalizedString>>) gson.getAdapter(TypeToken.getParameterized(List.class, LocalizedString.class));
          this.listLocalizedStringAdapter = listLocalizedStringAdapter;
        }
        listLocalizedStringAdapter.write(jsonWriter, object.getIngredients());
      }
      jsonWriter.name("priceInformation");
      if (object.getPriceInformation() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<PriceInformation> priceInformationAdapter = this.priceInformationAdapter;
        if (priceInformationAdapter == null) {
          priceInformationAdapter = gson.getAdapter(PriceInformation.class);
          this.priceInformationAdapter = priceInformationAdapter;
        }
        priceInformationAdapter.write(jsonWriter, object.getPriceInformation());
      }
      jsonWriter.name("storeInfo");
      if (object.getStoreInfo() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<StoreInfo> storeInfoAdapter = this.storeInfoAdapter;
        if (storeInfoAdapter == null) {
          storeInfoAdapter = gson.getAdapter(StoreInfo.class);
          this.storeInfoAdapter = storeInfoAdapter;
        }
        storeInfoAdapter.write(jsonWriter, object.getStoreInfo());
      }
      // The JSON key is productDimensions, not the getter's name; read matches the same key, so
      // the two must change together or the value is lost on a round trip.
      jsonWriter.name("productDimensions");
      if (object.getDimensions() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Product.Dimensions> dimensionsAdapter = this.dimensionsAdapter;
        if (dimensionsAdapter == null) {
          dimensionsAdapter = gson.getAdapter(Product.Dimensions.class);
          this.dimensionsAdapter = dimensionsAdapter;
        }
        dimensionsAdapter.write(jsonWriter, object.getDimensions());
      }
      // Likewise productOrigin must stay in step with the matching case in read.
      jsonWriter.name("productOrigin");
      if (object.getOrigin() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Product.Origin> originAdapter = this.originAdapter;
        if (originAdapter == null) {
          originAdapter = gson.getAdapter(Product.Origin.class);
          this.originAdapter = originAdapter;
        }
        originAdapter.write(jsonWriter, object.getOrigin());
      }
      jsonWriter.name("tags");
      if (object.getTags() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<Tag>> listTagAdapter = this.listTagAdapter;
        if (listTagAdapter == null) {
          listTagAdapter = (TypeAdapter<List<Tag>>) gson.getAdapter(TypeToken.getParameterized(List.class, Tag.class));
          this.listTagAdapter = listTagAdapter;
        }
        listTagAdapter.write(jsonWriter, object.getTags());
      }
      jsonWriter.name("bogoInfo");
      if (object.getBogoInfo() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<InfoTag>> listInfoTagAdapter = this.listInfoTagAdapter;
        if (listInfoTagAdapter == null) {
          listInfoTagAdapter = (TypeAdapter<List<InfoTag>>) gson.getAdapter(TypeToken.getParameterized(List.class, InfoTag.class));
          this.listInfoTagAdapter = listInfoTagAdapter;
        }
        listInfoTagAdapter.write(jsonWriter, object.getBogoInfo());
      }
      jsonWriter.name("stockStatusCode");
      if (object.getStockStatusCode() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<StockStatus> stockStatusAdapter = this.stockStatusAdapter;
        if (stockStatusAdapter == null) {
          stockStatusAdapter = gson.getAdapter(StockStatus.class);
          this.stockStatusAdapter = stockStatusAdapter;
        }
        stockStatusAdapter.write(jsonWriter, object.getStockStatusCode());
      }
      jsonWriter.name("merchandizeLayout");
      if (object.getMerchandizeLayout() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<MerchandizeLayout> merchandizeLayoutAdapter = this.merchandizeLayoutAdapter;
        if (merchandizeLayoutAdapter == null) {
          merchandizeLayoutAdapter = gson.getAdapter(MerchandizeLayout.class);
          this.merchandizeLayoutAdapter = merchandizeLayoutAdapter;
        }
        merchandizeLayoutAdapter.write(jsonWriter, object.getMerchandizeLayout());
      }
      // Closes the object opened above; without it the writer is left inside an unfinished object.
      jsonWriter.endObject();
    }

    @SuppressWarnings("incomplete-switch")
    @Override
    public Product read(JsonReader jsonReader) throws IOException {
      // A JSON null yields a null Product, and the token is consumed so the reader moves past it.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // A builder collects the properties because members may arrive in any order and some may be
      // missing; only the ones actually seen are set.
      Product.Builder builder = Product.builder();
      // Loops until the reader reports no more members. An empty object reaches build with nothing
      // set.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A member whose value is null is consumed and ignored, leaving that builder property
        // untouched, so an explicit null and an absent member behave the same.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys must match the names write emits exactly. A repeated key calls the setter again, so
        // the last occurrence wins; for example, two itemId members "a" then "b" leave "b".
        switch (_name) {
          case "itemId": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            builder.itemId(stringAdapter.read(jsonReader));
            break;
          }
          case "id": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            builder.id(stringAdapter.read(jsonReader));
            break;
          }
          case "name": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            builder.name(stringAdapter.read(jsonReader));
            break;
          }
          case "description": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            builder.description(stringAdapter.read(jsonReader));
            break;
          }
          case "longDescription": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            builder.longDescription(stringAdapter.read(jsonReader));
            break;
          }
          case "images": {
            TypeAdapter<List<Image>> listImageAdapter = this.listImageAdapter;
            if (listImageAdapter == null) {
              listImageAdapter = (TypeAdapter<List<Image>>) gson.getAdapter(TypeToken.getParameterized(List.class, Image.class));
              this.listImageAdapter = listImageAdapter;
            }
            builder.images(listImageAdapter.read(jsonReader));
            break;
          }
          case "categories": {
            TypeAdapter<List<String>> listStringAdapter = this.listStringAdapter;
            if (listStringAdapter == null) {
              listStringAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
              this.listStringAdapter = listStringAdapter;
            }
            builder.categories(listStringAdapter.read(jsonReader));
            break;
          }
          case "allergens": {
            TypeAdapter<List<Allergen>> listAllergenAdapter = this.listAllergenAdapter;
            if (listAllergenAdapter == null) {
              listAllergenAdapter = (TypeAdapter<List<Allergen>>) gson.getAdapter(TypeToken.getParameterized(List.class, Allergen.class));
              this.listAllergenAdapter = listAllergenAdapter;
            }
            builder.allergens(listAllergenAdapter.read(jsonReader));
            break;
          }
          case "ingredients": {
            TypeAdapter<List<LocalizedString>> listLocalizedStringAdapter = this.listLocalizedStringAdapter;
            if (listLocalizedStringAdapter == null) {
              listLocalizedStringAdapter = (TypeAdapter<List<LocalizedString>>) gson.getAdapter(TypeToken.getParameterized(List.class, LocalizedString.class));
              this.listLocalizedStringAdapter = listLocalizedStringAdapter;
            }
            builder.ingredients(listLocalizedStringAdapter.read(jsonReader));
            break;
          }
          case "priceInformation": {
            TypeAdapter<PriceInformation> priceInformationAdapter = this.priceInformationAdapter;
            if (priceInformationAdapter == null) {
              priceInformationAdapter = gson.getAdapter(PriceInformation.class);
              this.priceInformationAdapter = priceInformationAdapter;
            }
            builder.priceInformation(priceInformationAdapter.read(jsonReader));
            break;
          }
          case "storeInfo": {
            TypeAdapter<StoreInfo> storeInfoAdapter = this.storeInfoAdapter;
            if (storeInfoAdapter == null) {
              storeInfoAdapter = gson.getAdapter(StoreInfo.class);
              this.storeInfoAdapter = storeInfoAdapter;
            }
            builder.storeInfo(storeInfoAdapter.read(jsonReader));
            break;
          }
          // Matches the productDimensions key that write uses for getDimensions.
          case "productDimensions": {
            TypeAdapter<Product.Dimensions> dimensionsAdapter = this.dimensionsAdapter;
            if (dimensionsAdapter == null) {
              dimensionsAdapter = gson.getAdapter(Product.Dimensions.class);
              this.dimensionsAdapter = dimensionsAdapter;
            }
            builder.dimensions(dimensionsAdapter.read(jsonReader));
            break;
          }
          case "productOrigin": {
            TypeAdapter<Product.Origin> originAdapter = this.originAdapter;
            if (originAdapter == null) {
              originAdapter = gson.getAdapter(Product.Origin.class);
              this.originAdapter = originAdapter;
            }
            builder.origin(originAdapter.read(jsonReader));
            break;
          }
          case "tags": {
            TypeAdapter<List<Tag>> listTagAdapter = this.listTagAdapter;
            if (listTagAdapter == null) {
              listTagAdapter = (TypeAdapter<List<Tag>>) gson.getAdapter(TypeToken.getParameterized(List.class, Tag.class));
              this.listTagAdapter = listTagAdapter;
            }
            builder.tags(listTagAdapter.read(jsonReader));
            break;
          }
          case "bogoInfo": {
            TypeAdapter<List<InfoTag>> listInfoTagAdapter = this.listInfoTagAdapter;
            if (listInfoTagAdapter == null) {
              listInfoTagAdapter = (TypeAdapter<List<InfoTag>>) gson.getAdapter(TypeToken.getParameterized(List.class, InfoTag.class));
              this.listInfoTagAdapter = listInfoTagAdapter;
            }
            builder.bogoInfo(listInfoTagAdapter.read(jsonReader));
            break;
          }
          case "stockStatusCode": {
            TypeAdapter<StockStatus> stockStatusAdapter = this.stockStatusAdapter;
            if (stockStatusAdapter == null) {
              stockStatusAdapter = gson.getAdapter(StockStatus.class);
              this.stockStatusAdapter = stockStatusAdapter;
            }
            builder.stockStatusCode(stockStatusAdapter.read(jsonReader));
            break;
          }
          case "merchandizeLayout": {
            TypeAdapter<MerchandizeLayout> merchandizeLayoutAdapter = this.merchandizeLayoutAdapter;
            if (merchandizeLayoutAdapter == null) {
              merchandizeLayoutAdapter = gson.getAdapter(MerchandizeLayout.class);
              this.merchandizeLayoutAdapter = merchandizeLayoutAdapter;
            }
            builder.merchandizeLayout(merchandizeLayoutAdapter.read(jsonReader));
            break;
          }
          // Unknown members are skipped with skipValue, which consumes a nested object or array
          // whole and leaves the reader at the next name. As the last branch it needs no break.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace so an enclosing reader can continue; the builder then produces
      // the Product from the properties set above.
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public String toString() {
      // Fixed label that names the handled type, not the instance.
      return "TypeAdapter(Product)";
    }
  }
}
