/*
 * Tests how StringUtil builds text lists: series joins items with commas and a final conjunction,
 * and join uses only a separator.
 */
package com.velvevex.core.util

import org.junit.Assert.assertEquals
import org.junit.Test

class StringUtilTest {

    /**
     * Passes the comma, the space and the conjunction separately. The outputs show a space after
     * each comma and around the conjunction, and no comma before it.
     */
    private fun series(vararg items: String) = StringUtil.series(items.toList(), ",", " ", "and")

    @Test
    fun `series lists items with commas and a final conjunction`() {
        assertEquals("", series())
        assertEquals("VA", series("VA"))
        assertEquals("VA and MD", series("VA", "MD"))
        assertEquals("VA, MD and NC", series("VA", "MD", "NC"))
        assertEquals("VA, MD, NC and DE", series("VA", "MD", "NC", "DE"))
    }

    @Test
    fun `join separates items without a leading or trailing separator`() {
        assertEquals("p1,p2,p3", StringUtil.join(listOf("p1", "p2", "p3"), ","))
        assertEquals("", StringUtil.join(emptyList<String>(), ","))
    }
}
