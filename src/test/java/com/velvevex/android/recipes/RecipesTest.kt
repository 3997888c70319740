/*
 * Exercises the recipe screens reached from the Recipes shortcut: the category overview, deep-link
 * routing, category detail, the filter, recipe detail tabs, sharing, and adding ingredients
 * through ListPickerDialogFragment. Tests start from overview() or from a link intent. They check
 * what Screens reads from the views and what Session's store holds. The list tests log in first.
 * The last test follows one recipe through the picker, the added-ingredient marks and the
 * remaining-ingredients variant, then on to a product's own add-to-list.
 */
package com.velvevex.android.recipes

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.adobe.marketing.mobile.Edge
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.velvevex.android.AppTestRunner
import com.velvevex.android.R
import com.velvevex.android.Screens
import com.velvevex.android.Session
import com.velvevex.android.deeplinks.RoutingActivity
import com.velvevex.android.lists.ListPickerDialogFragment
import com.velvevex.android.lists.Steps
import com.velvevex.android.lists.Steps.menu
import com.velvevex.android.lists.Steps.next
import com.velvevex.android.lists.Steps.text
import com.velvevex.android.product.detail.ProductDetailActivity
import com.velvevex.android.recipes.categories.RecipeCategoryDetailActivity
import com.velvevex.android.recipes.categories.RecipeCategoryOverviewActivity
import com.velvevex.android.recipes.filter.RecipeFilterActivity
import com.velvevex.android.search.SearchActivity
import com.velvevex.core.search.SearchMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class RecipesTest {

    /**
     * Opens the category overview through the Recipes shortcut.
     */
    private fun overview() = Steps.shortcut(R.string.recipes, RecipeCategoryOverviewActivity::class.java)

    @Test
    fun `the recipes shortcut shows the categories with their recipe cards, and search opens recipe search`() {
        val overview = overview()
        // Cocoa Pancakes is expected twice, under Breakfast and under Desserts.
        Steps.inOrder(Screens.texts(overview), "Breakfast", "Cocoa Pancakes", "25 min", "Spinach Omelette", "15 min",
                "Dinner", "Tomato Cheddar Bake", "45 min", "Desserts", "Cocoa Pancakes", "Strawberry Shortcake", "50 min")
        menu(overview, R.id.category_overview_search)
        next(overview, SearchActivity::class.java)
        assertEquals(SearchMode.RECIPES, Session.store.state.searchState.currentMode)
    }

    @Test
    fun `the recipes link opens the recipe categories`() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://${text(R.string.deep_link_host)}/recipes"))
        // The manifest resolves the recipes link to RoutingActivity, which then forwards to the
        // overview.
        val target = Session.context.packageManager.resolveActivity(link, 0)!!.activityInfo
        assertEquals(RoutingActivity::class.java.name, target.name)
        // An explicit class is set because Screens.start reads the activity class from the
        // intent's component.
        val router = Screens.start(link.setClassName(target.packageName, target.name)).get()
        val overview = next(router, RecipeCategoryOverviewActivity::class.java)
        assertTrue(Screens.texts(overview).containsAll(listOf("Breakfast", "Dinner", "Tomato Cheddar Bake")))
    }

    @Test
    fun `see all opens a category with only its recipes`() {
        val overview = overview()
        // Taps the See all control in the Desserts header row.
        Steps.tapIn(overview, "Desserts", R.id.category_list_header_see_all)
        val texts = Screens.texts(next(overview, RecipeCategoryDetailActivity::class.java))
        assertTrue(texts.toString(), texts.containsAll(listOf("Desserts", "Cocoa Pancakes", "Strawberry Shortcake")))
        assertFalse(texts.contains("Tomato Cheddar Bake"))
    }

    @Test
    fun `refine narrows the recipes to the category chosen, and all categories brings them back`() {
        val overview = overview()
        // Each case is a filter choice, a title that must show and one that must not; a null
        // hidden title means nothing must be missing.
        for ((choice, shown, hidden) in listOf(Triple("Dinner", "Tomato Cheddar Bake", "Cocoa Pancakes"), Triple("all categories", "Cocoa Pancakes", null))) {
            menu(overview, R.id.category_overview_refine)
            val filter = next(overview, RecipeFilterActivity::class.java)
            Screens.tapViewFirst(filter, choice)
            // Choosing a category finishes the filter screen.
            assertTrue(filter.isFinishing)
            Steps.back(overview)
            val texts = Screens.texts(overview)
            assertTrue(texts.toString(), texts.contains(shown) && (hidden == null || !texts.contains(hidden)))
        }
        assertTrue(Screens.texts(overview).containsAll(listOf("Breakfast", "Dinner", "Desserts")))
    }

    @Test
    fun `a recipe shows ingredients, directions and video tabs, the video needs a network, and it is shared through the chooser`() {
        val overview = overview()
        Screens.tapViewFirst(overview, "Tomato Cheddar Bake")
        val detail = next(overview, RecipeDetailActivity::class.java)
        assertEquals("Tomato Cheddar Bake", detail.findViewById<CollapsingToolbarLayout>(R.id.recipe_detail_collapsing_toolbar).title)
        // the video tab is handed the recipe's player id
        assertEquals("Tc7bK2x9QfA", detail.intent.getStringExtra("VIDEO"))
        val texts = Screens.texts(detail)
        assertTrue(texts.toString(), texts.containsAll(listOf("15 min", "30 min", "45 min", "4 servings", text(R.string.recipe_tab_ingredients),
                text(R.string.recipe_tab_instructions), text(R.string.recipe_tab_video), "6 Roma tomatoes", "8 oz sharp cheddar", "1 onion")))
        // This test does not log in, and the add-all button must not appear.
        assertFalse(texts.contains(text(R.string.add_all_ingredients_to_list)))

        detail.tabs.getTabAt(1)!!.select()
        Screens.idle()
        assertTrue(Screens.texts(detail).contains("Slice, layer, bake 30 minutes."))

        // With no active network, selecting the video tab shows the network dialog, and OK returns
        // to the first tab.
        shadowOf(detail.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        detail.tabs.getTabAt(2)!!.select()
        Screens.idle()
        assertTrue(Screens.dialogTexts().toString(), Screens.dialogTexts().contains(text(R.string.network_issue)))
        Screens.tapViewFirst(Screens.dialog().window!!.decorView, text(R.string.ok))
        assertEquals(0, detail.tabs.selectedTabPosition)

        menu(detail, R.id.recipe_detail_share)
        val chooser = shadowOf(detail).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION") val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(shared, shared.endsWith("/recipes/tomato-cheddar-bake"))
        // The host tells the app which target the user chose, through the app's pending broadcast.
        val chosen = PendingIntent.getBroadcast(detail, 0, Intent(detail, RecipeShareCallback::class.java),
                PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_MUTABLE)!!
        // Cleared so that only events from the chosen-target callback are counted.
        Edge.sentEvents.clear()
        chosen.send(detail, 0, Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName("com.example.chat", "Share")))
        Screens.idle()
        assertTrue(Edge.sentEvents.map { it.xdmSchema }.toString(),
                Edge.sentEvents.any { it.xdmSchema.toString().let { s -> s.contains("com.example.chat") && s.contains("r3") } })
    }

    @Test
    fun `a list picker that turning the device recreates closes, as it no longer knows the recipe`() {
        Session.logIn()
        val overview = overview()
        Screens.tapViewFirst(overview, "Spinach Omelette")
        val detail = Screens.start(shadowOf(overview).nextStartedActivity)
        Screens.tapViewFirst(detail.get(), text(R.string.add_all_ingredients_to_list))
        Steps.sheet(detail.get(), ListPickerDialogFragment::class.java)
        // Recreating the activity also recreates the sheet with saved state, and onCreate
        // dismisses it.
        val turned = detail.recreate().get() as FragmentActivity
        Screens.idle()
        assertTrue(turned.supportFragmentManager.fragments.none { it is ListPickerDialogFragment })
    }

    @Test
    fun `ingredients picked go to the list chosen in the list picker, and a linked product opens and is added too`() {
        Session.logIn()
        // Seeds a second list so that the picker has two lists to choose from.
        Steps.seedList("Party")
        val overview = overview()
        Screens.tapViewFirst(overview, "Spinach Omelette")
        val detail = next(overview, RecipeDetailActivity::class.java)
        assertTrue(Screens.texts(detail).contains(text(R.string.add_all_ingredients_to_list)))
        // Ticks two ingredients; only these two become the pending entries.
        Screens.tapViewFirst(detail, "4 eggs")
        Screens.tapViewFirst(detail, "Salt and pepper")
        Screens.tapViewFirst(detail, text(R.string.add_selected_to_list))
        val picker = Steps.sheet(detail, ListPickerDialogFragment::class.java)
        assertTrue(Screens.texts(Steps.root(picker)).containsAll(listOf(text(R.string.new_list), "Weekly shop", "Party")))
        Screens.tapViewFirst(Steps.root(picker), "Party")
        // After a successful add, the sheet dismisses itself.
        assertFalse(picker.isAdded)
        // The eggs carry the linked product p11; salt and pepper has no product.
        assertEquals(listOf("4 eggs" to "p11", "Salt and pepper" to null), Steps.entries("Party").map { it.text to it.productId })
        // The ingredients added are marked as added, and the button offers the rest.
        assertTrue(Screens.texts(detail).toString(), Screens.texts(detail).contains(text(R.string.add_remaining_ingredients_to_list)))
        // The checked box shows that the added ingredient was recorded as added.
        assertEquals(R.drawable.ic_check_box_black_24dp, shadowOf(Steps.row(detail, "4 eggs").findViewById<ImageView>(
                R.id.recipe_ingredient_list_item_check).drawable).createdFromResId)
        // The rest goes to the list once, and every ingredient is then marked: nothing is left to add.
        Screens.tapViewFirst(detail, text(R.string.add_remaining_ingredients_to_list))
        Screens.tapViewFirst(Steps.root(Steps.sheet(detail, ListPickerDialogFragment::class.java)), "Party")
        assertEquals(listOf("4 eggs", "Salt and pepper", "2 cups baby spinach"), Steps.entries("Party").map { it.text })
        // With every ingredient recorded as added, the add button is hidden.
        assertEquals(View.GONE, detail.findViewById<View>(R.id.recipe_ingredients_add_to_list).visibility)

        Steps.tapIn(detail, "2 cups baby spinach", R.id.recipe_ingredient_list_item_product_link)
        val product = next(detail, ProductDetailActivity::class.java)
        assertTrue(Screens.texts(product).toString(), Screens.texts(product).contains("Baby Spinach"))
        product.findViewById<View>(R.id.product_detail_add_to_list_floating_button).performClick()
        Screens.idle()
        // The product screen opens the same picker without a recipe, and the product is added to
        // the list tapped here.
        Screens.tapViewFirst(Steps.root(Steps.sheet(product, ListPickerDialogFragment::class.java)), "Weekly shop")
        assertTrue(Screens.texts(product).contains(text(R.string.added)))
        assertEquals("p5", Steps.entries("Weekly shop").last().productId)
    }
}
