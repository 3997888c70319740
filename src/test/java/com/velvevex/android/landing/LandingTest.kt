/*
 * Checks the landing screen's three ways out and that skipping is remembered. Join and sign in
 * open over the landing screen, which stays open. Skip opens Home and finishes the landing screen,
 * and a second launch then forwards straight to Home.
 */
package com.velvevex.android.landing

import com.velvevex.android.AppTestRunner
import com.velvevex.android.R
import com.velvevex.android.Screens
import com.velvevex.android.Session
import com.velvevex.android.home.HomeActivity
import com.velvevex.android.join.JoinActivity
import com.velvevex.android.login.LoginActivity
import com.velvevex.android.specials.Nav
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class LandingTest {
    private val ctx = Session.context

    @Test
    fun `the landing opens join and sign in, and skip goes Home, after which the app starts on Home`() {
        val landing = Screens.launch().get()
        Screens.tap(landing, ctx.getString(R.string.doesnt_have_account_yet))
        Nav.opened(landing, JoinActivity::class.java)
        Screens.tap(landing, ctx.getString(R.string.already_have_account))
        Nav.opened(landing, LoginActivity::class.java)
        // The landing screen stays open under join and sign in, so backing out returns to it.
        assertFalse(landing.isFinishing)

        // The skip button shows its label in upper case, so the tap looks for the uppercased
        // string.
        Screens.tap(landing, ctx.getString(R.string.skip_registration).uppercase())
        Nav.opened(landing, HomeActivity::class.java)
        assertTrue(landing.isFinishing)

        // the landing screen is offered once ever: the next start goes straight on to Home
        val next = Screens.launch().get()
        Nav.opened(next, HomeActivity::class.java)
        assertTrue(next.isFinishing)
    }
}
