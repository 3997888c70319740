/*
 * Tests the search reducers by dispatching query, loading and result actions and reading
 * searchState. Result pages are expected to build up. Each successful page adds its products to
 * the stored page and replaces the stored next token. A new query or a failure throws away what
 * was stored.
 */
package com.velvevex.core.search

import com.velvevex.core.function.Try
import com.velvevex.core.model.Page
import com.velvevex.core.model.Product
import com.velvevex.core.newStore
import com.velvevex.core.product
import com.velvevex.core.search.actions.SearchInputAction
import com.velvevex.core.search.actions.SearchProductsLoadingAction
import com.velvevex.core.search.actions.SearchProductsResultAction
import com.velvevex.core.search.actions.SearchStartAction
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class SearchReducersTest {

    private val store = newStore()

    /**
     * Builds a successful result whose page holds products with the given ids. A next value of
     * null marks the last page.
     */
    private fun page(next: String?, vararg ids: String) =
        SearchProductsResultAction(Try.successful(Page(next, ids.map { product(it) })))

    /**
     * The !! throws if there is no result, and get is expected to throw if the result is a
     * failure.
     */
    private val products: Page<Product>
        get() = store.state.searchState.productsResult!!.get()

    @Test
    fun `a new query drops the old results and its result pages append`() {
        store.dispatch(page(null, "old"))
        store.dispatch(SearchInputAction("milk"))
        // Typing a new query sets the result to null, so old products cannot mix with the new
        // ones.
        assertNull(store.state.searchState.productsResult)

        store.dispatch(SearchProductsLoadingAction())
        assertTrue(store.state.searchState.productsLoading)
        store.dispatch(page("page2", "a"))
        store.dispatch(page(null, "b"))

        assertEquals("milk", store.state.searchState.query)
        assertFalse(store.state.searchState.productsLoading)
        // Page a had next page2 and page b had null. The merged page lists a then b and takes the
        // last page's null next, so there is no further page to fetch.
        assertEquals(Page(null, listOf(product("a"), product("b"))), products)
    }

    @Test
    fun `a failed page replaces the pages and the next result starts over`() {
        val failure = Try.failure<Page<Product>>(IOException())
        store.dispatch(page("page2", "a"))

        store.dispatch(SearchProductsResultAction(failure))
        // A failure replaces the whole result instead of being added, so the earlier product a is
        // dropped.
        assertEquals(failure, store.state.searchState.productsResult)

        store.dispatch(page(null, "c"))
        // After a failure the next page starts a new list holding only c.
        assertEquals(Page(null, listOf(product("c"))), products)
    }

    @Test
    fun `starting a search sets its mode and query on a fresh search state`() {
        store.dispatch(page(null, "old"))

        store.dispatch(SearchStartAction(SearchMode.RECIPES, "soup"))

        // Compared with initial with only the mode and query changed, so everything else,
        // including the old result, is expected to be reset.
        assertEquals(SearchState.initial().copy(currentMode = SearchMode.RECIPES, query = "soup"), store.state.searchState)
    }
}
