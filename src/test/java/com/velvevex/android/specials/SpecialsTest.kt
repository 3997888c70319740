/*
 * Drives the specials screens in Robolectric and checks what they show and open. Each test reaches
 * a screen in one of two ways: through the home screen's specials tab (specialsTab), or through a
 * specials link routed by RoutingActivity (deepLink). It then reads the visible texts with Screens
 * and follows taps with Nav. Some checks read the app state in Session.store instead of the
 * screen, such as which special or product was chosen. tapIconBeside walks the Compose semantics
 * trees under the window to tap an icon that has no text of its own.
 */
package com.velvevex.android.specials

import android.app.Activity
import android.net.Uri
import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.velvevex.android.AppTestRunner
import com.velvevex.android.R
import com.velvevex.android.Screens
import com.velvevex.android.Session
import com.velvevex.android.deeplinks.RoutingActivity
import com.velvevex.android.product.detail.ProductDetailActivity
import com.velvevex.android.stores.Ui
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * The qualifier fixes the screen at 411dp wide and 1400dp tall for every test in the class.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class SpecialsTest {
    /**
     * The specials expected as current for the default store. Tests check that they appear
     * together, or that none of them appear where only upcoming specials or no specials are
     * expected.
     */
    private val current = listOf("Holiday Baking", "Fresh Fruit Week")

    private fun specialsTab() = Nav.home().also {
        it.findViewById<View>(R.id.nav_specials).performClick()
        Screens.idle()
    }

    /**
     * The query is appended to the specials link unchanged, so "category=all-upcoming" becomes
     * .../specials?category=all-upcoming. Nav.next then takes the activity that the routing screen
     * started, as the given type.
     */
    private fun <T : Activity> deepLink(query: String, type: Class<T>): T = Nav.next(
        Screens.start(RoutingActivity.getIntent(Session.context, Uri.parse("https://web.velvevex.test/specials?$query"), false)).get(), type)

    @Test
    fun `the specials tab shows the current specials, and the all-current tile and a special open their screens`() {
        val home = specialsTab()
        val texts = Screens.texts(home)
        assertTrue(texts.toString(), texts.containsAll(current + "all current"))
        assertFalse(texts.toString(), texts.contains("Cheese Lovers"))

        Screens.tap(home, "all current")
        val all = Nav.opened(home, AllSpecialsActivity::class.java)
        // The all-current tile must open the list with the CURRENT extra set; the false default
        // makes a missing extra fail the check.
        assertTrue(all.getBooleanExtra("CURRENT", false))

        Screens.tap(home, "Fresh Fruit Week")
        Nav.opened(home, SpecialDetailActivity::class.java)
        // The chosen special is recorded in the store state by its id, here sp2 for Fresh Fruit
        // Week.
        assertEquals("sp2", Session.store.state.specialsState.currentSpecialId)
    }

    @Test
    fun `a store without specials shows the specials tab's empty state`() {
        val home = Nav.home()
        // The store is changed through Settings' store card: searching Philadelphia and setting
        // that result makes s3 the default store, whose specials tab then has nothing to show.
        Screens.tapId(home, R.id.nav_settings)
        Screens.tapButton(home, "Arlington - Glebe Rd")
        Ui.search(home, "Philadelphia")
        Screens.tapButton(home, "Set as my store")
        Screens.pass(400)
        assertEquals("s3", Session.store.state.myStoreState.defaultStore!!.get().id)
        home.findViewById<View>(R.id.nav_specials).performClick()
        Screens.idle()
        val texts = Screens.texts(home)
        // Both halves must hold: the empty-state copy is shown and neither current special is.
        assertTrue(texts.toString(), Session.context.getString(R.string.no_specials_copy) in texts && texts.none { it in current })
    }

    @Test
    fun `a link to an unknown special falls back to the specials overview`() {
        val overview = deepLink("category=no-such-special", SpecialsOverviewActivity::class.java)
        val texts = Screens.texts(overview)
        assertTrue(texts.toString(), texts.containsAll(current))
    }

    @Test
    fun `all specials shows the upcoming ones when opened for upcoming`() {
        val all = deepLink("category=all-upcoming", AllSpecialsActivity::class.java)
        val texts = Screens.texts(all)
        assertTrue(texts.toString(), texts.contains("Cheese Lovers"))
        assertFalse(texts.toString(), texts.any { it in current })
    }

    @Test
    fun `a special's detail shows its products with prices, a product opens, and add to list offers the user's lists`() {
        // Logged in so that the add-to-list dialog at the end can offer the user's own list,
        // Weekly shop.
        Session.logIn()
        val home = specialsTab()
        Screens.tap(home, "Holiday Baking")
        val detail = Nav.next(home, SpecialDetailActivity::class.java)
        val texts = Screens.texts(detail)
        assertTrue(texts.toString(), texts.containsAll(listOf("Holiday Baking", "Everything for your cookies",
                "Butter Croissants", "All-Purpose Flour", "Cocoa Powder", "$2.49*", "$1.89*", "Save $0.70")))

        Screens.tap(detail, "Butter Croissants")
        Nav.opened(detail, ProductDetailActivity::class.java)
        // Opening a product records its id as productState.initialId; Butter Croissants is p8.
        assertEquals("p8", Session.store.state.productState.initialId)

        tapIconBeside(detail, "All-Purpose Flour")
        assertTrue(Screens.dialogTexts().toString(), Screens.dialogTexts().contains("Weekly shop"))
    }

    /** Taps the first clickable inside the tile that shows [text] (the tile's add-to-list icon). */
    private fun tapIconBeside(activity: Activity, text: String) {
        // Compose content can sit in several roots under the decor view, so every ViewRootForTest
        // met in the view tree adds its unmerged semantics root.
        val roots = mutableListOf<SemanticsNode>()
        fun views(v: View) {
            if (v is ViewRootForTest) roots.add(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) views(v.getChildAt(i))
        }
        views(activity.window.decorView)
        // True when a node, or any node below it, carries exactly [text].
        fun shows(n: SemanticsNode): Boolean =
            n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true || n.children.any { shows(it) }
        // Every node with an OnClick action, in pre-order, so a parent comes before the nodes
        // inside it.
        fun clickables(n: SemanticsNode): List<SemanticsNode> =
            (if (n.config.getOrNull(SemanticsActions.OnClick) != null) listOf(n) else emptyList()) + n.children.flatMap { clickables(it) }
        // Parents come first, so the last clickable that shows the text is the innermost one
        // around it: the tile, not an enclosing item. If two tiles show the text, the later one
        // wins.
        val tile = roots.flatMap { clickables(it) }.last { shows(it) }
        // The tile heads its own clickables list, so the first other entry is its first clickable
        // descendant: for [tile, icon] this taps icon.
        clickables(tile).first { it != tile }.config[SemanticsActions.OnClick].action!!.invoke()
        Screens.idle()
    }
}
