/*
 * Checks Home's settings tab signed in and signed out: the profile rows, the e-mail preferences
 * link, signing out, the route to sign in, and the push switch that reaches the Marketing Cloud
 * SDK.
 */
package com.velvevex.android.account

import android.Manifest
import android.app.Application
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.velvevex.android.AppTestRunner
import com.velvevex.android.R
import com.velvevex.android.Screens
import com.velvevex.android.Session
import com.velvevex.android.landing.LandingActivity
import com.velvevex.android.login.LoginActivity
import com.velvevex.android.stores.Ui
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class SettingsTest {

    @Test
    fun `signed-in settings show the profile, and signing out leaves the default store and a sign-in`() {
        Session.logIn()
        val home = Ui.home()
        Screens.tapId(home, R.id.nav_settings)
        assertTrue(Screens.texts(home).containsAll(listOf("Jane Shopper", "jane@example.com", "Change password", "Sign out")))
        // The e-mail preferences link comes from the backend and opens in the browser.
        Screens.tapButton(home, "Email preferences")
        // The link must carry the signed-in user's id, u1.
        assertTrue(shadowOf(home).nextStartedActivity.dataString!!.endsWith("email-preferences?user=u1"))

        Screens.tapButton(home, "Sign out")
        // The first tap opens a confirmation dialog. This tap, on the dialog's own button, signs
        // out.
        Screens.tapButton(Screens.dialogRoot(), "Sign out")

        assertFalse(Session.store.state.userState.isLoggedIn)
        val texts = Screens.texts(home)
        // After sign-out the tab shows a sign-in row and the default store.
        assertTrue(texts.toString(), texts.containsAll(listOf("Sign in", "Arlington - Glebe Rd")))
        assertFalse(texts.contains("jane@example.com"))
    }

    @Test
    fun `logged-out settings sign in through landing and the login screen`() {
        val home = Ui.home()
        Screens.tapId(home, R.id.nav_settings)
        Screens.tapButton(home, "Sign in")
        // The login screen opens on top of landing (the host hands back the last one first).
        assertEquals(LoginActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        assertEquals(LandingActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun `the push switch turns Marketing Cloud notifications on`() {
        // Granted before the switch is turned, so the app is allowed to post notifications.
        shadowOf(Session.context as Application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val home = Ui.home()
        Screens.tapId(home, R.id.nav_settings)
        Ui.toggle(home, "Offers and news from your store")
        var enabled = false
        // enabled is set only inside the callback, so the assert holds only if the SDK has run it
        // by then.
        SFMCSdk.requestSdk { sdk -> sdk.mp { enabled = it.notificationManager.areNotificationsEnabled() } }
        assertTrue(enabled)
    }
}
