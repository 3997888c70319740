/*
 * Checks store search, the user's store, the default store and store openings through their action
 * creators. Each test waits for a result field and then reads it as a successful Try. The search
 * tests also check which method the state records: MANUAL_INPUT for text, LOCATION for
 * coordinates.
 */
package com.velvevex.core.api

import com.velvevex.core.MainStore
import com.velvevex.core.mystore.MyStoreActionCreator_Factory
import com.velvevex.core.storesearch.SearchMethod
import com.velvevex.core.storesearch.StoreSearchActionCreator_Factory
import com.velvevex.core.storesearch.actions.StoreSearchInputAction
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

/** Store search, the user's and the default store, and store openings. */
class StoresApiTest {
    @get:Rule val f = ApiFixture()

    private fun search(store: MainStore) = StoreSearchActionCreator_Factory.newInstance(f.api, store, f.errors)

    @Test
    fun `text search finds stores by city`() {
        val store = f.store()
        // The city text is put into state before the text search runs.
        store.dispatch(StoreSearchInputAction("Alexandria"))
        search(store).performStoreTextSearch()
        val state = f.await(store, "text search") { it.storeSearchState.searchResult != null }.storeSearchState
        assertEquals(listOf("s2"), state.searchResult.ok().results!!.map { it.id })
        assertEquals(SearchMethod.MANUAL_INPUT, state.lastSearchMethod)
    }

    @Test
    fun `location search finds the stores within the radius, nearest first`() {
        val store = f.store()
        // Latitude, longitude and a radius of 25. Both stores fall inside it, with s2 listed first
        // as the nearer one.
        search(store).performCurrentLocationSearch(38.80, -77.12, 25)
        val state = f.await(store, "location search") { it.storeSearchState.searchResult != null }.storeSearchState
        assertEquals(listOf("s2", "s1"), state.searchResult.ok().results!!.map { it.id })
        assertEquals(SearchMethod.LOCATION, state.lastSearchMethod)
        // A zero delta: the latitude passed in is stored unchanged.
        assertEquals(38.80, state.searchLatitude!!, 0.0)
    }

    @Test
    fun `my store is the user's store, the default store the server's`() {
        val store = f.store(f.session("gary@example.com"))
        val creator = MyStoreActionCreator_Factory.newInstance(f.api, store, f.errors)
        // Both calls start before a single wait that needs both fields set.
        creator.performGetMyStore()
        creator.performGetDefaultStore()
        val state = f.await(store, "stores") { it.myStoreState.result != null && it.myStoreState.defaultStore != null }.myStoreState
        assertEquals("Alexandria - Duke St", state.result.ok().name)
        assertEquals("s1", state.defaultStore.ok().id)
        // The first regular-hours entry of the user's store opens at hour 8.
        assertEquals(8, state.result.ok().hours!!.regularHours!![0].openingTime!!.hour)
    }

    @Test
    fun `store openings list the coming states`() {
        val store = f.store()
        search(store).performLoadStoreOpenings()
        val state = f.await(store, "openings") { it.storeSearchState.openingsResult != null }.storeSearchState
        // Openings are checked by state name, in the server's order.
        assertEquals(listOf("Pennsylvania", "Maryland"), state.openingsResult.ok().map { it.state!!.name })
    }
}
