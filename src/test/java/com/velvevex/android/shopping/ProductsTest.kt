/*
 * Tests the product screens: the category overview and deals views, category detail with paging,
 * the filter with drilldown, product detail with variants and product cards. `overview` reaches
 * the overview through a Home shortcut; `names` and `card` find the screen's list among the ids in
 * `LISTS` and scroll it, since off-screen cards are never bound. Counts of product names therefore
 * rely on `Ui.seen` scrolling far enough for each page to load. Signed-out runs pass `email =
 * null` to show the sign-in prompts.
 */
package com.velvevex.android.shopping

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velvevex.android.AppTestRunner
import com.velvevex.android.R
import com.velvevex.android.Screens
import com.velvevex.android.Session
import com.velvevex.android.login.LoginActivity
import com.velvevex.android.product.categories.CategoryDetailActivity
import com.velvevex.android.product.categories.ProductCategoryOverviewActivity
import com.velvevex.android.product.detail.ProductDetailActivity
import com.velvevex.android.product.filter.ProductFilterActivity
import com.velvevex.android.product.filter.ProductFilterDrilldownActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Issue 7: category overview and deals, category detail, filter and drilldown, product detail, product cards. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class ProductsTest {
    /**
     * Both the overview and the category detail lists are accepted, so the same helpers work on
     * either screen.
     */
    private val LISTS = setOf(R.id.category_overview_recycler, R.id.category_detail_recycler)
    private val ctx get() = Session.context

    /** Home, then the Discover tab's shortcut named [shortcut]. */
    private fun overview(shortcut: Int, email: String? = "jane@example.com"): Activity {
        val home = Ui.home(email)
        Screens.tapViewFirst(home, ctx.getString(shortcut))
        // Checks the shortcut opened the category overview, so any shortcut that leads elsewhere
        // fails here.
        return Ui.next(home).also { assertEquals(ProductCategoryOverviewActivity::class.java, it.javaClass) }
    }

    /** The texts of the views with [id] that a user sees scrolling through the screen's list. */
    private fun names(activity: Activity, id: Int): List<String> {
        // Finds the list by view type and id, not by a fixed path, so layout nesting does not
        // matter.
        val list = Screens.find(activity.window.decorView) { it is RecyclerView && it.id in LISTS } as RecyclerView
        return Ui.seen(list, id)
    }

    /** Scrolls the screen's list to the card of the product named [name]. */
    private fun card(activity: Activity, name: String): View {
        val list = Screens.find(activity.window.decorView) { it is RecyclerView && it.id in LISTS } as RecyclerView
        // Scrolls one position at a time, because a card exists as a view only once its position
        // is bound on screen.
        for (i in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(i)
            Screens.idle()
            // Positions whose bound views do not include a matching name are skipped.
            val label = Screens.find(list) { it.id == R.id.product_name && (it as TextView).text.toString() == name } ?: continue
            var v: View = label
            // Climbs from the name label to the direct child of the list, which is the card
            // holding the label and the card's buttons.
            while (v.parent !== list) v = v.parent as View
            return v
        }
        // Reached only when no position in the list shows a card with that name.
        throw AssertionError("no card $name")
    }

    /**
     * The tap is kept inside the found card, so a like-named text elsewhere on screen is not the
     * one tapped.
     */
    private fun tapProduct(activity: Activity, name: String) = Screens.tapViewFirst(card(activity, name), name)

    @Test
    fun `the overview shows categories with their products, and a product opens its detail`() {
        val overview = overview(R.string.products)
        val categories = names(overview, R.id.category_list_header_name)
        assertTrue(categories.toString(), categories.containsAll(listOf("All products", "Fruits & Vegetables", "Bakery")))
        val products = names(overview, R.id.product_name)
        assertTrue(products.toString(), products.containsAll(listOf("Bananas", "Butter Croissants", "Whole Milk")))
        tapProduct(overview, "Butter Croissants")
        val intent = shadowOf(overview).nextStartedActivity
        assertEquals(ProductDetailActivity::class.java.name, intent.component!!.className)
        // The detail intent asks for related recipes, which the detail test below expects to see.
        assertTrue(intent.getBooleanExtra("related_recipes", false))
    }

    @Test
    fun `the deals view shows a signed-out user the locked header that leads to sign in`() {
        val deals = overview(R.string.discover_list_myLidl_deals_title, email = null)
        val products = names(deals, R.id.product_name)
        // A signed-out deals view lists the products with deals and leaves out the rest, such as
        // "Bananas".
        assertTrue(products.toString(), products.containsAll(listOf("Gala Apples", "Whole Milk")) && "Bananas" !in products)
        Screens.tapViewFirst(deals, ctx.getString(R.string.deals_locked_header))
        assertEquals(LoginActivity::class.java.name, shadowOf(deals).nextStartedActivity.component!!.className)
    }

    @Test
    fun `see all opens the category detail, which pages on scroll`() {
        val overview = overview(R.string.products)
        // The "All products" header is located first, so the "see all" tapped is the one in its
        // row.
        val header = Screens.find(overview.window.decorView) { it.id == R.id.category_list_header_name && (it as TextView).text == "All products" }!!
        Screens.tapViewFirst(header.parent as View, ctx.getString(R.string.see_all))
        val detail = Ui.next(overview)
        assertEquals(CategoryDetailActivity::class.java, detail.javaClass)
        // pages of 5 arrive as the user scrolls on
        assertEquals(16, names(detail, R.id.product_name).size)
    }

    @Test
    fun `the filter drills into a category, and the overview then shows its products with paging`() {
        val overviewController = run {
            val home = Ui.home()
            Screens.tapViewFirst(home, ctx.getString(R.string.products))
            // The overview is started here from the intent Home recorded, so the test holds its
            // controller.
            Screens.start(shadowOf(home).nextStartedActivity)
        }
        val overview = overviewController.get()
        shadowOf(overview).clickMenuItem(R.id.category_overview_refine)
        val filter = Ui.next(overview)
        assertEquals(ProductFilterActivity::class.java, filter.javaClass)
        // nothing picked yet: submit is off
        assertTrue(!filter.findViewById<View>(R.id.edit_product_filter_submit).isEnabled)
        Screens.tapViewFirst(filter, "Fruits & Vegetables")
        val drill = Ui.next(filter)
        assertEquals(ProductFilterDrilldownActivity::class.java, drill.javaClass)
        val rows = Screens.texts(drill)
        assertTrue(rows.toString(), rows.containsAll(listOf(ctx.getString(R.string.all), "Fruit", "Vegetables")))
        // "All" picks the whole category and closes the drilldown back to the filter.
        Screens.tapViewFirst(drill, ctx.getString(R.string.all))
        assertTrue(drill.isFinishing)
        // Submit is sent as a menu click, and the filter closes once the overview is updated.
        shadowOf(filter).clickMenuItem(R.id.edit_product_filter_submit)
        Screens.idle()
        assertTrue(filter.isFinishing)
        assertEquals(listOf("Fruits & Vegetables"), names(overview, R.id.category_list_header_name))
        // two pages (of 5 and 2)
        assertEquals(7, names(overview, R.id.product_name).size)
    }

    @Test
    fun `the product detail shows price, coupons, variants and recipes, and a variant tap selects it`() {
        val overview = overview(R.string.products)
        tapProduct(overview, "Sharp Cheddar")
        val detail = Ui.next(overview)
        val texts = Screens.texts(detail)
        assertTrue(texts.toString(), texts.containsAll(listOf("Sharp Cheddar", "BUY 2 FOR $4", "$1 off any cheese", "Tomato Cheddar Bake",
                ctx.getString(R.string.in_stock), "Location: Arlington - Glebe Rd")))
        val variants = detail.findViewById<RecyclerView>(R.id.product_variants_recycler_view)
        // Sharp Cheddar has exactly two variants, and the second is tapped below.
        assertEquals(2, variants.childCount)
        variants.getChildAt(1).performClick()
        Screens.idle()
        assertEquals("Mild Cheddar", detail.findViewById<TextView>(R.id.product_detail_name).text.toString())
        // The multi-buy deal belongs only to the first variant, so it is gone once the second is
        // selected.
        assertTrue(Screens.texts(detail).toString(), "BUY 2 FOR $4" !in Screens.texts(detail))
        Screens.tapId(detail.window.decorView, R.id.product_detail_add_to_list_floating_button)
        // A signed-in user gets the list picker from the add-to-list button.
        assertTrue(Screens.dialogTexts().toString(), Screens.dialogTexts().contains("Weekly shop"))
    }

    @Test
    fun `a variant without a member saving shows no saving after one that has it`() {
        val overview = overview(R.string.products)
        tapProduct(overview, "Gala Apples")
        val detail = Ui.next(overview)
        // The expected saving is formatted through the same string resource the screen uses.
        val saving = ctx.getString(R.string.savings_format, "$0.50")
        assertTrue(Screens.texts(detail).toString(), saving in Screens.texts(detail))
        detail.findViewById<RecyclerView>(R.id.product_variants_recycler_view).getChildAt(1).performClick()
        Screens.idle()
        assertEquals("Honeycrisp Apples", detail.findViewById<TextView>(R.id.product_detail_name).text.toString())
        // Choosing a variant with no saving must clear the first variant's saving line rather than
        // leave it on screen.
        assertTrue(Screens.texts(detail).toString(), saving !in Screens.texts(detail))
    }

    @Test
    fun `a signed-out user adding a product to a list is asked to sign in`() {
        val overview = overview(R.string.products, email = null)
        tapProduct(overview, "Sharp Cheddar")
        val detail = Ui.next(overview)
        Screens.tapId(detail.window.decorView, R.id.product_detail_add_to_list_floating_button)
        // The sign-in prompt names the product the user tried to add.
        assertTrue(Screens.dialogTexts().toString(), Screens.dialogTexts().contains(ctx.getString(R.string.join_prompt_add_to_list, "Sharp Cheddar")))
    }

    @Test
    fun `a product card clips its first coupon and adds its product to a list`() {
        val overview = overview(R.string.products)
        // The card's clip button shows the first coupon's title and starts unchecked.
        val clip = card(overview, "Sharp Cheddar").findViewById<CheckBox>(R.id.coupon_clip_button)
        assertEquals("$1 off any cheese", clip.text.toString())
        assertTrue(!clip.isChecked)
        clip.performClick()
        Screens.idle()
        // The clip is checked in store state, found by the coupon's id.
        assertTrue(Session.store.state.couponsState.coupons!!.first { it.id == "c2" }.isClipped)
        // The card is found again after the clip because the list may have rebound the card's
        // views since the clip.
        val clipped = card(overview, "Sharp Cheddar")
        assertEquals(View.VISIBLE, clipped.findViewById<View>(R.id.product_card_clipped_container).visibility)
        // the card's add-to-list button offers the user's lists
        Screens.tapId(clipped, R.id.product_add_to_list_icon_button)
        // The add-to-list icon on the card opens the same picker, showing the user's lists.
        assertTrue(Screens.dialogTexts().toString(), Screens.dialogTexts().contains("Weekly shop"))
    }
}
