/*
 * Tests the shopping-list action creator end to end. Each test runs a list job, waits for its
 * result in the list state and then checks the same change on the server with direct api calls.
 * synced() is the usual start: it builds a store from a fresh session, syncs the lists, waits for
 * them and selects L1. It also sets the store field that the l1, entry, token and server helpers
 * read, so those helpers work only after synced() or after a test assigns store itself. serverL1
 * and serverLists use the store's session token, so they show the server as that store's user sees
 * it.
 */
package com.velvevex.core.api

import com.velvevex.core.MainStore
import com.velvevex.core.list.actions.AddContactToPotentialUsersAction
import com.velvevex.core.list.actions.ListActionCreator
import com.velvevex.core.list.actions.ListActionCreator_Factory
import com.velvevex.core.list.actions.ListSelectedAction
import com.velvevex.core.list.actions.ListUpdateUsersStartAction
import com.velvevex.core.list.actions.SetEntryForPreferenceSelectionAction
import com.velvevex.core.list.actions.UpdatePendingListEntryAction
import com.velvevex.core.list.listForId
import com.velvevex.core.list.model.Contact
import com.velvevex.core.list.model.PendingEntry
import com.velvevex.core.model.ShoppingList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test

/** Shopping-list jobs on Jane's list L1 (shared with Gary), checked in the state and on the server. */
class ListsApiTest {
    @get:Rule val f = ApiFixture()
    /**
     * Set by synced() or directly by a test; every helper below reads it.
     */
    private lateinit var store: MainStore

    /** Logs in and syncs the lists, with L1 selected, as the list screen starts. */
    private fun synced(email: String = "jane@example.com"): ListActionCreator {
        store = f.store(f.session(email))
        val creator = ListActionCreator_Factory.newInstance(f.api, store, f.errors, f.storeIds(store))
        creator.performListSync()
        f.await(store, "list sync") { it.listState.shoppingLists != null }
        // L1 is selected only after the sync wait, so it is already in state when selected.
        store.dispatch(ListSelectedAction("L1"))
        return creator
    }

    /**
     * The !! fails the test when L1 is missing from state.
     */
    private fun l1() = store.state.listState.listForId("L1")!!
    /**
     * Entries are nullable items, hence the !! on both the element and the match.
     */
    private fun entry(id: String) = l1().entries!!.first { it!!.id == id }!!
    private fun token() = store.state.userState.token
    private fun serverL1() = f.api.getList(token(), "L1").execute().body()!!
    private fun serverLists() = f.api.getLists(token()).execute().body()!!.results!!

    @Test
    fun `sync loads the user's lists with their entries`() {
        synced()
        // shoppingLists is a Try, so ok() unwraps it.
        assertEquals(listOf("L1"), store.state.listState.shoppingLists.ok().map { it.id })
        assertEquals(listOf("Bananas", "Milk", "Birthday candles"), l1().entries!!.map { it!!.text })
        assertEquals(2, entry("E1").quantity)
        assertTrue(entry("E2").isComplete)
        assertNotNull(entry("E2").updatedAt)
    }

    @Test
    fun `create list adds the saved list`() {
        store = f.store(f.session("jane@example.com"))
        // No sync here, so the state holds only the created list, while the server has L1 followed
        // by the new one.
        ListActionCreator_Factory.newInstance(f.api, store, f.errors, f.storeIds(store)).performCreateList("Party")
        val created = f.await(store, "create") { it.listState.updateListResult != null }.listState.updateListResult.ok()
        assertEquals(listOf(created), store.state.listState.shoppingLists.ok())
        assertEquals("jane@example.com", created.createdBy)
        assertEquals(listOf("L1", created.id), serverLists().map { it.id })
    }

    @Test
    fun `rename list saves the new name`() {
        // No list id is passed; the rename lands on L1, the list synced() selected.
        synced().performRenameList("Big shop")
        f.await(store, "rename") { it.listState.updateListResult != null }
        assertEquals("Big shop", l1().name)
        assertEquals("Big shop", serverL1().name)
    }

    @Test
    fun `list members are replaced by the chosen people`() {
        val creator = synced()
        // Start editing members, add one contact, then save. The result is the two existing
        // members plus the added one, in that order.
        store.dispatch(ListUpdateUsersStartAction())
        store.dispatch(AddContactToPotentialUsersAction(Contact("Bob", "bob@example.com")))
        creator.performUpdateListMembers()
        f.await(store, "members") { it.listState.updateListResult != null }
        val members = listOf("jane@example.com", "gary@example.com", "bob@example.com")
        assertEquals(members, l1().members)
        assertEquals(members, serverL1().members)
    }

    @Test
    fun `delete list removes it`() {
        synced().performDeleteList("L1")
        // The wait ends only once the state holds an empty list.
        f.await(store, "delete") { it.listState.shoppingLists?.safeGet()?.isEmpty() == true }
        assertEquals(emptyList<ShoppingList>(), serverLists())
    }

    @Test
    fun `leaving a list drops it for the member only`() {
        // The second member of L1 leaves it. The server then shows that member no lists, while L1
        // itself remains.
        synced("gary@example.com").performLeaveList("L1")
        f.await(store, "leave") { it.listState.shoppingLists?.safeGet()?.isEmpty() == true }
        assertEquals(emptyList<ShoppingList>(), serverLists())
        // A separate login for the owner is needed, because token() belongs to the leaving
        // member's session.
        assertEquals(listOf("jane@example.com"), f.api.getList(f.session("jane@example.com").token, "L1").execute().body()!!.members)
    }

    @Test
    fun `an item added to a list is saved with a server id`() {
        synced().performAddItemToList("Eggs", "L1", "p11")
        f.await(store, "add entry") { it.listState.addEntriesResult != null }
        val added = l1().entries!!.last()!!
        assertEquals("Eggs" to "p11", added.text to added.productId)
        // The local entry carries the id the server assigned.
        assertEquals(added.id, serverL1().entries!!.last()!!.id)
    }

    @Test
    fun `pending entries are added to a list and cleared`() {
        val creator = synced()
        // One pending entry with a product and one without. The false flag is passed as given.
        store.dispatch(UpdatePendingListEntryAction(PendingEntry.create("p5", "Baby spinach"), false))
        store.dispatch(UpdatePendingListEntryAction(PendingEntry.create(null, "Salt"), false))
        creator.performAddPendingListEntries("L1")
        f.await(store, "add pending") { it.listState.addEntriesResult != null }
        assertEquals(emptyList<PendingEntry>(), store.state.listState.pendingNewEntries)
        // drop(3) skips the three entries L1 held before, leaving the two new ones.
        assertEquals(listOf("Baby spinach", "Salt"), serverL1().entries!!.drop(3).map { it!!.text })
        // The three existing entries plus two added make 5.
        assertEquals(5, l1().entries!!.size)
    }

    @Test
    fun `toggling completion and changing quantity are saved`() {
        val creator = synced()
        creator.performToggleListEntryCompletion(entry("E1"))
        // Each wait checks the changed entry itself rather than a result field.
        f.await(store, "toggle") { entry("E1").isComplete }
        // copy keeps every other field of E3 and changes only the quantity.
        creator.performUpdateQuantityList(entry("E3").copy(quantity = 4))
        f.await(store, "quantity") { entry("E3").quantity == 4 }
        val saved = serverL1().entries!!.associateBy { it!!.id }
        assertTrue(saved["E1"]!!.isComplete)
        assertEquals(4, saved["E3"]!!.quantity)
    }

    @Test
    fun `deleting entries removes them`() {
        // Deleting E1 and E3 out of E1 to E3 leaves only E2.
        synced().performDeleteListEntries("L1", listOf(entry("E1"), entry("E3")))
        f.await(store, "delete entries") { it.listState.deleteEntriesResult != null }
        assertEquals(listOf("E2"), l1().entries!!.map { it!!.id })
        assertEquals(listOf("E2"), serverL1().entries!!.map { it!!.id })
    }

    @Test
    fun `an entry's product is searched by its text and saved`() {
        // An entry without a product is added straight through the api before syncing, so the sync
        // brings it in as L1's last entry.
        val typed = ShoppingList.Entry.create(null, "cheddar", "jane@example.com", null, false, "android-typed")
        f.api.addListEntries(f.session("jane@example.com").token, "L1", listOf(typed)).execute()
        val creator = synced()
        // That last entry becomes the subject of the preference search.
        store.dispatch(SetEntryForPreferenceSelectionAction(l1().entries!!.last()!!))
        creator.performSearchForEntryPreference()
        val found = f.await(store, "search") { it.listState.entryPreferenceSearchResults != null }.listState.entryPreferenceSearchResults.ok()
        assertEquals(listOf("p12", "p13"), found.map { it.id })
        // found[1] is p13. Choosing it sets the entry's product, adds p13 to aliasedProducts and
        // saves it on the server.
        creator.performUpdateEntryPreference(found[1])
        f.await(store, "preference") { it.listState.updatePreferenceResult != null }
        assertEquals("p13", l1().entries!!.last()!!.productId)
        assertEquals("Mild Cheddar", store.state.listState.aliasedProducts["p13"]!!.name)
        assertEquals("p13", serverL1().entries!!.last()!!.productId)
    }
}
