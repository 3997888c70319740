/*
 * Converts Product.PriceBody values to and from JSON objects with Gson, and supplies the concrete
 * value class that reading builds. The constructor passes eleven nullable properties in a fixed
 * order to the superclass. GsonTypeAdapter.write emits one key per property in a fixed order.
 * GsonTypeAdapter.read accepts the keys in any order, collects them into locals and calls the
 * constructor once the object closes. Five lazily fetched field adapters, kept in volatile fields,
 * are shared by both directions, so one lookup per type serves every later call on the same
 * adapter.
 */
package com.velvevex.core.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import javax.annotation.Nullable;

import org.threeten.bp.Instant;

/**
 * Concrete value type that read instantiates; read passes null for every property whose key was
 * absent or JSON null.
 */
final class AutoValue_Product_PriceBody extends $AutoValue_Product_PriceBody {

  /**
   * The argument order must match the order read passes its locals. Five of the eleven parameters
   * are Strings (type, priceType, limitText, infoText, infoTextDisclaimer), so swapping two of
   * them would still compile and would silently mix up fields.
   */
  AutoValue_Product_PriceBody(
      @Nullable String type,
      @Nullable String priceType,
      @Nullable Instant startDate,
      @Nullable Instant endDate,
      @Nullable Product.PriceValue currentPrice,
      @Nullable Product.UnitValue baseQuantity,
      @Nullable Product.PriceValue oldPrice,
      @Nullable Product.SavingsValue savings,
      @Nullable String limitText,
      @Nullable String infoText,
      @Nullable String infoTextDisclaimer
      ) {
    super(
        type,
        priceType,
        startDate,
        endDate,
        currentPrice,
        baseQuantity,
        oldPrice,
        savings,
        limitText,
        infoText,
        infoTextDisclaimer);
  }

  /**
   * Nested types are handled by whatever adapters the supplied Gson instance returns for Instant,
   * PriceValue, UnitValue and SavingsValue. Adapters registered on that Gson therefore decide how
   * those properties look in JSON.
   */
  static final class GsonTypeAdapter extends TypeAdapter<Product.PriceBody> {

    /**
     * Source of every nested adapter. It is consulted only the first time a given type is needed.
     */
    private final Gson gson;
    /**
     * Each cached adapter starts null and is filled on first use. Volatile makes a filled value
     * visible to other threads. If two threads race, both may call gson.getAdapter, and the later
     * store simply replaces the earlier one. This one String adapter serves all five String
     * properties.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Product.PriceValue> priceValueAdapter;
    private volatile TypeAdapter<Product.UnitValue> unitValueAdapter;
    private volatile TypeAdapter<Product.SavingsValue> savingsValueAdapter;

    /**
     * Shared by startDate and endDate, so the second date reuses the adapter fetched for the
     * first.
     */
    private volatile TypeAdapter<Instant> instantAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * A null object becomes a JSON null. Otherwise every key is named in the order type,
     * priceType, startDate, endDate, currentPrice, baseQuantity, oldPrice, savings, limitText,
     * infoText, infoTextDisclaimer. A null property is written as nullValue; on a JsonWriter with
     * serializeNulls off, Gson drops the name and the null together, so that key is omitted.
     */
    @Override
    public void write(JsonWriter jsonWriter, Product.PriceBody object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("type");
      if (object.getType() == null) {
        jsonWriter.nullValue();
      } else {
        // The field is copied into a local so that the null check and the write use the same
        // reference even if another thread stores into the field meanwhile. The same pattern
        // repeats for every property below.
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getType());
      }
      jsonWriter.name("priceType");
      if (object.getPriceType() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getPriceType());
      }

      jsonWriter.name("startDate");
      if (object.getStartDate() == null) {
        jsonWriter.nullValue();
      } else {
        // The JSON form of an Instant depends entirely on the adapter the Gson instance supplies
        // for org.threeten.bp.Instant.
        TypeAdapter<Instant> instantAdapter = this.instantAdapter;
        if (instantAdapter == null) {
          this.instantAdapter = instantAdapter = gson.getAdapter(Instant.class);
        }

        instantAdapter.write(jsonWriter, object.getStartDate());
      }

      jsonWriter.name("endDate");
      if (object.getEndDate() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Instant> instantAdapter = this.instantAdapter;

        if (instantAdapter == null) {
          this.instantAdapter = instantAdapter = gson.getAdapter(Instant.class);
        }
        instantAdapter.write(jsonWriter, object.getEndDate());
      }

      jsonWriter.name("currentPrice");
      if (object.getCurrentPrice() == null) {
        jsonWriter.nullValue();
      } else {
        // currentPrice and oldPrice share priceValueAdapter, so whichever of them is written first
        // performs the lookup.
        TypeAdapter<Product.PriceValue> priceValueAdapter = this.priceValueAdapter;
        if (priceValueAdapter == null) {
          this.priceValueAdapter = priceValueAdapter =
              gson.getAdapter(Product.PriceValue.class);
        }
        priceValueAdapter.write(jsonWriter, object.getCurrentPrice());
      }
      jsonWriter.name("baseQuantity");
      if (object.getBaseQuantity() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Product.UnitValue> unitValueAdapter = this.unitValueAdapter;
        if (unitValueAdapter == null) {
          this.unitValueAdapter = unitValueAdapter = gson.getAdapter(Product.UnitValue.class);
        }
        unitValueAdapter.write(jsonWriter, object.getBaseQuantity());
      }
      jsonWriter.name("oldPrice");
      if (object.getOldPrice() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Product.PriceValue> priceValueAdapter = this.priceValueAdapter;
        if (priceValueAdapter == null) {
          this.priceValueAdapter = priceValueAdapter =
              gson.getAdapter(Product.PriceValue.class);
        }
        priceValueAdapter.write(jsonWriter, object.getOldPrice());
      }
      jsonWriter.name("savings");
      if (object.getSavings() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Product.SavingsValue> savingsValueAdapter = this.savingsValueAdapter;
        if (savingsValueAdapter == null) {
          this.savingsValueAdapter = savingsValueAdapter =
              gson.getAdapter(Product.SavingsValue.class);
        }
        savingsValueAdapter.write(jsonWriter, object.getSavings());
      }
      jsonWriter.name("limitText");
      if (object.getLimitText() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getLimitText());
      }
      jsonWriter.name("infoText");
      if (object.getInfoText() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getInfoText());
      }
      jsonWriter.name("infoTextDisclaimer");
      if (object.getInfoTextDisclaimer() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getInfoTextDisclaimer());
      }
      // If any field adapter throws before this point, the writer is left inside an unclosed
      // object.
      jsonWriter.endObject();
    }

    /**
     * A JSON null yields null. Any other token must open an object, or beginObject throws
     * IllegalStateException. Example: {"priceType":"a","foo":[1],"type":"b"} reads type "b" and
     * priceType "a", skips foo, and leaves the other nine properties null.
     */
    @Override
    public Product.PriceBody read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();

      // Every local starts null, so a key missing from the JSON yields a null property.
      String type = null;

      String priceType = null;

      Instant startDate = null;

      Instant endDate = null;

      Product.PriceValue currentPrice = null;

      Product.UnitValue baseQuantity = null;

      Product.PriceValue oldPrice = null;

      Product.SavingsValue savings = null;

      String limitText = null;

      String infoText = null;

      String infoTextDisclaimer = null;

      while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();
        // A key whose value is JSON null is consumed and ignored, leaving the local unchanged.
        // {"type":"a","type":null} therefore keeps "a", while {"type":"a","type":"b"} ends with
        // "b" because a later non-null value overwrites an earlier one.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Matching is exact and case-sensitive, so a key such as "Type" falls through to default
        // and is skipped.
        switch (name) {
          case "type": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }

            type = stringAdapter.read(jsonReader);
            break;
          }

          case "priceType": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }

            priceType = stringAdapter.read(jsonReader);
            break;
          }

          case "startDate": {
            TypeAdapter<Instant> instantAdapter = this.instantAdapter;
            if (instantAdapter == null) {
              this.instantAdapter = instantAdapter = gson.getAdapter(Instant.class);
            }
            // Both date keys use the same cached Instant adapter, so they parse with the same
            // format.
            startDate = instantAdapter.read(jsonReader);
            break;
          }
          case "endDate": {
            TypeAdapter<Instant> instantAdapter = this.instantAdapter;
            if (instantAdapter == null) {
              this.instantAdapter = instantAdapter = gson.getAdapter(Instant.class);
            }
            endDate = instantAdapter.read(jsonReader);
            break;
          }
          case "currentPrice": {
            TypeAdapter<Product.PriceValue> priceValueAdapter = this.priceValueAdapter;
            if (priceValueAdapter == null) {
              this.priceValueAdapter = priceValueAdapter =
                  gson.getAdapter(Product.PriceValue.class);
            }

            // Reading a nested PriceValue consumes its whole object before the loop moves to the
            // next key.
            currentPrice = priceValueAdapter.read(jsonReader);
            break;
          }

          case "baseQuantity": {
            TypeAdapter<Product.UnitValue> unitValueAdapter = this.unitValueAdapter;
            if (unitValueAdapter == null) {
              this.unitValueAdapter = unitValueAdapter = gson.getAdapter(Product.UnitValue.class);
            }

            baseQuantity = unitValueAdapter.read(jsonReader);
            break;
          }

          case "oldPrice": {
            TypeAdapter<Product.PriceValue> priceValueAdapter = this.priceValueAdapter;
            if (priceValueAdapter == null) {
              this.priceValueAdapter = priceValueAdapter =
                  gson.getAdapter(Product.PriceValue.class);
            }

            oldPrice = priceValueAdapter.read(jsonReader);
            break;
          }

          case "savings": {
            TypeAdapter<Product.SavingsValue> savingsValueAdapter = this.savingsValueAdapter;
            if (savingsValueAdapter == null) {
              this.savingsValueAdapter = savingsValueAdapter =
                  gson.getAdapter(Product.SavingsValue.class);
            }
            savings = savingsValueAdapter.read(jsonReader);
            break;
          }

          case "limitText": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }

            limitText = stringAdapter.read(jsonReader);
            break;
          }

          case "infoText": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }

            infoText = stringAdapter.read(jsonReader);
            break;
          }

          case "infoTextDisclaimer": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }

            infoTextDisclaimer = stringAdapter.read(jsonReader);
            break;
          }

          // skipValue discards the entire value, including any nested object or array, so extra
          // keys do not disturb the parse of the known ones.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // This is reached only after hasNext reports the object is exhausted. endObject then
      // consumes the closing brace so that a caller reading an enclosing structure can continue.
      jsonReader.endObject();
      // The locals are passed in the constructor's declared order. Renaming or reordering
      // properties requires changing this call and the constructor together.
      return new AutoValue_Product_PriceBody(
          type,
          priceType,
          startDate,
          endDate,
          currentPrice,
          baseQuantity,
          oldPrice,
          savings,
          limitText,
          infoText,
          infoTextDisclaimer);
    }

    /**
     * Produces the fixed label TypeAdapter(Product.PriceBody), which is useful when adapters
     * appear in logs or error messages.
     */
    @Override
    public String toString() {
      return "TypeAdapter(" + "Product.PriceBody" + ")";
    }
  }
}
