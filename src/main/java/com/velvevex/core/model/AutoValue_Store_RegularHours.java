/*
 * Converts Store.RegularHours values to and from JSON objects with the keys days, hours,
 * openingTime, closingTime and daysOfWeek. The nested GsonTypeAdapter writes those keys in that
 * fixed order. It reads them in any order, collecting values in locals and building the value
 * object once the JSON object ends. Adapters for String, OffsetTime and List of Integer come from
 * the Gson instance on first use and are cached in volatile fields. Days and hours share the
 * String adapter, and the two times share the OffsetTime adapter.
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

import org.threeten.bp.OffsetTime;

final class AutoValue_Store_RegularHours extends $AutoValue_Store_RegularHours {

    AutoValue_Store_RegularHours(String days, String hours, @Nullable OffsetTime openingTime, @Nullable OffsetTime closingTime, @Nullable List<Integer> daysOfWeek) {
        super(days, hours, openingTime, closingTime, daysOfWeek);
    }

    static final class GsonTypeAdapter extends TypeAdapter<Store.RegularHours> {

        private final Gson gson;
        /**
         * Used by days and hours in both write and read, and filled by whichever of them runs
         * first; a racing thread at worst repeats the lookup in the same Gson.
         */
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<OffsetTime> offsetTimeAdapter;
        private volatile TypeAdapter<List<Integer>> integerListAdapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, Store.RegularHours object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Every key is named even when its value is null; nullValue then either writes null
            // or, when the writer's serializeNulls is off, drops the key along with it.
            jsonWriter.beginObject();
            jsonWriter.name("days");
            if (object.getDays() == null) {
                jsonWriter.nullValue();
            } else {
                // A single volatile read into a local keeps the adapter non-null for this call
                // even while another thread fills the cache.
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
            jsonWriter.name("openingTime");
            if (object.getOpeningTime() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<OffsetTime> offsetTimeTypeAdapter = this.offsetTimeAdapter;
                if (offsetTimeTypeAdapter == null) {
                    // No OffsetTime format is fixed here; the JSON text of openingTime and
                    // closingTime is whatever the Gson instance's OffsetTime adapter produces.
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
            jsonWriter.name("daysOfWeek");
            if (object.getDaysOfWeek() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<Integer>> listTypeAdapter = this.integerListAdapter;
                if (listTypeAdapter == null) {
                    // getParameterized yields the runtime type List<Integer>, which a class
                    // literal cannot name; the cast narrows the wildcard token it returns.
                    listTypeAdapter = this.gson.<List<Integer>>getAdapter((TypeToken<List<Integer>>) TypeToken.getParameterized(List.class, Integer.class));
                    this.integerListAdapter = listTypeAdapter;
                }
                // An empty daysOfWeek is written as [] and stays distinct from a null one, which
                // is written as null.
                listTypeAdapter.write(jsonWriter, object.getDaysOfWeek());
            }
            jsonWriter.endObject();
        }

        @SuppressWarnings("ConstantConditions")
        @Override
        public Store.RegularHours read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null is consumed and returned as null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String string = null;
            String hours = null;
            OffsetTime openingTime = null;
            OffsetTime closingTime = null;
            // Locals start null; a key that is absent or JSON null leaves its local null, and the
            // constructor receives it that way.
            List<Integer> list = null;
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                // The null must be consumed so the reader reaches the next name. The local keeps
                // any earlier value, so {"days":"Mon","days":null} still yields days "Mon".
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    // Key names match exactly and case-sensitively; a repeated key takes its last
                    // non-null value, so {"hours":"a","hours":"b"} gives hours "b".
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
                        case "daysOfWeek":
                            TypeAdapter<List<Integer>> listTypeAdapter = this.integerListAdapter;
                            if (listTypeAdapter == null) {
                                listTypeAdapter = this.gson.<List<Integer>>getAdapter((TypeToken<List<Integer>>) TypeToken.getParameterized(List.class, Integer.class));
                                this.integerListAdapter = listTypeAdapter;
                            }
                            // The list adapter consumes the whole array, so [1,2,3] gives a list
                            // holding 1, 2 and 3 in that order.
                            list = listTypeAdapter.read(jsonReader);
                            continue;
                        default:
                            // Unknown keys are skipped value and all, so
                            // {"days":"Sat","extra":{"x":1}} reads days "Sat" with the other four
                            // fields null.
                            jsonReader.skipValue();
                            continue;
                    }
                }
            }
            // The loop exits only at the closing brace, which endObject consumes so the caller's
            // reader moves past this object.
            jsonReader.endObject();
            // Arguments follow the constructor's order; the local named string holds the days
            // value, and list holds daysOfWeek.
            return new AutoValue_Store_RegularHours(string, hours, openingTime, closingTime, list);
        }

        @Override
        public String toString() {
            // Fixed label shown when this adapter is printed.
            return "TypeAdapter(Store.RegularHours)";
        }
    }

}
