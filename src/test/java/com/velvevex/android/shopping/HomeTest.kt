/*
 * Robolectric tests that start the home screen through the Screens and Ui helpers, act on its
 * views, dialogs, sensors and location, and then check three things: which fragment fills the home
 * content container, which activity Robolectric has queued to start, and what the shared Session
 * store holds. Many steps are followed by an idle or a timed pass so that work posted to the main
 * looper finishes before the assertion. The class's Config qualifiers run every test on a screen
 * 411dp wide and 2400dp tall.
 */
package com.velvevex.android.shopping

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.Location
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.bobekos.bobek.scanner.BarcodeView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.vision.barcode.Barcode
import com.velvevex.android.AppTestRunner
import com.velvevex.android.R
import com.velvevex.android.Screens
import com.velvevex.android.Session
import com.velvevex.android.account.QrCodeActivity
import com.velvevex.android.account.SettingsContainerFragment
import com.velvevex.android.deeplinks.RoutingActivity
import com.velvevex.android.discover.BarcodeScanActivity
import com.velvevex.android.discover.DiscoverTabFragment
import com.velvevex.android.home.HomeActivity
import com.velvevex.android.product.detail.ProductDetailActivity
import com.velvevex.android.recipes.RecipeDetailActivity
import com.velvevex.android.search.SearchActivity
import com.velvevex.android.specials.CurrentSpecialsFragment
import com.velvevex.android.specials.Nav
import com.velvevex.android.specials.SpecialDetailActivity
import com.velvevex.android.stores.StoreSearchFragment
import com.velvevex.android.wallet.WalletFragment
import com.velvevex.core.list.actions.ListSelectedAction
import com.velvevex.core.search.SearchMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.SensorEventBuilder

/** Issue 6: Home and its tabs, the first-run store choice, the Discover tab, search, barcode scan. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class HomeTest {
    /**
     * A getter, so Session.context is read at each use rather than once when the test object is
     * built.
     */
    private val ctx get() = Session.context

    /**
     * Returns the fragment now in the home content container, or null when none is attached; tests
     * compare its class to learn which tab shows.
     */
    private fun content(home: FragmentActivity) = home.supportFragmentManager.findFragmentById(R.id.home_content)

    @Test
    fun `the bottom navigation opens each tab, checkout or a shake opens the member code, the store tab opens by its intent`() {
        val sensors = ctx.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // The accelerometer is added before the home screen starts, and the later getDefaultSensor
        // lookup can only return a sensor added this way.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
        val home = Ui.home() as FragmentActivity
        val nav = home.findViewById<BottomNavigationView>(R.id.home_bottom_nav)
        assertTrue(content(home) is DiscoverTabFragment)
        // Each pair links a menu item id to the fragment class that item must show; the last pair
        // returns to the Discover tab, so the loop ends where it began.
        for ((item, type) in listOf(R.id.nav_specials to CurrentSpecialsFragment::class.java, R.id.nav_wallet to WalletFragment::class.java,
                R.id.nav_settings to SettingsContainerFragment::class.java, R.id.nav_shop to DiscoverTabFragment::class.java)) {
            // The item is tapped by its menu title, and both the fragment shown and the selected
            // item id are checked.
            Screens.tapViewFirst(nav, nav.menu.findItem(item).title.toString())
            assertEquals(type, content(home)!!.javaClass)
            assertEquals(item, nav.selectedItemId)
        }
        // Checkout starts QrCodeActivity instead of switching tabs; nextStartedActivity removes
        // that intent from Robolectric's queue, so the later check passes only if the shake starts
        // the screen again.
        Screens.tapViewFirst(nav, ctx.getString(R.string.checkout))
        assertEquals(QrCodeActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        // a shake opens the member code too
        val accelerometer = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        // Sends ten readings of 20 on each axis, a magnitude near 34.6 m/s², with nanosecond
        // timestamps 40 ms apart, from 0 to 360 ms.
        for (i in 0 until 10) shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, floatArrayOf(20f, 20f, 20f))
                .setTimestamp(i * 40_000_000L).build())
        // Runs the work the listener posted to the main looper before the started activity is
        // read.
        Screens.idle()
        assertEquals(QrCodeActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        // A second home, started with the store tab intent, shows store search in the same
        // container.
        val store = Screens.start(HomeActivity.getIntent(ctx, HomeActivity.TAB_STORE)).get() as FragmentActivity
        assertTrue(content(store) is StoreSearchFragment)
    }

    @Test
    fun `on first run a signed-out user with location gets the nearest store as default`() {
        // The location permission and the last known position are set before the home starts, so
        // the first-run check can read them.
        shadowOf(ctx as Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        FusedLocationProviderClient.setLastLocation(Location("gps").apply { latitude = 38.80; longitude = -77.12 })
        val home = Ui.home(email = null)
        // The notifications dialog comes first; declining it brings up the store choice dialog,
        // whose primary button accepts the nearest store.
        Screens.tapButton(Screens.dialogRoot(), ctx.getString(R.string.not_now))
        val dialog = Screens.dialog()
        Screens.tapId(dialog.window!!.decorView, R.id.btn_primary)
        assertTrue(!dialog.isShowing)
        val texts = Screens.texts(home)
        // The chosen store's name shows on the home screen, and its id s2 is saved as the default
        // store in Session's state.
        assertTrue(texts.toString(), texts.any { it.startsWith("Alexandria - Duke St") })
        assertEquals("s2", Session.store.state.myStoreState.defaultStore!!.get().id)
    }

    @Test
    fun `on first run search opens the store search, and a signed-out checkout asks to sign in`() {
        val home = Ui.home(email = null) as FragmentActivity
        Screens.tapButton(Screens.dialogRoot(), ctx.getString(R.string.not_now))
        // The secondary button of the store choice dialog opens store search instead of accepting
        // a store.
        Screens.tapId(Screens.dialog().window!!.decorView, R.id.btn_secondary)
        assertTrue(content(home) is StoreSearchFragment)
        // Store search fills the content area with the bottom navigation hidden, and back returns
        // to Discover.
        assertEquals(View.GONE, home.findViewById<View>(R.id.home_bottom_nav).visibility)
        home.onBackPressed()
        Screens.idle()
        assertTrue(content(home) is DiscoverTabFragment)
        // While signed out, tapping the floating button shows a sign-up prompt rather than the
        // member code.
        Screens.tapId(home.window.decorView, R.id.fab)
        assertTrue(Screens.dialogTexts().toString(), Screens.dialogTexts().contains(ctx.getString(R.string.join_prompt_qr)))
    }

    @Test
    fun `the discover tab asks to turn notifications on, shows the store, the game, the shortcuts and featured content that opens its link`() {
        val home = Ui.home()
        // With the signed-in home, the notifications prompt shows first and must be dismissed
        // before the Discover content is read.
        assertTrue(Screens.dialogTexts().toString(), Screens.dialogTexts().contains(ctx.getString(R.string.enable_notifications_prompt_title)))
        Screens.tapButton(Screens.dialogRoot(), ctx.getString(R.string.not_now))
        val texts = Screens.texts(home)
        assertTrue(texts.toString(), texts.containsAll(listOf("Hello, Jane!", "Clip 3 coupons to unlock a reward",
                ctx.getString(R.string.products), ctx.getString(R.string.shopping_lists), ctx.getString(R.string.recipes),
                ctx.getString(R.string.contact_us), ctx.getString(R.string.discover_list_myLidl_deals_title),
                "Cocoa Pancakes", "Holiday Baking")))
        // startsWith is used because the store row may carry more text after the store's name.
        assertTrue(texts.toString(), texts.any { it.startsWith("Arlington - Glebe Rd") })
        Screens.tapViewFirst(home, "Holiday Baking")
        // The featured tile queues an intent for RoutingActivity whose URI mentions specials.
        val routed = shadowOf(home).nextStartedActivity
        assertEquals(RoutingActivity::class.java.name, routed.component!!.className)
        assertTrue(routed.toUri(0), routed.toUri(0).contains("specials"))
        // the tile's link is one the app opens itself: the special's own screen
        val special = Nav.next(Screens.start(routed).get(), SpecialDetailActivity::class.java)
        assertTrue(Screens.texts(special).toString(), Screens.texts(special).containsAll(listOf("Holiday Baking", "Everything for your cookies")))
    }

    @Test
    fun `search finds products and recipes as the user types, and opens what is tapped`() {
        val home = Ui.home()
        Screens.tapId(home.window.decorView, R.id.discover_tab_search_bar)
        val search = Ui.next(home)
        // The text is set straight on the field, and pass(700) advances the clock 700 ms so that
        // results requested after typing can arrive.
        search.findViewById<EditText>(R.id.search_input).setText("cocoa")
        Screens.pass(700)
        assertTrue(Screens.texts(search).toString(), Screens.texts(search).contains("Cocoa Powder"))
        // Switching to the recipes tab brings its own results for the same text, hence another 700
        // ms pass.
        Screens.tapViewFirst(search, ctx.getString(R.string.recipes))
        Screens.pass(700)
        Screens.tapViewFirst(search, "Cocoa Pancakes")
        // The recipe screen is only checked as queued, while the product tap goes on to the detail
        // activity and its text.
        assertEquals(RecipeDetailActivity::class.java.name, shadowOf(search).nextStartedActivity.component!!.className)
        Screens.tapViewFirst(search, ctx.getString(R.string.products))
        Screens.tapViewFirst(search, "Cocoa Powder")
        val detail = Ui.next(search)
        assertTrue(Screens.texts(detail).toString(), Screens.texts(detail).contains("Cocoa Powder"))
        // results come in pages of 10 as the user scrolls
        search.findViewById<EditText>(R.id.search_input).setText("e")
        Screens.pass(700)
        // A one-letter query matches many products; more than 10 names seen in the list means more
        // than one page of 10 was loaded.
        assertTrue(Ui.seen(search.findViewById(R.id.search_recycler), R.id.product_name).size > 10)
        // a search that matches nothing says so
        search.findViewById<EditText>(R.id.search_input).setText("xyzzy")
        Screens.pass(700)
        assertTrue(Screens.texts(search).contains(ctx.getString(R.string.no_products)))
    }

    @Test
    fun `in add-to-list mode a tapped product goes to the current list and the screen closes`() {
        // Adding to a list needs a signed-in user and a selected list; L1 is selected by
        // dispatching the action straight to the shared store.
        Session.logIn()
        // the list screen that opens this search has selected its list
        Session.store.dispatch(ListSelectedAction("L1"))
        val search = Screens.start(SearchActivity.getIntent(ctx, SearchMode.ADD_TO_LIST)).get()
        search.findViewById<EditText>(R.id.search_input).setText("sugar")
        Screens.pass(700)
        Screens.tapViewFirst(search, "Granulated Sugar")
        // isFinishing shows that the screen closed itself after the tap.
        assertTrue(search.isFinishing)
        val list = Session.store.state.listState.shoppingLists!!.get().first { it.id == "L1" }
        // Entries may hold nulls, so each is read with a safe call; the sugar product must be
        // there with id p16.
        assertTrue(list.entries.toString(), list.entries!!.any { it?.productId == "p16" })
    }

    @Test
    fun `a scanned barcode opens its product, after an unknown one is reported`() {
        shadowOf(ctx as Application).grantPermissions(Manifest.permission.CAMERA)
        val scan = Screens.start(Intent(ctx, BarcodeScanActivity::class.java)).get()
        // Feeds an EAN-13 code into BarcodeView's static scan and then idles, so the activity
        // handles the code before the next check.
        fun scan(code: String) {
            BarcodeView.scan(Barcode().apply { format = Barcode.EAN_13; displayValue = code; rawValue = code })
            Screens.idle()
        }
        scan("4000000000000")
        // An unknown code shows the not-found dialog; its cancel button closes it so the next scan
        // can be handled.
        assertTrue(Screens.dialogTexts().toString(), Screens.dialogTexts().contains(ctx.getString(R.string.barcode_not_found)))
        Screens.tapId(Screens.dialog().window!!.decorView, R.id.double_dialog_cancel)
        scan("4056489000080")
        val detail = Ui.next(scan)
        assertEquals(ProductDetailActivity::class.java, detail.javaClass)
        val texts = Screens.texts(detail)
        assertTrue(texts.toString(), texts.containsAll(listOf("Butter Croissants", "Aisle 1")))
    }
}
