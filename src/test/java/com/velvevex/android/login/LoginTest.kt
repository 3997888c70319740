/*
 * Covers the sign-in screen: the wrong-password error, a successful sign-in, and the landing
 * screen going on to Home once the user is signed in. It also covers the password reset offered
 * after repeated failures and Facebook sign-in. The landing screen is driven through its
 * controller, so it can be stopped while sign-in is in front and restarted afterwards. The
 * Facebook test registers a device account with LoginManager first.
 */
package com.velvevex.android.login

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import com.facebook.login.LoginManager
import com.velvevex.android.AppTestRunner
import com.velvevex.android.R
import com.velvevex.android.Screens
import com.velvevex.android.Session
import com.velvevex.android.home.HomeActivity
import com.velvevex.android.specials.Nav
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class LoginTest {
    private val ctx = Session.context
    private val user get() = Session.store.state.userState.user

    @Test
    fun `sign in tells a wrong password, then signs the member in and the landing goes on to Home`() {
        val landing = Screens.launch()
        Screens.tap(landing.get(), ctx.getString(R.string.already_have_account))
        val login = Nav.next(landing.get(), LoginActivity::class.java)
        // Stopped while sign-in is in front, as the host would stop it.
        landing.pause().stop()

        signIn(login, "jane@example.com", "Passw0rd?")
        // A wrong password puts the error on the password field and signs no one in.
        assertEquals(ctx.getString(R.string.error_wrong_credentials), inputError(login, R.id.password_input))
        assertNull(user)

        signIn(login, "jane@example.com", "Passw0rd!")
        // u1 is the id of the seeded member this address belongs to.
        assertEquals("u1", user?.id)
        assertTrue(login.isFinishing)
        // back on the landing screen, which asked: the signed-in member goes on to Home
        landing.restart().resume()
        Nav.opened(landing.get(), HomeActivity::class.java)
    }

    @Test
    fun `repeated wrong passwords lead to a password reset, which checks the address and sends the e-mail`() {
        val login = openSignIn()
        // Five wrong passwords in a row bring up the dialog suggesting a reset.
        repeat(5) { signIn(login, "jane@example.com", "guess$it") }
        assertTrue(Screens.dialogTexts().toString(), ctx.getString(R.string.login_reset_suggestion) in Screens.dialogTexts())
        Screens.tap(Screens.dialog().window!!.decorView, ctx.getString(R.string.reset_password))

        // In reset mode the password field is hidden.
        assertFalse(login.findViewById<View>(R.id.password_input).isShown)
        type(login, R.id.email_input, "jane@example")
        Screens.tap(login, ctx.getString(R.string.reset_password))
        // An address without a top-level domain is refused before anything is sent.
        assertEquals(ctx.getString(R.string.error_invalid_email), inputError(login, R.id.email_input))

        type(login, R.id.email_input, "jane@example.com")
        Screens.tap(login, ctx.getString(R.string.reset_password))
        assertTrue(login.findViewById<View>(R.id.forgot_password_submitted_return).isShown)
        assertTrue(ctx.getString(R.string.forgot_password_submitted_message) in Screens.texts(login))

        // the link in the reset e-mail comes back to the sign-in screen
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("lidl://resetPasswordNotification?secret=s1"))
        // The link from the reset e-mail resolves to the sign-in screen.
        assertEquals(LoginActivity::class.java.name, ctx.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
    }

    @Test
    fun `Facebook sign-in signs in the member whose Facebook account is on the device`() {
        // The account the Facebook login will return when the user approves.
        LoginManager.setDeviceAccount("gary@example.com", "Gary", "Green", "facebook-token-gary")
        val login = openSignIn()
        login.findViewById<View>(R.id.facebook_layout).performClick()
        // Facebook's login screen: the user approves
        val facebook = shadowOf(login).nextStartedActivityForResult
        // RESULT_OK stands for the user approving, delivered to the sign-in screen as the reply to
        // the request it started.
        shadowOf(login).receiveResult(facebook.intent, Activity.RESULT_OK, Intent())
        Screens.idle()

        assertEquals("gary@example.com", user?.email)
        assertTrue(login.isFinishing)
    }
}
