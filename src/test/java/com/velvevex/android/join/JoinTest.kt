/*
 * Drives the join screen in Robolectric the way a user does. Each test reaches it from the landing
 * screen, types into the form and waits out the typing pause so validation messages appear. It
 * then accepts a birthday from the picker, taps Next, and checks the user in Session's store and
 * the screen that opened next. openJoin, text, settle and complete are meant to be used in that
 * order: reach the form, fill and settle it, then finish and submit. The Google test registers a
 * device account with GoogleSignInApi first, so the account picker has something to return.
 */
package com.velvevex.android.join

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import com.google.android.gms.auth.api.signin.GoogleSignInApi
import com.velvevex.android.AppTestRunner
import com.velvevex.android.R
import com.velvevex.android.Screens
import com.velvevex.android.Session
import com.velvevex.android.login.type
import com.velvevex.android.specials.Nav
import com.velvevex.android.stores.SetStoreInterstitialActivity
import com.velvevex.android.view.InputIconTextView
import com.velvevex.core.api.LoginParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class JoinTest {
    private val ctx = Session.context
    /**
     * A getter, read at each use, so it reflects the store after sign-up rather than the state
     * when the test class was built.
     */
    private val user get() = Session.store.state.userState.user

    private fun openJoin(): Activity {
        val landing = Screens.launch().get()
        Screens.tap(landing, ctx.getString(R.string.doesnt_have_account_yet))
        return Nav.next(landing, JoinActivity::class.java)
    }

    /**
     * Reads the text inside an InputIconTextView's edit field, so a test can check what the form
     * was filled with.
     */
    private fun text(screen: Activity, id: Int) = screen.findViewById<InputIconTextView>(id).editText.text.toString()

    /** The form shows its messages once typing has paused for 600 ms. */
    private fun settle() {
        // A real 700 ms sleep outlasts the 600 ms pause; idling afterwards runs the validation
        // that became due.
        Thread.sleep(700)
        Screens.idle()
    }

    /** Phone, ZIP and a birthday from the picker (it opens on the latest date allowed), then Next. */
    private fun complete(join: Activity, phone: String, zip: String) {
        type(join, R.id.phone_input, phone)
        type(join, R.id.zip_input, zip)
        // Accepting the picker's initial date gives a valid birthday without choosing a day.
        join.findViewById<InputIconTextView>(R.id.birthday_input).textView.performClick()
        Screens.idle()
        (Screens.dialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        val next = join.findViewById<Button>(R.id.join_container_next_button)
        // If any field is still invalid, the test fails here with this message rather than at a
        // later, less telling check.
        assertTrue("Next is disabled", next.isEnabled)
        next.performClick()
        Screens.idle()
    }

    @Test
    fun `join checks the e-mail, recognises a lite member's phone, creates the account and goes on to pick a store`() {
        val join = openJoin()
        // An address with no top-level domain must bring up the e-mail hint once typing pauses.
        type(join, R.id.email_input, "pat@example")
        settle()
        assertTrue(join.findViewById<View>(R.id.email_input_hint).isShown)

        type(join, R.id.email_input, "pat@example.com")
        type(join, R.id.confirm_email_input, "pat@example.com")
        type(join, R.id.password_input, "Passw0rd!")
        type(join, R.id.firstname_input, "Pat")
        type(join, R.id.lastname_input, "Lee")
        // This number belongs to an existing lite member in the test data, so the form shows its
        // success message.
        type(join, R.id.phone_input, "7035550150")
        settle()
        assertFalse(join.findViewById<View>(R.id.email_input_hint).isShown)
        assertTrue(join.findViewById<View>(R.id.lite_member_success).isShown)

        complete(join, "7035550150", "22201")
        assertEquals("pat@example.com", user?.email)
        // The store-picking screen must have been started, and the join screen finishes behind it.
        Nav.opened(join, SetStoreInterstitialActivity::class.java)
        assertTrue(join.isFinishing)
    }

    @Test
    fun `join with Google fills the form from the picked account, and the new account signs in with Google`() {
        // The account the sign-in client returns from its picker, with the token it signs in with.
        GoogleSignInApi.setDeviceAccount("pat@example.com", "Pat", "Lee", "google-token-pat")
        val join = openJoin()
        join.findViewById<View>(R.id.google_layout).performClick()
        Screens.idle()
        // Google's account picker: the user picks the account
        val picker = shadowOf(join).nextStartedActivityForResult
        // Answering the picker with RESULT_OK stands for the user choosing the account; the form
        // then fills from it.
        shadowOf(join).receiveResult(picker.intent, Activity.RESULT_OK, Intent())
        Screens.idle()
        assertEquals(listOf("pat@example.com", "pat@example.com", "Pat", "Lee"),
                listOf(R.id.email_input, R.id.confirm_email_input, R.id.firstname_input, R.id.lastname_input).map { text(join, it) })
        // With a linked Google account no password is asked for.
        assertFalse(join.findViewById<View>(R.id.password_input).isShown)

        complete(join, "2155550199", "19103")
        assertEquals("pat@example.com", user?.email)
        // A password-less login with only the Google token succeeds (200) only if the new account
        // was created linked to it.
        val google = Session.api.login(LoginParams("pat@example.com", googleToken = "google-token-pat")).execute()
        assertEquals(200, google.code())
    }
}
