/*
 * Converts Store.Hours values to and from JSON objects holding four lists: regularHours,
 * holidayHours, specialHours and gardenCenterHours. The nested GsonTypeAdapter writes those keys
 * in that order and reads them in any order. Each list goes to an adapter the Gson instance builds
 * for a List of the element type, so elements pass through whatever adapter Gson holds for that
 * type. The list adapters are fetched on first use and cached in volatile fields that write and
 * read share.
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

final class AutoValue_Store_Hours extends $AutoValue_Store_Hours {

    AutoValue_Store_Hours(@Nullable List<Store.RegularHours> regularHours, @Nullable List<Store.HolidayHours> holidayHours, @Nullable List<Store.SpecialHours> specialHours, @Nullable List<Store.GardenCenterHours> gardenCenterHours) {
        super(regularHours, holidayHours, specialHours, gardenCenterHours);
    }

    /**
     * Each instance keeps one cached list adapter per key, and no adapter is resolved until a
     * field of that kind is first written or read.
     */
    static final class GsonTypeAdapter extends TypeAdapter<Store.Hours> {

        private final Gson gson;
        /**
         * The field order here differs from the JSON key order; only the key names used in write
         * and read tie a field to its JSON.
         */
        private volatile TypeAdapter<List<Store.RegularHours>> regularHoursListAdapter;
        private volatile TypeAdapter<List<Store.GardenCenterHours>> gardenCenterHoursListAdapter;
        private volatile TypeAdapter<List<Store.HolidayHours>> holidayHoursListAdapter;
        private volatile TypeAdapter<List<Store.SpecialHours>> specialHoursListAdapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, Store.Hours object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // All four names are always emitted; a null list is written with nullValue, which a
            // writer with serializeNulls off drops together with its name.
            jsonWriter.beginObject();
            jsonWriter.name("regularHours");
            if (object.getRegularHours()==null) {
                jsonWriter.nullValue();
            } else {
                // Reading the volatile field once into a local gives a stable, non-null adapter
                // for this write. Concurrent first calls may each fetch one from the same Gson,
                // and the last store wins.
                TypeAdapter<List<Store.RegularHours>> listTypeAdapter = this.regularHoursListAdapter;
                if (listTypeAdapter == null) {
                    // TypeToken.getParameterized builds the runtime type List<Store.RegularHours>,
                    // which a plain class literal cannot express; the cast is unchecked because
                    // the method returns a wildcard token.
                    listTypeAdapter = this.gson.<List<Store.RegularHours>>getAdapter((TypeToken<List<Store.RegularHours>>) TypeToken.getParameterized(List.class, Store.RegularHours.class));
                    this.regularHoursListAdapter = listTypeAdapter;
                }
                // An empty list is written as [] and stays distinct from a null list, which is
                // written as null.
                listTypeAdapter.write(jsonWriter, object.getRegularHours());
            }
            jsonWriter.name("holidayHours");
            if (object.getHolidayHours()==null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<Store.HolidayHours>> listTypeAdapter2 = this.holidayHoursListAdapter;
                if (listTypeAdapter2 == null) {
                    listTypeAdapter2 = this.gson.<List<Store.HolidayHours>>getAdapter((TypeToken<List<Store.HolidayHours>>) TypeToken.getParameterized(List.class, Store.HolidayHours.class));
                    this.holidayHoursListAdapter = listTypeAdapter2;
                }
                listTypeAdapter2.write(jsonWriter, object.getHolidayHours());
            }
            jsonWriter.name("specialHours");
            if (object.getSpecialHours()==null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<Store.SpecialHours>> listTypeAdapter3 = this.specialHoursListAdapter;
                if (listTypeAdapter3 == null) {
                    listTypeAdapter3 = this.gson.<List<Store.SpecialHours>>getAdapter((TypeToken<List<Store.SpecialHours>>) TypeToken.getParameterized(List.class, Store.SpecialHours.class));
                    this.specialHoursListAdapter = listTypeAdapter3;
                }
                listTypeAdapter3.write(jsonWriter, object.getSpecialHours());
            }
            jsonWriter.name("gardenCenterHours");
            if (object.getGardenCenterHours()==null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<Store.GardenCenterHours>> listTypeAdapter4 = this.gardenCenterHoursListAdapter;
                if (listTypeAdapter4 == null) {
                    listTypeAdapter4 = this.gson.<List<Store.GardenCenterHours>>getAdapter((TypeToken<List<Store.GardenCenterHours>>) TypeToken.getParameterized(List.class, Store.GardenCenterHours.class));
                    this.gardenCenterHoursListAdapter = listTypeAdapter4;
                }
                listTypeAdapter4.write(jsonWriter, object.getGardenCenterHours());
            }
            // Example: regularHours holding one entry and the other three lists null gives
            // {"regularHours":[{…}],"holidayHours":null,"specialHours":null,"gardenCenterHours":null}
            // when nulls are serialized.
            jsonWriter.endObject();
        }

        @SuppressWarnings("ConstantConditions")
        @Override
        public Store.Hours read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null is consumed and returned as null, leaving the reader after it.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // list through list4 follow the keys regularHours, holidayHours, specialHours and
            // gardenCenterHours, matching the constructor's parameter order.
            List<Store.RegularHours> list = null;
            List<Store.HolidayHours> list2 = null;
            List<Store.SpecialHours> list3 = null;
            List<Store.GardenCenterHours> list4 = null;
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                // Consuming the JSON null keeps the reader aligned on the next name, and the list
                // stays as it was. An absent key and a null value therefore both end as null,
                // while [] yields an empty list.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    switch (nextName) {
                        case "regularHours":
                            TypeAdapter<List<Store.RegularHours>> listTypeAdapter = this.regularHoursListAdapter;
                            if (listTypeAdapter == null) {
                                listTypeAdapter = this.gson.<List<Store.RegularHours>>getAdapter((TypeToken<List<Store.RegularHours>>) TypeToken.getParameterized(List.class, Store.RegularHours.class));
                                this.regularHoursListAdapter = listTypeAdapter;
                            }
                            // The list adapter Gson provides for this list type reads the whole
                            // JSON array, handing each element to the element type's adapter.
                            list = listTypeAdapter.read(jsonReader);
                            continue;
                        case "holidayHours":
                            TypeAdapter<List<Store.HolidayHours>> listTypeAdapter2 = this.holidayHoursListAdapter;
                            if (listTypeAdapter2 == null) {
                                listTypeAdapter2 = this.gson.<List<Store.HolidayHours>>getAdapter((TypeToken<List<Store.HolidayHours>>) TypeToken.getParameterized(List.class, Store.HolidayHours.class));
                                this.holidayHoursListAdapter = listTypeAdapter2;
                            }
                            list2 = listTypeAdapter2.read(jsonReader);
                            continue;
                        case "specialHours":
                            TypeAdapter<List<Store.SpecialHours>> listTypeAdapter3 = this.specialHoursListAdapter;
                            if (listTypeAdapter3 == null) {
                                listTypeAdapter3 = this.gson.<List<Store.SpecialHours>>getAdapter((TypeToken<List<Store.SpecialHours>>) TypeToken.getParameterized(List.class, Store.SpecialHours.class));
                                this.specialHoursListAdapter = listTypeAdapter3;
                            }
                            list3 = listTypeAdapter3.read(jsonReader);
                            continue;
                        case "gardenCenterHours":
                            TypeAdapter<List<Store.GardenCenterHours>> listTypeAdapter4 = this.gardenCenterHoursListAdapter;
                            if (listTypeAdapter4 == null) {
                                listTypeAdapter4 = this.gson.<List<Store.GardenCenterHours>>getAdapter((TypeToken<List<Store.GardenCenterHours>>) TypeToken.getParameterized(List.class, Store.GardenCenterHours.class));
                                this.gardenCenterHoursListAdapter = listTypeAdapter4;
                            }
                            list4 = listTypeAdapter4.read(jsonReader);
                            continue;
                        // Unrecognised keys have their value skipped in full, nested arrays and
                        // objects included, so a payload with extra keys still parses. For
                        // example, {"regularHours":[],"extra":[1,2]} gives an empty regular list
                        // and three nulls.
                        default:
                            jsonReader.skipValue();
                            continue;
                    }
                }
            }
            // hasNext turned false at the closing brace, which endObject consumes so the caller's
            // reader continues after this object.
            jsonReader.endObject();
            // Any mix of null lists is accepted here, since every constructor parameter is marked
            // @Nullable.
            return new AutoValue_Store_Hours(list, list2, list3, list4);
        }

        @Override
        public String toString() {
            // Fixed label used when the adapter is printed.
            return "TypeAdapter(Store.Hours)";
        }
    }

}
