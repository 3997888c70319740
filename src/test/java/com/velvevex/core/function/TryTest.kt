/*
 * Tests the Try type's operations on successful and failed values. map and filter turn a thrown
 * exception or a failed check into a failure. recover, recoverWith, orElse and safeGet act only on
 * a failure, and let runs only on a success. Equality compares the held values, or the exact error
 * object for failures.
 */
package com.velvevex.core.function

import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

class TryTest {

    private val error = IOException("offline")
    /**
     * One shared failure that wraps error. The equality test depends on reusing this same
     * IOException instance.
     */
    private val failure = Try.failure<String>(error)

    /**
     * Calls get, which is expected to rethrow the failure's error. The AssertionError from fail is
     * also a Throwable, so it is caught here too and fails isInstance unless expected covers it.
     */
    private fun assertFailsWith(expected: Class<out Throwable>, result: Try<*>) {
        try {
            result.get()
            fail("expected a failure, got $result")
        } catch (thrown: Throwable) {
            assertTrue("$thrown", expected.isInstance(thrown))
        }
    }

    @Test
    fun `map transforms a value and turns a throw into a failure`() {
        assertEquals(Try.successful(2), Try.successful("1").map { it.toInt() + 1 })
        // toInt on x throws NumberFormatException inside map. The test expects a failure holding
        // that exception, not an exception thrown out of map.
        assertFailsWith(NumberFormatException::class.java, Try.successful("x").map { it.toInt() })
        assertEquals(failure, failure.map { it.length })
    }

    @Test
    fun `recover, recoverWith, orElse and let act on one side only`() {
        assertEquals(Try.successful("cached"), failure.recover { "cached" })
        assertEquals(Try.successful("live"), Try.successful("live").recover { "cached" })
        assertEquals(Try.successful("retry"), failure.recoverWith { Try.successful("retry") })
        assertEquals("default", failure.orElse("default"))
        assertEquals("live", Try.successful("live").orElse("default"))
        assertNull(failure.safeGet())
        val seen = mutableListOf<String>()
        // let on a failure is expected to skip the block, so only live is collected.
        failure.let { seen += it }
        Try.successful("live").let { seen += it }
        assertEquals(listOf("live"), seen)
    }

    @Test
    fun `filter fails a value that does not match and leaves the rest`() {
        // The empty string fails the check, and the failure is expected to hold an
        // IllegalStateException.
        assertFailsWith(IllegalStateException::class.java, Try.successful("").filter { it.isNotEmpty() })
        assertEquals(Try.successful("a"), Try.successful("a").filter { it.isNotEmpty() })
        assertEquals(failure, failure.filter { false })
    }

    @Test
    fun `tries are equal by value, failures only with the same error`() {
        assertEquals(Try.successful("a"), Try.successful("a"))
        assertEquals(Try.successful("a").hashCode(), Try.successful("a").hashCode())
        // Two successes holding null are expected to be equal, so equality has to handle a null
        // value.
        assertEquals(Try.successful<String>(null), Try.successful<String>(null))
        assertEquals(failure, Try.failure<String>(error))
        // Throwable does not override equals, so a second IOException with the same message is not
        // equal to error.
        assertNotEquals(failure, Try.failure<String>(IOException("offline")))
        assertNotEquals(Try.successful<String>(null), failure)
        assertFalse(failure.isSuccess)
    }
}
