/*
 * Checks the store cards that show and change a user's store. A logged-out user's choice lands in
 * myStoreState.defaultStore, and a signed-in user's choice lands on the user's storeId. The
 * set-store interstitial leads either to store search or to home. Screens are reached and followed
 * with Ui, read with Screens.texts, and checked against the state in Session.store.
 */
package com.velvevex.android.stores

import com.velvevex.android.AppTestRunner
import com.velvevex.android.R
import com.velvevex.android.Screens
import com.velvevex.android.Session
import com.velvevex.android.WebViewActivity
import org.robolectric.Shadows.shadowOf
import com.velvevex.android.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class StoreCardsTest {


    @Test
    fun `a logged-out user sets a result as their store and it becomes the default store`() {
        val home = Ui.home()
        Screens.tapId(home, R.id.nav_settings)
        // The card is opened by tapping the current store's name, Arlington, which is the default
        // before any choice.
        Screens.tapButton(home, "Arlington - Glebe Rd")
        Ui.search(home, "Alexandria")

        Screens.tapButton(home, "Set as my store")
        // Moves the main looper 400 ms on, so work posted with a delay up to then runs before the
        // default store is read.
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS)
        Screens.idle()

        assertEquals("s2", Session.store.state.myStoreState.defaultStore!!.get().id)
        assertTrue(Screens.texts(home).containsAll(listOf("My store", "4500 Duke St\nAlexandria, VA 22304")))
        // Cancel takes the search back to the landing card.
        Screens.tapButton(home, "Cancel")
        assertTrue(Screens.texts(home).contains("Find and set your store"))
    }

    @Test
    fun `a signed-in user sees their store on the landing card and sets another from its detail card`() {
        Session.logIn()
        val home = Ui.home()
        // For a signed-in user the store card is reached from the wallet tab.
        Screens.tapId(home, R.id.nav_wallet)
        Screens.tapButton(home, "Arlington - Glebe Rd")
        val landing = Screens.texts(home)
        assertTrue(landing.toString(), landing.containsAll(listOf("My store", "1000 N Glebe Rd\nArlington, VA 22201", "Regular hours", "Mon-Sat\n8am - 9pm")))
        Screens.tapButton(home, "See all openings")
        // The openings link is checked only by the activity it starts, WebViewActivity.
        assertEquals(WebViewActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)

        Ui.search(home, "Alexandria")
        Screens.tapButton(home, "Alexandria - Duke St")
        Screens.tapButton(home, "Set as my store")

        // Signed in, the choice is read from userState.user.storeId rather than from myStoreState.
        assertEquals("s2", Session.store.state.userState.user!!.storeId)
        assertTrue(Screens.texts(home).toString(), Screens.texts(home).contains("My store"))
    }

    @Test
    fun `after joining, the set-store interstitial goes on to store search or skips to the shop`() {
        Session.logIn("gary@example.com")
        // The interstitial is started on its own, not through Ui.home. Ui therefore holds no
        // controller for it, and Ui.next leaves it running when the next screen starts; both taps
        // below are read from it.
        val interstitial = Screens.start(SetStoreInterstitialActivity.getIntent(Session.context)).get()
        assertTrue(Screens.texts(interstitial).contains("Set your store to see its hours, deals and coupons."))

        Screens.tapButton(interstitial, "Set my store")
        val stores = Ui.next(interstitial)
        assertTrue(Screens.texts(stores).toString(), Screens.texts(stores).contains("4500 Duke St\nAlexandria, VA 22304"))

        Screens.tapButton(interstitial, "Skip for now")
        // Skipping goes to HomeActivity, whose greeting uses the signed-in user's first name.
        val shop = Ui.next(interstitial) as HomeActivity
        assertTrue(Screens.texts(shop).toString(), Screens.texts(shop).contains("Hello, Gary!"))
    }
}
