/*
 * Checks that a signed-out user must sign in before seeing the member QR code, and that the
 * sign-in prompt does not outlive recreation. The first test signs in from Home's prompt, then
 * signs out while the code screen is open and signs in again through the landing screen. The
 * second test rotates Home with the prompt open and expects no prompt fragment afterwards.
 */
package com.velvevex.android.login

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.velvevex.android.AppTestRunner
import com.velvevex.android.R
import com.velvevex.android.Screens
import com.velvevex.android.Session
import com.velvevex.android.account.QrCodeActivity
import com.velvevex.android.landing.LandingActivity
import com.velvevex.android.specials.Nav
import com.velvevex.android.stores.Ui
import com.velvevex.android.util.CustomDialogAlert
import com.velvevex.core.user.actions.UserLogoutAction
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class LoginGateTest {
    private val ctx = Session.context

    @Test
    fun `the member code asks a signed-out user to sign in, and after signing in the code shows`() {
        // Home's QR button: signing in from the prompt returns to Home, where the code then opens
        val home = Nav.home()
        // Signed out, the QR button shows the sign-in prompt dialog rather than the code.
        home.findViewById<View>(R.id.fab).performClick()
        Screens.idle()
        Screens.tap(Screens.dialog().window!!.decorView, ctx.getString(R.string.sign_in))
        val login = Nav.next(home, LoginActivity::class.java)
        signIn(login, "jane@example.com", "Passw0rd!")
        assertTrue(login.isFinishing)
        // Login finishes without starting anything, so Home itself opens the code on the next tap.
        assertNull(shadowOf(login).nextStartedActivity)
        home.findViewById<View>(R.id.fab).performClick()
        val qr = Nav.next(home, QrCodeActivity::class.java)

        // signed out while the code is shown: the landing screen asks again and shows the code after sign-in
        Session.store.dispatch(UserLogoutAction())
        Screens.idle()
        // Signing out makes the code screen open the landing screen, which is started here as the
        // host would start it.
        val landing = Screens.start(Nav.opened(qr, LandingActivity::class.java))
        Screens.tap(landing.get(), ctx.getString(R.string.already_have_account))
        val again = Nav.next(landing.get(), LoginActivity::class.java)
        // The landing screen is stopped while login is in front and restarted afterwards; the
        // restart is what opens the code.
        landing.pause().stop()
        signIn(again, "jane@example.com", "Passw0rd!")
        landing.restart().resume()
        Nav.opened(landing.get(), QrCodeActivity::class.java)
    }

    @Test
    fun `a sign-in prompt that turning the device recreates closes instead of showing empty`() {
        // Home without logIn, so the QR button shows the join prompt.
        val home = Ui.home()
        home.findViewById<View>(R.id.fab).performClick()
        Screens.idle()
        assertTrue(Screens.dialogTexts().contains(ctx.getString(R.string.join_prompt_qr)))
        val turned = Ui.rotate(home) as FragmentActivity
        // After rotation, no CustomDialogAlert fragment remains.
        assertTrue(turned.supportFragmentManager.fragments.none { it is CustomDialogAlert })
    }
}
