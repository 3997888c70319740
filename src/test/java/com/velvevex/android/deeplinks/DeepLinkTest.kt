/*
 * Opens web links the way the device would, through RoutingActivity, and checks where each lands.
 * A join link with a member id prefills the join form, and an unknown page falls back to Home.
 */
package com.velvevex.android.deeplinks

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.velvevex.android.AppTestRunner
import com.velvevex.android.R
import com.velvevex.android.Screens
import com.velvevex.android.Session
import com.velvevex.android.home.HomeActivity
import com.velvevex.android.join.JoinActivity
import com.velvevex.android.specials.Nav
import com.velvevex.android.view.InputIconTextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class DeepLinkTest {
    private val ctx = Session.context

    /** A web link opened on the device: the host hands it to the app's deep-link entry. */
    private fun open(path: String): Activity =
            Screens.start(Intent(Intent.ACTION_VIEW, Uri.parse("https://web.velvevex.test/$path"), ctx, RoutingActivity::class.java)).get()

    @Test
    fun `a join link with a member id opens join with the member's phone, and an unknown page opens Home`() {
        val join = Nav.next(open("register?llid=LL1001"), JoinActivity::class.java)
        // The member id LL1001 must prefill the phone field with that member's number.
        assertEquals("7035550150", join.findViewById<InputIconTextView>(R.id.phone_input).editText.text.toString())

        Nav.opened(open("stores-near-me"), HomeActivity::class.java)
    }
}
