/*
 * Covers the shopping lists feature through its screens. It reaches the overview from Home's
 * shortcut and goes on to the detail screen, naming a new list, renaming, deleting and leaving. It
 * also covers adding entries through search, editing members from the device's contacts, and
 * choosing an entry's product. Each test signs a user in through Session and moves between screens
 * with Steps, which starts each opened activity from the intent its caller fired. The test then
 * compares what the screen shows with what Session.api returns through Steps.serverLists and
 * entries. The seeded list L1, "Weekly shop", belongs to the default user and is shared with the
 * second user, which is why that second user sees it under "shared with me". The Contacts provider
 * below answers the members screen's contact search.
 */
package com.velvevex.android.lists

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velvevex.android.AppTestRunner
import com.velvevex.android.R
import com.velvevex.android.Screens
import com.velvevex.android.Session
import com.velvevex.android.lists.Steps.entries
import com.velvevex.android.lists.Steps.menu
import com.velvevex.android.lists.Steps.next
import com.velvevex.android.lists.Steps.serverList
import com.velvevex.android.lists.Steps.serverLists
import com.velvevex.android.lists.Steps.text
import com.velvevex.android.search.SearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class ListsTest {

    private fun overview() = Steps.shortcut(R.string.shopping_lists, ListsOverviewActivity::class.java)

    /** The signed-in user's list L1 ("Weekly shop": Bananas, Milk added by gary, Birthday candles), opened from the overview. */
    private fun weeklyShop(email: String = "jane@example.com"): ListDetailActivity {
        // Signs in only when no one is signed in. A test that signed in earlier to seed data keeps
        // that user, and the email argument is then ignored.
        if (!Session.store.state.userState.isLoggedIn) Session.logIn(email)
        val overview = overview()
        // Tapping the first view that shows the list's name fires the intent that next then
        // starts.
        Screens.tapViewFirst(overview, "Weekly shop")
        return next(overview, ListDetailActivity::class.java)
    }

    @Test
    fun `the lists shortcut shows own lists then shared ones, a swipe deletes an own list, a tap opens one`() {
        Session.logIn("gary@example.com")
        // Seeded before the overview opens, so the overview loads them with its first fetch.
        Steps.seedList("BBQ")
        Steps.seedList("Camping")
        val overview = overview()
        // Own lists come first, then the shared header and the shared list, with a 3 after it that
        // matches its three entries.
        Steps.inOrder(Screens.texts(overview), "BBQ", "Camping", text(R.string.lists_shared_with_me), "Weekly shop", "3")

        // The swipe reveals the row's delete button, which tapIn then presses.
        Steps.swipeLeft(overview, "BBQ")
        Steps.tapIn(overview, "BBQ", R.id.delete_list_from_overview)
        assertFalse(Screens.texts(overview).contains("BBQ"))
        // The deletion reached the server. Sorting makes the check independent of the order the
        // server returns lists in.
        assertEquals(listOf("Camping", "Weekly shop"), serverLists().map { it.name!! }.sorted())

        Screens.tapViewFirst(overview, "Weekly shop")
        next(overview, ListDetailActivity::class.java)
        // Opening a list records its id as the store's current list.
        assertEquals("L1", Session.store.state.listState.currentListId)
    }

    @Test
    fun `signed out, the lists shortcut asks to sign in instead of opening the lists`() {
        // Nobody is signed in here: Home is reached by skipping, so the shortcut shows the join
        // prompt instead of opening the overview.
        Screens.tapViewFirst(Steps.home(), text(R.string.shopping_lists))
        assertTrue(Screens.dialogTexts().toString(), Screens.dialogTexts().contains(text(R.string.join_prompt_create_list)))
    }

    @Test
    fun `a new list is named, created at the stand-in and opened, an empty name creates nothing`() {
        Session.logIn()
        val overview = overview()
        Screens.tapViewFirst(overview, text(R.string.new_list))
        val naming = next(overview, NewListActivity::class.java)
        val name = naming.findViewById<EditText>(R.id.new_list_name)
        // A whitespace-only name keeps the naming screen open, and the server still holds only the
        // one list the user already had.
        Steps.enter(name, "   ")
        assertFalse(naming.isFinishing)
        assertEquals(1, serverLists().size)

        // A real name closes the naming screen, creates the list with the signed-in user as its
        // creator, and opens its detail screen.
        Steps.enter(name, "Party")
        assertTrue(naming.isFinishing)
        assertEquals("jane@example.com", serverList("Party")!!.createdBy)
        assertTrue(Screens.texts(next(naming, ListDetailActivity::class.java)).contains("Party"))
    }

    @Test
    fun `a list shows its entries, which are checked off, counted and deleted at the stand-in`() {
        val detail = weeklyShop()
        // Expected order: store, list name, open entries each followed by its quantity, then the
        // completed section with the completed entry's product name.
        Steps.inOrder(Screens.texts(detail), "Arlington - Glebe Rd", "Weekly shop", "Bananas", "2", "Birthday candles", "1",
                text(R.string.completed), "Whole Milk")

        Steps.tapIn(detail, "Bananas", R.id.list_detail_item_checkbox)
        // Checking the box is saved at once: the server's entry is complete.
        assertTrue(entries("Weekly shop").first { it.text == "Bananas" }.isComplete)

        val quantity = Steps.row(detail, "Birthday candles").findViewById<EditText>(R.id.list_item_quantity)
        // The field is focused before its text changes, as when a user edits it; after idling, the
        // server holds the new quantity.
        quantity.requestFocus()
        quantity.setText("3")
        Screens.idle()
        assertEquals(3, entries("Weekly shop").first { it.text == "Birthday candles" }.quantity)

        Steps.swipeLeft(detail, "Birthday candles")
        Steps.tapIn(detail, "Birthday candles", R.id.delete_entry_from_list)
        assertFalse(Screens.texts(detail).contains("Birthday candles"))
        // The server keeps entry texts ("Milk"), not the product names the rows display.
        assertEquals(listOf("Bananas", "Milk"), entries("Weekly shop").map { it.text!! }.sorted())
    }

    @Test
    fun `aisle sorting puts open entries under their products' aisles, in aisle order, before the others`() {
        Session.logIn()
        // An entry linked to a product, which the rows show as "Butter Croissants". It is seeded
        // before the list opens, so the first load includes it.
        Steps.seedEntry("L1", "croissants", "p8")
        val detail = weeklyShop()
        val entries = listOf("Bananas", "Birthday candles", "Butter Croissants", "Whole Milk")
        // Without aisle sorting the entries keep their default order; filtering drops every other
        // text on screen.
        assertEquals(entries, Screens.texts(detail).filter { it in entries })

        detail.findViewById<CompoundButton>(R.id.aisle_preference_switch).performClick()
        Screens.idle()
        val aisle = text(R.string.header_aisle)
        // With sorting, each aisle header precedes its open entries in aisle order, entries with
        // no aisle follow the uncategorised header, and completed entries stay last.
        val shown = listOf("$aisle 1", "Butter Croissants", "$aisle 2", "Bananas", text(R.string.header_uncategory),
                "Birthday candles", text(R.string.completed), "Whole Milk")
        assertEquals(shown, Screens.texts(detail).filter { it in shown })
    }

    @Test
    fun `the add field opens search in add-to-list mode, where a found product or a typed item joins the list and search closes`() {
        val detail = weeklyShop()
        // Two passes: a query whose matching product is tapped in the results, and a typed item
        // with no product, submitted with the done key.
        for ((query, product) in listOf("gala apples" to "Gala Apples", "Paper towels" to null)) {
            detail.findViewById<EditText>(R.id.item_entry).performClick()
            val search = next(detail, SearchActivity::class.java)
            val input = search.findViewById<EditText>(R.id.search_input)
            if (product != null) {
                input.setText(query)
                // Lets 700 ms go by before acting on the results.
                Screens.pass(700)
                Screens.tapViewFirst(search, product)
            } else {
                Steps.enter(input, query)
                Screens.pass(700)
            }
            // Search closes itself once the entry is added.
            assertTrue(search.isFinishing)
            // Resumes the detail screen, so the next pass can open search again and the screen
            // shows the added entries.
            Steps.back(detail)
        }
        // The first three entries are the seeded ones. A found product keeps the typed text and
        // gains product p2; a typed item has no product.
        assertEquals(listOf("gala apples" to "p2", "Paper towels" to null), entries("Weekly shop").drop(3).map { it.text to it.productId })
        assertTrue(Screens.texts(detail).toString(), Screens.texts(detail).containsAll(listOf("Gala Apples", "Paper towels")))
    }

    @Test
    fun `the add field's first tap, which gives it focus, already opens search`() {
        val detail = weeklyShop()
        // Nothing has been started yet, so the search screen that next finds can only come from
        // the touch.
        assertNull(shadowOf(detail).peekNextStartedActivity())
        // A real touch focuses the field and clicks it in one gesture, which performClick would
        // not do.
        Steps.touch(detail.findViewById(R.id.item_entry))
        next(detail, SearchActivity::class.java)
    }

    @Test
    fun `a list is renamed (an empty name gives the untitled name) and deleted from its menu`() {
        val detail = weeklyShop()
        menu(detail, R.id.rename_list)
        Screens.dialog().findViewById<EditText>(R.id.rename_list_edit_text).setText("")
        Screens.tapViewFirst(Screens.dialog().window!!.decorView, text(R.string.save_button))
        // An empty name is saved as the untitled name, both on screen and on the server.
        assertTrue(Screens.texts(detail).contains(text(R.string.untitled)))
        assertEquals(listOf(text(R.string.untitled)), serverLists().map { it.name })

        menu(detail, R.id.delete_list)
        // Deleting from the menu closes the detail screen and removes the list on the server.
        assertTrue(detail.isFinishing)
        assertEquals(0, serverLists().size)
    }

    @Test
    fun `a change the stand-in refuses is shown in an error dialog`() {
        val detail = weeklyShop()
        // Deletes L1 on the server behind the open screen, so the rename is refused and the
        // server's message shows in the error dialog.
        Session.api.deleteList(Session.store.state.userState.token, "L1").execute()
        menu(detail, R.id.rename_list)
        Screens.dialog().findViewById<EditText>(R.id.rename_list_edit_text).setText("Weekend")
        Screens.tapViewFirst(Screens.dialog().window!!.decorView, text(R.string.save_button))
        assertTrue(Screens.dialogTexts().toString(), Screens.dialogTexts().containsAll(listOf(text(R.string.error), "Unknown list L1")))
    }

    @Test
    fun `a member who is not the owner leaves a shared list`() {
        // Signs in as the member the list is shared with; leaving closes the screen and drops the
        // list from that user's lists.
        val detail = weeklyShop("gary@example.com")
        menu(detail, R.id.leave_list)
        assertTrue(detail.isFinishing)
        assertNull(serverList("Weekly shop"))
    }

    /** The device's contacts, as the contacts provider answers the members screen's search. */
    class Contacts : ContentProvider() {
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
                MatrixCursor(projection).apply {
                    // The first selection argument is taken as a LIKE pattern; trimming its %
                    // signs leaves the typed text. For example "%al%" gives "al", which matches
                    // two contacts by name and not the third.
                    val part = args!![0].trim('%').lowercase()
                    listOf("Alice Example" to "alice@example.com", "Alan Smithee" to "alan@example.com", "Bob Builder" to "bob@example.com")
                            .filter { (name, email) -> name.lowercase().contains(part) || email.contains(part) }
                            .forEach { addRow(arrayOf(it.first, it.second)) }
                }
        override fun onCreate() = true
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    @Test
    fun `members are found in the contacts, added and removed, and saved on leaving, a blank address adds no one`() {
        // Registers the provider under the contacts authority and grants the permission, so the
        // members screen can read it.
        Robolectric.setupContentProvider(Contacts::class.java, ContactsContract.AUTHORITY)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)
        val detail = weeklyShop()
        menu(detail, R.id.list_detail_add_user)
        val members = next(detail, UpdateListMembersActivity::class.java)
        val input = members.findViewById<EditText>(R.id.contact_search_input)
        // A blank search adds nobody; only the current owner and member are listed.
        Steps.enter(input, "  ")
        assertEquals(listOf("jane@example.com", "gary@example.com"), Screens.texts(members).filter { it.contains("@") })

        // "al" matches two contacts, and tapping one adds her as a member.
        input.setText("al")
        Screens.idle()
        assertTrue(Screens.texts(members).containsAll(listOf("Alice Example", "Alan Smithee")))
        Screens.tapViewFirst(members, "Alice Example")
        // The member's row is the parent of the TextView showing his address; its right-hand
        // button removes him.
        val gary = Screens.find(members.window.decorView) { it is TextView && it.text == "gary@example.com" }!!.parent as View
        gary.findViewById<View>(R.id.list_member_view_right).performClick()
        Screens.idle()
        assertEquals(listOf("jane@example.com", "alice@example.com"), Screens.texts(members).filter { it.contains("@") })

        // Leaving with back saves the members to the server: the owner first, then the added
        // contact.
        members.onBackPressedDispatcher.onBackPressed()
        Screens.idle()
        assertTrue(members.isFinishing)
        assertEquals(listOf("jane@example.com", "alice@example.com"), serverList("Weekly shop")!!.members)
    }

    @Test
    fun `an entry's preference shows the products matching it and the one chosen becomes its product`() {
        Session.logIn()
        // An entry with no product, so its preference screen offers the products that match its
        // text.
        Steps.seedEntry("L1", "apples", null)
        val detail = weeklyShop()
        // For an entry that matches no product, the sheet shows the trouble-finding message.
        Steps.tapIn(detail, "Birthday candles", R.id.list_item_preference)
        var sheet = Steps.sheet(detail, ListEntryPreferenceFragment::class.java)
        assertTrue(Screens.texts(Steps.root(sheet)).contains(text(R.string.trouble_finding_product)))
        sheet.dismiss()

        Steps.tapIn(detail, "apples", R.id.list_item_preference)
        sheet = Steps.sheet(detail, ListEntryPreferenceFragment::class.java)
        assertTrue(Screens.texts(Steps.root(sheet)).contains("Gala Apples"))
        // Scrolls so the second product's row is laid out before it is tapped.
        Steps.root(sheet).findViewById<RecyclerView>(R.id.list_entry_preference_recycler).scrollToPosition(1)
        Screens.idle()
        Screens.tapViewFirst(Steps.root(sheet), "Honeycrisp Apples")
        // The chosen product becomes the entry's productId on the server and is what the row
        // shows.
        assertEquals("p3", entries("Weekly shop").first { it.text == "apples" }.productId)
        assertTrue(Screens.texts(detail).contains("Honeycrisp Apples"))
    }
}
