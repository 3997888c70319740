/*
 * Tests the specials reducers for the overview and for one selected special. A load action sets a
 * loading flag, and the matching result action clears it and stores the Try as it arrived. Also
 * tests how a special chooses the title it shows.
 */
package com.velvevex.core.specials

import com.velvevex.core.api.SpecialsResponse
import com.velvevex.core.function.Try
import com.velvevex.core.model.Special
import com.velvevex.core.newStore
import com.velvevex.core.product
import com.velvevex.core.specials.actions.SelectSpecialAction
import com.velvevex.core.specials.actions.SpecialDetailLoadAction
import com.velvevex.core.specials.actions.SpecialDetailResultAction
import com.velvevex.core.specials.actions.SpecialsOverviewLoadAction
import com.velvevex.core.specials.actions.SpecialsOverviewResultAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class SpecialsReducersTest {

    private val store = newStore()
    private val specials get() = store.state.specialsState

    @Test
    fun `the specials overview loads`() {
        // The response holds one special with null products and null CMS data, plus an empty
        // second list.
        val response = SpecialsResponse(listOf(Special("s1", "Grill week", null, null)), emptyList())

        store.dispatch(SpecialsOverviewLoadAction())
        assertTrue(specials.overviewLoading)
        store.dispatch(SpecialsOverviewResultAction(Try.successful(response)))

        assertFalse(specials.overviewLoading)
        assertEquals(Try.successful(response), specials.overviewResult)
    }

    @Test
    fun `the selected special's detail loads`() {
        val detail = Special("s1", "Grill week", listOf(product("p1")), null)

        // Selecting stores the id before the load starts, and the detail result is expected to
        // leave that id unchanged.
        store.dispatch(SelectSpecialAction("s1"))
        store.dispatch(SpecialDetailLoadAction())
        assertTrue(specials.currentSpecialLoading)
        store.dispatch(SpecialDetailResultAction(Try.successful(detail)))

        assertEquals("s1", specials.currentSpecialId)
        assertFalse(specials.currentSpecialLoading)
        // The stored value is the Try itself, not the unwrapped special, so a failed result would
        // be kept the same way.
        assertEquals(Try.successful(detail), specials.currentSpecial)
    }

    @Test
    fun `a special shows its CMS promotion's title over its own name`() {
        val promotion = Special.CmsData("Grill deals", null, "This week only", "Body")

        // When CMS data is present its title is used instead of the special's own name. With null
        // CMS data the name is used.
        assertEquals("Grill deals", Special("s1", "Grill week", null, promotion).title)
        assertEquals("Grill week", Special("s1", "Grill week", null, null).title)
    }
}
