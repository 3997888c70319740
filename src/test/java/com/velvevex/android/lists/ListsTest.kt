package com.velvevex.android.lists

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.velvevex.android.AppTestRunner
import com.velvevex.android.R
import com.velvevex.android.Screens
import com.velvevex.android.Session
import com.velvevex.android.lists.Steps.menu
import com.velvevex.android.lists.Steps.next
import com.velvevex.android.lists.Steps.serverList
import com.velvevex.android.lists.Steps.serverLists
import com.velvevex.android.lists.Steps.tap
import com.velvevex.android.lists.Steps.text
import com.velvevex.android.search.SearchActivity
import com.velvevex.core.model.ShoppingList
import androidx.recyclerview.widget.RecyclerView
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

    /** Jane's list L1 ("Weekly shop": Bananas, Milk by gary, Birthday candles), opened from the overview. */
    private fun weeklyShop(): ListDetailActivity {
        Session.logIn()
        val overview = Steps.shortcut(R.string.shopping_lists, ListsOverviewActivity::class.java)
        tap(overview, "Weekly shop")
        return next(overview, ListDetailActivity::class.java)
    }

    @Test
    fun `the lists shortcut shows own lists then shared ones, a swipe deletes an own list, a tap opens one`() {
        Session.logIn("gary@example.com")
        for (name in listOf("BBQ", "Camping")) {
            Session.api.createList(Session.store.state.userState.token,
                    ShoppingList.create(null, "test-$name", name, null, "gary@example.com")).execute()
        }
        val overview = Steps.shortcut(R.string.shopping_lists, ListsOverviewActivity::class.java)

        val texts = Screens.texts(overview)
        val order = listOf("BBQ", "Camping", text(R.string.lists_shared_with_me), "Weekly shop").map { texts.indexOf(it) }
        assertTrue(texts.toString(), order.none { it < 0 } && order == order.sorted())
        Steps.swipeLeft(Steps.row(overview.window.decorView, "BBQ"))
        Steps.row(overview.window.decorView, "BBQ").findViewById<android.view.View>(R.id.delete_list_from_overview).performClick()
        Screens.idle()
        assertFalse(Screens.texts(overview).contains("BBQ"))
        assertEquals(listOf("Camping", "Weekly shop"), serverLists().map { it.name!! }.sorted())

        tap(overview, "Weekly shop")
        next(overview, ListDetailActivity::class.java)
        assertEquals("L1", Session.store.state.listState.currentListId)
    }

    @Test
    fun `signed out, the lists shortcut asks to sign in instead of opening the lists`() {
        val home = Steps.home()
        tap(home, text(R.string.shopping_lists))
        assertTrue(Steps.dialogTexts().toString(), Steps.dialogTexts().contains(text(R.string.join_prompt_create_list)))
    }

    @Test
    fun `a new list is named, created at the stand-in and opened, an empty name creates nothing`() {
        Session.logIn()
        val overview = Steps.shortcut(R.string.shopping_lists, ListsOverviewActivity::class.java)
        tap(overview, text(R.string.new_list))
        val naming = next(overview, NewListActivity::class.java)
        val name = naming.findViewById<EditText>(R.id.new_list_name)

        Steps.enter(name, "   ")
        assertFalse(naming.isFinishing)
        assertEquals(1, serverLists().size)

        Steps.enter(name, "Party")
        assertTrue(naming.isFinishing)
        assertEquals("jane@example.com", serverList("Party")!!.createdBy)
        val detail = next(naming, ListDetailActivity::class.java)
        assertTrue(Screens.texts(detail).contains("Party"))
    }

    @Test
    fun `a list shows its entries, which are checked off, counted and deleted at the stand-in`() {
        val detail = weeklyShop()
        val root = detail.window.decorView
        val texts = Screens.texts(detail)
        assertTrue(texts.toString(), texts.containsAll(listOf("Weekly shop", "Bananas", "Whole Milk", "Birthday candles")))

        Steps.row(root, "Bananas").findViewById<android.view.View>(R.id.list_detail_item_checkbox).performClick()
        Screens.idle()
        assertTrue(serverList("Weekly shop")!!.entries!!.first { it!!.text == "Bananas" }!!.isComplete)

        val quantity = Steps.row(root, "Birthday candles").findViewById<EditText>(R.id.list_item_quantity)
        quantity.requestFocus()
        quantity.setText("3")
        Screens.idle()
        assertEquals(3, serverList("Weekly shop")!!.entries!!.first { it!!.text == "Birthday candles" }!!.quantity)

        Steps.swipeLeft(Steps.row(root, "Birthday candles"))
        Steps.row(root, "Birthday candles").findViewById<android.view.View>(R.id.delete_entry_from_list).performClick()
        Screens.idle()
        assertFalse(Screens.texts(detail).contains("Birthday candles"))
        assertEquals(listOf("Bananas", "Milk"), serverList("Weekly shop")!!.entries!!.map { it!!.text!! }.sorted())
    }

    @Test
    fun `a list is renamed (an empty name gives the untitled name) and deleted from its menu`() {
        val detail = weeklyShop()
        menu(detail, R.id.rename_list)
        Steps.dialog().findViewById<EditText>(R.id.rename_list_edit_text).setText("")
        tap(Steps.dialog().window!!.decorView, text(R.string.save_button))
        assertTrue(Screens.texts(detail).toString(), Screens.texts(detail).contains(text(R.string.untitled)))
        assertEquals(listOf(text(R.string.untitled)), serverLists().map { it.name })

        menu(detail, R.id.delete_list)
        assertTrue(detail.isFinishing)
        assertEquals(emptyList<ShoppingList>(), serverLists())
    }

    @Test
    fun `a member who is not the owner leaves a shared list`() {
        Session.logIn("gary@example.com")
        val overview = Steps.shortcut(R.string.shopping_lists, ListsOverviewActivity::class.java)
        tap(overview, "Weekly shop")
        val detail = next(overview, ListDetailActivity::class.java)
        menu(detail, R.id.leave_list)
        assertTrue(detail.isFinishing)
        assertNull(serverList("Weekly shop"))
    }

    @Test
    fun `the add field opens search in add-to-list mode, where a typed item or a found product joins the list`() {
        val detail = weeklyShop()
        detail.findViewById<EditText>(R.id.item_entry).performClick()
        val search = next(detail, SearchActivity::class.java)
        val input = search.findViewById<EditText>(R.id.search_input)
        input.setText("gala apples")
        Steps.pass(700)
        tap(search, "Gala Apples")
        Steps.enter(input, "Paper towels")
        val entries = serverList("Weekly shop")!!.entries!!.filterNotNull()
        assertTrue(entries.toString(), entries.any { it.text == "Paper towels" && it.productId == null })
        assertTrue(entries.toString(), entries.any { it.productId == "p2" })
    }

    /** The device's contacts, as the contacts provider answers the members screen's search. */
    class Contacts : ContentProvider() {
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
            val part = args!![0].trim('%').lowercase()
            return MatrixCursor(projection).apply {
                listOf("Alice Example" to "alice@example.com", "Alan Smithee" to "alan@example.com", "Bob Builder" to "bob@example.com")
                        .filter { (name, email) -> name.lowercase().contains(part) || email.contains(part) }
                        .forEach { addRow(arrayOf(it.first, it.second)) }
            }
        }
        override fun onCreate() = true
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    @Test
    fun `members are found in the contacts, added and removed, and saved on leaving, a blank address adds no one`() {
        Robolectric.setupContentProvider(Contacts::class.java, ContactsContract.AUTHORITY)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)
        val detail = weeklyShop()
        menu(detail, R.id.list_detail_add_user)
        val members = next(detail, UpdateListMembersActivity::class.java)
        val input = members.findViewById<EditText>(R.id.contact_search_input)
        Steps.enter(input, "  ")
        assertEquals(listOf("jane@example.com", "gary@example.com"), Session.store.state.listState.potentialUsers)

        input.setText("al")
        Screens.idle()
        assertTrue(Screens.texts(members).containsAll(listOf("Alice Example", "Alan Smithee")))
        tap(members, "Alice Example")
        val gary = Steps.find(members.window.decorView) { it is TextView && it.text == "gary@example.com" }!!.parent as View
        gary.findViewById<View>(R.id.list_member_view_right).performClick()
        Screens.idle()
        assertEquals(listOf("jane@example.com", "alice@example.com"), Steps.texts(members).filter { it.contains("@") })

        members.onBackPressedDispatcher.onBackPressed()
        Screens.idle()
        assertTrue(members.isFinishing)
        assertEquals(listOf("jane@example.com", "alice@example.com"), serverList("Weekly shop")!!.members)
    }

    @Test
    fun `an entry's preference shows the products matching it and the one chosen becomes its product`() {
        Session.logIn()
        Session.api.addListEntries(Session.store.state.userState.token, "L1",
                listOf(ShoppingList.Entry.create(null, "apples", "jane@example.com", null, false, "test-apples"))).execute()
        val detail = weeklyShop()
        Steps.row(detail.window.decorView, "Birthday candles").findViewById<View>(R.id.list_item_preference).performClick()
        Screens.idle()
        assertTrue(Steps.texts(sheet(detail)).toString(), Steps.texts(sheet(detail)).contains(text(R.string.trouble_finding_product)))
        sheet(detail).dismiss()

        Steps.row(detail.window.decorView, "apples").findViewById<View>(R.id.list_item_preference).performClick()
        Screens.idle()
        assertTrue(Steps.texts(sheet(detail)).contains("Gala Apples"))
        sheet(detail).dialog!!.findViewById<RecyclerView>(R.id.list_entry_preference_recycler).scrollToPosition(1)
        Screens.idle()
        tap(sheet(detail).dialog!!.window!!.decorView, "Honeycrisp Apples")
        assertEquals("p3", serverList("Weekly shop")!!.entries!!.first { it!!.text == "apples" }!!.productId)
        assertTrue(Screens.texts(detail).contains("Honeycrisp Apples"))
    }

    private fun sheet(detail: ListDetailActivity) =
            detail.supportFragmentManager.fragments.filterIsInstance<ListEntryPreferenceFragment>().last()
}
