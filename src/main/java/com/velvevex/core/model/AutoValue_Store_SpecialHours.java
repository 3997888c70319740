/*
 * Holds a store's special-hours record and converts it to and from a JSON object through a Gson
 * TypeAdapter. The constructor passes its six values unchanged to the superclass. The nested
 * adapter writes the six fields in a fixed order, each either as null or through a sub-adapter
 * fetched lazily from the supplied Gson. It reads them back in any order, drops unknown names and
 * JSON nulls, then builds a new instance. Sub-adapters are cached in volatile fields that write
 * and read share, so after the first use each lookup is skipped in both directions.
 */
package com.velvevex.core.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import javax.annotation.Nullable;

import org.threeten.bp.LocalDate;
import org.threeten.bp.OffsetTime;

final class AutoValue_Store_SpecialHours extends $AutoValue_Store_SpecialHours {

  AutoValue_Store_SpecialHours(
      String days,
      String hours,
      LocalDate startDate,
      LocalDate endDate,
      @Nullable OffsetTime openingTime,
      @Nullable OffsetTime closingTime) {
    super(days, hours, startDate, endDate, openingTime, closingTime);
  }

  /**
   * Maps Store.SpecialHours to an object with the keys days, hours, startDate, endDate,
   * openingTime and closingTime; toString only labels the adapter in messages.
   */
  static final class GsonTypeAdapter extends TypeAdapter<Store.SpecialHours> {
    /**
     * Source of every sub-adapter; this class only delegates, so whichever Gson is passed in
     * decides how LocalDate and OffsetTime values look in JSON.
     */
    private final Gson gson;
    /**
     * Filled on first use and never reset; volatile so other threads see the cached value. Two
     * threads racing may both call getAdapter, and the later assignment simply overwrites the
     * earlier one.
     */
    private volatile TypeAdapter<LocalDate> localDate_adapter;
    private volatile TypeAdapter<OffsetTime> offsetTime_adapter;
    private volatile TypeAdapter<String> string_adapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override public void write(JsonWriter jsonWriter, Store.SpecialHours object) throws IOException {
      // A null record becomes a JSON null rather than an empty object, matching the null check at
      // the start of read.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("days");
      // Each key is always written, so a null field appears as "days": null instead of being left
      // out.
      if (object.getDays() == null) {
        jsonWriter.nullValue();
      } else {
        // The volatile field is copied to a local so the null check and the write use the same
        // reference.
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.getDays());
      }
      jsonWriter.name("hours");
      if (object.getHours() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.getHours());
      }
      jsonWriter.name("startDate");
      if (object.getStartDate() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<LocalDate> localDate_adapter = this.localDate_adapter;
        if (localDate_adapter == null) {
          this.localDate_adapter = localDate_adapter = gson.getAdapter(LocalDate.class);
        }
        localDate_adapter.write(jsonWriter, object.getStartDate());
      }
      jsonWriter.name("endDate");
      if (object.getEndDate() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<LocalDate> localDate_adapter = this.localDate_adapter;
        if (localDate_adapter == null) {
          this.localDate_adapter = localDate_adapter = gson.getAdapter(LocalDate.class);
        }
        localDate_adapter.write(jsonWriter, object.getEndDate());
      }
      jsonWriter.name("openingTime");
      if (object.getOpeningTime() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<OffsetTime> offsetTime_adapter = this.offsetTime_adapter;
        if (offsetTime_adapter == null) {
          this.offsetTime_adapter = offsetTime_adapter = gson.getAdapter(OffsetTime.class);
        }
        offsetTime_adapter.write(jsonWriter, object.getOpeningTime());
      }
      jsonWriter.name("closingTime");
      if (object.getClosingTime() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<OffsetTime> offsetTime_adapter = this.offsetTime_adapter;
        if (offsetTime_adapter == null) {
          this.offsetTime_adapter = offsetTime_adapter = gson.getAdapter(OffsetTime.class);
        }
        offsetTime_adapter.write(jsonWriter, object.getClosingTime());
      }
      jsonWriter.endObject();
    }

    @Override public Store.SpecialHours read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null gives back a null record; nextNull must consume it so the reader
      // moves past the token.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Every field starts as null, so any key absent from the input stays null. For example,
      // {"days":"Mon"} yields null hours, null dates and null times.
      String days = null;
      String hours = null;
      LocalDate startDate = null;
      LocalDate endDate = null;
      OffsetTime openingTime = null;
      OffsetTime closingTime = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and skipped for any key, so an explicit null ends the same as a
        // missing key; without nextNull the reader would stay on the value.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys may arrive in any order; if one appears twice, the later value replaces the
        // earlier.
        switch (_name) {
          case "days": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            days = string_adapter.read(jsonReader);
            continue;
          }
          case "hours": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            hours = string_adapter.read(jsonReader);
            continue;
          }
          case "startDate": {
            TypeAdapter<LocalDate> localDate_adapter = this.localDate_adapter;
            if (localDate_adapter == null) {
              this.localDate_adapter = localDate_adapter = gson.getAdapter(LocalDate.class);
            }
            startDate = localDate_adapter.read(jsonReader);
            continue;
          }
          case "endDate": {
            TypeAdapter<LocalDate> localDate_adapter = this.localDate_adapter;
            if (localDate_adapter == null) {
              this.localDate_adapter = localDate_adapter = gson.getAdapter(LocalDate.class);
            }
            endDate = localDate_adapter.read(jsonReader);
            continue;
          }
          case "openingTime": {
            TypeAdapter<OffsetTime> offsetTime_adapter = this.offsetTime_adapter;
            if (offsetTime_adapter == null) {
              this.offsetTime_adapter = offsetTime_adapter = gson.getAdapter(OffsetTime.class);
            }
            openingTime = offsetTime_adapter.read(jsonReader);
            continue;
          }
          case "closingTime": {
            TypeAdapter<OffsetTime> offsetTime_adapter = this.offsetTime_adapter;
            if (offsetTime_adapter == null) {
              this.offsetTime_adapter = offsetTime_adapter = gson.getAdapter(OffsetTime.class);
            }
            closingTime = offsetTime_adapter.read(jsonReader);
            continue;
          }
          // Unknown keys have their whole value skipped, nested objects included, so extra fields
          // do not break parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // read itself checks none of the six values before building the record.
      return new AutoValue_Store_SpecialHours(days, hours, startDate, endDate, openingTime, closingTime);
    }

    @Override public String toString() {
      return "TypeAdapter(Store.SpecialHours)";
    }
  }
}
