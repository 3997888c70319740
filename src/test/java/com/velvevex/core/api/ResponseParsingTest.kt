/*
 * Parses JSON with the Gson that ParsingModule provides and checks that an explicit null date or
 * stock status neither breaks parsing nor drops the other fields. A null stock status reads as
 * UNKNOWNSTOCK.
 */
package com.velvevex.core.api

import com.velvevex.core.model.Product
import com.velvevex.core.model.ShoppingList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ResponseParsingTest {

    private val gson = ParsingModule().provideGson()

    @Test
    fun `a null date or stock status in a response leaves the rest of it readable`() {
        val entry = gson.fromJson("""{"id": "E1", "text": "Bananas", "updatedAt": null}""", ShoppingList.Entry::class.java)
        assertEquals("Bananas", entry.text)
        assertNull(entry.updatedAt)

        val product = gson.fromJson("""{"id": "p1", "stockStatusCode": null}""", Product::class.java)
        assertEquals(Product.StockStatus.UNKNOWNSTOCK, product.stockStatusCode)
    }
}
