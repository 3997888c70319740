/*
 * Robolectric tests of store search, which opens inside the home activity after the Settings tab
 * is chosen and the button naming the current store is tapped. Each test types or picks a search,
 * or dispatches results straight into Session's store, and lets posted work finish. It then checks
 * the texts shown, the markers and camera of the Google map, or the default store saved in state.
 */
package com.velvevex.android.stores

import android.Manifest
import android.app.Activity
import android.app.Application
import android.view.View
import android.location.Location
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.velvevex.android.AppTestRunner
import com.velvevex.android.R
import com.velvevex.android.Screens
import com.velvevex.android.Session
import com.velvevex.core.function.Try
import com.velvevex.core.model.Page
import com.velvevex.core.storesearch.SearchMethod
import com.velvevex.core.storesearch.actions.StoreSearchResultAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(AppTestRunner::class)
class StoreSearchTest {

    /** Store search as a logged-out user reaches it: Settings' store card. */
    private fun storeSearch(): Activity {
        val home = Ui.home()
        Screens.tapId(home, R.id.nav_settings)
        // The button is labelled with the current store's name; the same home activity is returned
        // because store search opens inside it.
        Screens.tapButton(home, "Arlington - Glebe Rd")
        return home
    }


    private fun map(home: Activity): GoogleMap {
        // The search looks inside the child fragment manager of each top-level fragment because
        // the map sits in a nested fragment; single() throws unless exactly one is found.
        val fragment = (home as FragmentActivity).supportFragmentManager.fragments
            .flatMap { it.childFragmentManager.fragments }.filterIsInstance<SupportMapFragment>().single()
        var map: GoogleMap? = null
        // The callback can come later, so idle runs it; the !! fails the test if it never ran.
        fragment.getMapAsync { map = it }
        Screens.idle()
        return map!!
    }

    @Test
    fun `a typed search lists the stores it finds with today's hours`() {
        val home = storeSearch()
        assertTrue(Screens.texts(home).contains("Find and set your store"))

        Ui.search(home, "VA")

        val texts = Screens.texts(home)
        // Arlington is the logged-out user's default store: its row says so instead of its name.
        assertTrue(texts.toString(), texts.containsAll(listOf("My store", "1000 N Glebe Rd\nArlington, VA 22201", "8am - 9pm",
                "Alexandria - Duke St", "4500 Duke St\nAlexandria, VA 22304", "8am - 10pm", "Set as my store")))
        // Philadelphia does not match VA, so its row is absent.
        assertFalse(texts.contains("Philadelphia - Market St"))
    }

    @Test
    fun `the store whose button was tapped is set, even when new results arrive while it waits`() {
        val home = storeSearch()
        Ui.search(home, "VA")
        // In the VA results Arlington's row reads My store, so the Set as my store button belongs
        // to Alexandria, whose id is s2.
        Screens.tapButton(home, "Set as my store")
        // A new search replaces the rows while the choice is pending; after 400 ms the default
        // must still be the tapped store.
        Ui.search(home, "Philadelphia")
        Screens.pass(400)
        assertEquals("s2", Session.store.state.myStoreState.defaultStore!!.get().id)
    }

    @Test
    fun `a temporarily closed store says so, also in a row that last showed a store without hours today`() {
        val home = storeSearch()
        Ui.search(home, "Philadelphia")
        val closed = Session.store.state.storeSearchState.searchResult!!.get().results!!.single()
        // The single Philadelphia result is sent back twice: first with its hours removed, then as
        // it was, with an idle after each so the same row is rebound before the closed text is
        // checked.
        for (store in listOf(closed.copy(hours = null), closed)) {
            Session.store.dispatch(StoreSearchResultAction(Try.successful(Page(null, listOf(store))), null, null, SearchMethod.MANUAL_INPUT))
            Screens.idle()
        }
        assertTrue(Screens.texts(home).toString(), Screens.texts(home).contains("temporarily closed"))
    }

    @Test
    fun `a search that matches no store says so`() {
        val home = storeSearch()
        Ui.search(home, "Nowhere")
        assertTrue(Screens.texts(home).contains(home.getString(R.string.store_search_no_results)))
    }

    @Test
    fun `the map marks the results, fits them in view, and a tapped marker opens that store`() {
        val home = storeSearch()
        Ui.search(home, "VA")
        val map = map(home)
        // Markers follow the order of the results, and the bounds check covers latitude only.
        assertEquals(listOf("Arlington - Glebe Rd", "Alexandria - Duke St"), map.markers.map { it.title })
        val bounds = map.camera.bounds
        assertTrue(map.markers.all { it.position.latitude in bounds.southwest.latitude..bounds.northeast.latitude })

        // Clicking the second marker opens Alexandria's detail card; Close returns to the list,
        // where its address shows again.
        map.clickMarker(map.markers[1])
        Screens.idle()

        val texts = Screens.texts(home)
        assertTrue(texts.toString(), texts.containsAll(listOf("Alexandria - Duke St", "Regular hours", "Set as my store", "Close")))
        Screens.tapButton(home, "Close")
        assertTrue(Screens.texts(home).contains("4500 Duke St\nAlexandria, VA 22304"))
    }

    @Test
    @Config(shadows = [DevicePlaces::class])
    fun `typing a place offers it, and picking it lists the stores nearest to it`() {
        val home = storeSearch()
        val input = home.findViewById<EditText>(R.id.set_store_search_input)
        // Focus is requested before typing, and the second idle runs work posted during the first.
        input.requestFocus()
        input.setText("Phila")
        Screens.idle(); Screens.idle()
        assertTrue(Screens.texts(home).toString(), Screens.texts(home).contains("Philadelphia"))

        Screens.tapButton(home, "Philadelphia")

        val texts = Screens.texts(home)
        // indexOf returns -1 for a missing text, which the range rejects, so this requires both
        // stores with Philadelphia listed first.
        assertTrue(texts.toString(), texts.indexOf("Philadelphia - Market St") in 0 until texts.indexOf("1000 N Glebe Rd\nArlington, VA 22201"))
        // Back with the search closed leaves store search for the tab it came from.
        home.onBackPressed()
        Screens.idle()
        assertTrue(Screens.texts(home).contains("Sign in"))
    }

    @Test
    fun `the location button lists the stores nearest to the device`() {
        shadowOf(Session.context as Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        FusedLocationProviderClient.setLastLocation(Location("test").apply { latitude = 39.95; longitude = -75.17 })
        // The last location is set on the client class for the whole process, so finally clears it
        // even when an assertion fails.
        try {
            val home = storeSearch()
            home.findViewById<View>(R.id.set_store_search_current_location).performClick()
            Screens.idle()

            val texts = Screens.texts(home)
            assertTrue(texts.toString(), texts.indexOf("Philadelphia - Market St") in 0 until texts.indexOf("1000 N Glebe Rd\nArlington, VA 22201"))
        } finally {
            FusedLocationProviderClient.setLastLocation(null)
        }
    }
}
