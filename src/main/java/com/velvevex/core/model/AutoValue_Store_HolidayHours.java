/*
 * Converts Store.HolidayHours values to and from JSON objects with five keys: days, hours,
 * holidayDate, openingTime and closingTime. The nested GsonTypeAdapter writes every key in that
 * fixed order. It reads the keys in any order and builds the immutable value only after the whole
 * object has been consumed. Field adapters come from the Gson instance passed in and are looked up
 * on first use. They are then cached in volatile fields that write and read share: days and hours
 * reuse one String adapter, and the two time keys reuse one OffsetTime adapter.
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

final class AutoValue_Store_HolidayHours extends $AutoValue_Store_HolidayHours {

    AutoValue_Store_HolidayHours(String days, String hours, LocalDate holidayDate, @Nullable OffsetTime openingTime, @Nullable OffsetTime closingTime) {
        super(days, hours, holidayDate, openingTime, closingTime);
    }

    /**
     * Gson adapter for Store.HolidayHours; each instance holds its own adapter cache, so reusing
     * one instance avoids repeated lookups in the Gson instance.
     */
    static final class GsonTypeAdapter extends TypeAdapter<Store.HolidayHours> {

        private final Gson gson;
        /**
         * Filled lazily by write or read. Two threads racing here may each fetch and store an
         * adapter, but both come from the same Gson, and volatile makes the stored reference
         * visible to other threads.
         */
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<LocalDate> localDateAdapter;
        private volatile TypeAdapter<OffsetTime> offsetTimeAdapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, Store.HolidayHours object) throws IOException {
            // A null value becomes a JSON null rather than an empty object, and read turns a JSON
            // null back into null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Each key name is emitted even when its value is null; with a JsonWriter whose
            // serializeNulls is off, nullValue drops the pending name too, so the key vanishes
            // from the output.
            jsonWriter.beginObject();
            jsonWriter.name("days");
            if (object.getDays() == null) {
                jsonWriter.nullValue();
            } else {
                // Copying the volatile field into a local costs one volatile read on the fast path
                // and keeps a non-null adapter for this write even if another thread stores
                // concurrently.
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    stringTypeAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringTypeAdapter;
                }
                stringTypeAdapter.write(jsonWriter, object.getDays());
            }
            jsonWriter.name("hours");
            if (object.getHours() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter2 = this.stringAdapter;
                if (stringTypeAdapter2 == null) {
                    stringTypeAdapter2 = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringTypeAdapter2;
                }
                stringTypeAdapter2.write(jsonWriter, object.getHours());
            }
            // holidayDate is encoded by whatever adapter the Gson instance supplies for LocalDate,
            // so its JSON shape is set there, not here.
            jsonWriter.name("holidayDate");
            if (object.getHolidayDate() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<LocalDate> localDateTypeAdapter = this.localDateAdapter;
                if (localDateTypeAdapter == null) {
                    localDateTypeAdapter = this.gson.getAdapter(LocalDate.class);
                    this.localDateAdapter = localDateTypeAdapter;
                }
                localDateTypeAdapter.write(jsonWriter, object.getHolidayDate());
            }
            jsonWriter.name("openingTime");
            if (object.getOpeningTime() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<OffsetTime> offsetTimeTypeAdapter = this.offsetTimeAdapter;
                if (offsetTimeTypeAdapter == null) {
                    offsetTimeTypeAdapter = this.gson.getAdapter(OffsetTime.class);
                    this.offsetTimeAdapter = offsetTimeTypeAdapter;
                }
                offsetTimeTypeAdapter.write(jsonWriter, object.getOpeningTime());
            }
            jsonWriter.name("closingTime");
            if (object.getClosingTime() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<OffsetTime> offsetTimeTypeAdapter2 = this.offsetTimeAdapter;
                if (offsetTimeTypeAdapter2 == null) {
                    offsetTimeTypeAdapter2 = this.gson.getAdapter(OffsetTime.class);
                    this.offsetTimeAdapter = offsetTimeTypeAdapter2;
                }
                offsetTimeTypeAdapter2.write(jsonWriter, object.getClosingTime());
            }
            // Example: days "Mon", hours "9-5", a holidayDate and both times null give
            // {"days":"Mon","hours":"9-5","holidayDate":…,"openingTime":null,"closingTime":null}
            // when nulls are serialized, with the date in the LocalDate adapter's form.
            jsonWriter.endObject();
        }

        @SuppressWarnings("ConstantConditions")
        @Override
        public Store.HolidayHours read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null is consumed, not just peeked, so the reader is left past it
            // before null is returned.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Each local stays null unless its key appears with a non-null value, so keys missing
            // from the JSON reach the constructor as null.
            String string = null;
            String hours = null;
            LocalDate localDate = null;
            OffsetTime openingTime = null;
            OffsetTime closingTime = null;
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                // The JSON null must be consumed here, or the reader would still sit on it when
                // the next name is requested. The field keeps its earlier value, so a later null
                // does not erase an earlier non-null value for the same key.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    // Key matching is exact and case-sensitive; if a key repeats, its last
                    // non-null value wins.
                    switch (nextName) {
                        case "days":
                            TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                            if (stringTypeAdapter == null) {
                                stringTypeAdapter = this.gson.getAdapter(String.class);
                                this.stringAdapter = stringTypeAdapter;
                            }
                            string = stringTypeAdapter.read(jsonReader);
                            continue;
                        case "hours":
                            TypeAdapter<String> stringTypeAdapter2 = this.stringAdapter;
                            if (stringTypeAdapter2 == null) {
                                stringTypeAdapter2 = this.gson.getAdapter(String.class);
                                this.stringAdapter = stringTypeAdapter2;
                            }
                            hours = stringTypeAdapter2.read(jsonReader);
                            continue;
                        case "holidayDate":
                            TypeAdapter<LocalDate> localDateTypeAdapter = this.localDateAdapter;
                            if (localDateTypeAdapter == null) {
                                localDateTypeAdapter = this.gson.getAdapter(LocalDate.class);
                                this.localDateAdapter = localDateTypeAdapter;
                            }
                            localDate = localDateTypeAdapter.read(jsonReader);
                            continue;
                        case "openingTime":
                            TypeAdapter<OffsetTime> offsetTimeTypeAdapter = this.offsetTimeAdapter;
                            if (offsetTimeTypeAdapter == null) {
                                offsetTimeTypeAdapter = this.gson.getAdapter(OffsetTime.class);
                                this.offsetTimeAdapter = offsetTimeTypeAdapter;
                            }
                            openingTime = offsetTimeTypeAdapter.read(jsonReader);
                            continue;
                        case "closingTime":
                            TypeAdapter<OffsetTime> offsetTimeTypeAdapter2 = this.offsetTimeAdapter;
                            if (offsetTimeTypeAdapter2 == null) {
                                offsetTimeTypeAdapter2 = this.gson.getAdapter(OffsetTime.class);
                                this.offsetTimeAdapter = offsetTimeTypeAdapter2;
                            }
                            closingTime = offsetTimeTypeAdapter2.read(jsonReader);
                            continue;
                        // Unknown keys are skipped whole, nested objects and arrays included, so
                        // the reader stays aligned. For example, {"days":"Sun","note":{"a":1}}
                        // yields days "Sun" with all other fields null.
                        default:
                            jsonReader.skipValue();
                            continue;
                    }
                }
            }
            // The loop ends only when hasNext is false, so the reader sits at the closing brace
            // that endObject consumes.
            jsonReader.endObject();
            // Arguments follow the constructor's order; the days value is held in the local named
            // string.
            return new AutoValue_Store_HolidayHours(string, hours, localDate, openingTime, closingTime);
        }

        @Override
        public String toString() {
            // Fixed label for logs and debugging; it carries none of the adapter's state.
            return "TypeAdapter(Store.HolidayHours)";
        }
    }

}
