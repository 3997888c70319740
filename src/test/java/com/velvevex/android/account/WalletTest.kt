/*
 * Checks Home's wallet tab. Signed in, it shows clipped coupons, the user's store with today's
 * hours and savings, with links to the coupons list and a savings screen. Signed out, it offers
 * sign-in.
 */
package com.velvevex.android.account

import com.velvevex.android.AppTestRunner
import com.velvevex.android.R
import com.velvevex.android.Screens
import com.velvevex.android.Session
import com.velvevex.android.coupons.CouponsListActivity
import com.velvevex.android.login.LoginActivity
import com.velvevex.android.stores.Ui
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class WalletTest {

    @Test
    fun `a signed-in wallet shows clipped coupons, my store with today's hours and savings`() {
        Session.logIn()
        val home = Ui.home()
        Screens.tapId(home, R.id.nav_wallet)
        val texts = Screens.texts(home)
        assertTrue(texts.toString(), texts.containsAll(listOf("Arlington - Glebe Rd", "4 clipped", "$0.50")))
        // Today's hours (8am-9pm Eastern) follow the store, in the device's time zone and clock format.
        assertTrue(texts[texts.indexOf("Arlington - Glebe Rd") + 1].matches(Regex("\\d{1,2}:00\\D* – \\d{1,2}:00\\D*")))
        Screens.tapButton(home, "Coupons")
        assertEquals(CouponsListActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun `the savings card opens the savings rows and their total`() {
        Session.logIn()
        val home = Ui.home()
        Screens.tapId(home, R.id.nav_wallet)
        Screens.tapButton(home, "My savings")
        val savings = Ui.next(home)
        val texts = Screens.texts(savings)
        assertTrue(texts.toString(), texts.containsAll(listOf("Member deals", "Coupons", "Rewards", "$0.00", "$0.50")))
        // Each savings label is followed by its amount, so the text after the coupons label is the
        // coupon savings.
        assertEquals("$0.50", texts[texts.indexOf("Saved with digital coupons") + 1])
    }

    @Test
    fun `a logged-out wallet asks the user to sign in`() {
        val home = Ui.home()
        Screens.tapId(home, R.id.nav_wallet)
        // The sign-in button is found by the app's string resource and must start the login
        // screen.
        Screens.tapButton(home, home.getString(R.string.login_with_your_account))
        assertEquals(LoginActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }
}
