/*
 * Gson adapter that writes a StockStatus as its constant name, or JSON null for null. It reads the
 * value back as a string, mapping JSON null, or a name matching no constant (where valueOf
 * throws), to UNKNOWNSTOCK.
 */
package com.velvevex.core.parsing

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.velvevex.core.model.Product.StockStatus

class StockStatusTypeAdapter : TypeAdapter<StockStatus>() {
    override fun write(out: JsonWriter, value: StockStatus?) {
        out.value(value?.name)
    }

    override fun read(`in`: JsonReader): StockStatus = (if (`in`.peek() == JsonToken.NULL) {
        // Consumes the null token so the reader moves past it.
        `in`.nextNull()
        null
    } else `in`.nextString()).let { string ->
        if (string == null) StockStatus.UNKNOWNSTOCK
        else try {
            StockStatus.valueOf(string)
        } catch (e: Exception) {
            StockStatus.UNKNOWNSTOCK
        }
    }
}
