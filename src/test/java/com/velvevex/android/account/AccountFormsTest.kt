/*
 * Drives the signed-in account screens reached from Home's settings tab: deleting the account,
 * editing the profile, picking a gallery photo, changing the password, and setting food and
 * employee preferences. Each test opens a screen through settings() or open(), works its widgets,
 * then reads the saved result through the user property. Ui.menu submits a screen through its menu
 * item, and Screens reads and taps dialogs.
 */
package com.velvevex.android.account

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.ComponentName
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.velvevex.android.AppTestRunner
import com.velvevex.android.R
import com.velvevex.android.Screens
import com.velvevex.android.Session
import com.velvevex.android.landing.LandingActivity
import com.velvevex.android.stores.Ui
import com.velvevex.android.view.InputIconTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.threeten.bp.LocalDate
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

@RunWith(AppTestRunner::class)
class AccountFormsTest {

    /**
     * Set on each call to settings(). The employee test hands it to Ui.returnTo after the
     * preference screen closes.
     */
    private lateinit var home: Activity

    /** Jane signed in, on Home's settings tab. */
    private fun settings(): Activity {
        // Signing in comes before Ui.home so that Home opens with the user already in the store.
        Session.logIn()
        home = Ui.home()
        Screens.tapId(home, R.id.nav_settings)
        return home
    }

    /** The settings row [row] tapped, and the screen it opens. */
    private fun open(row: String): Activity {
        val home = settings()
        Screens.tapButton(home, row)
        return Ui.next(home)
    }

    /**
     * Depth-first search for the first EditText whose current text equals text. Fields are found
     * by what they show, so after a setText the same field is found by its new value, as the zip
     * is at "222". With no match the !! throws and the test fails.
     */
    private fun field(root: View, text: String): EditText {
        fun find(v: View): EditText? = when {
            v is EditText && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        return find(root)!!
    }

    /**
     * Read afresh from the store on each use, so checks after a save see the updated user. The !!
     * fails once nobody is signed in.
     */
    private val user get() = Session.store.state.userState.user!!

    @Test
    fun `deleting the account signs out and returns to landing`() {
        val screen = open("Account management")
        Screens.tapButton(screen, "Delete my account")
        Screens.tapButton(Screens.dialogRoot(), "Delete")
        assertTrue(Screens.dialogTexts().contains("Your account has been deleted."))
        Screens.tapButton(Screens.dialogRoot(), "OK")

        // This is the activity started when OK closed the dialog. It must be landing, started with
        // a cleared task.
        val landing = shadowOf(screen).nextStartedActivity
        assertEquals(LandingActivity::class.java.name, landing.component!!.className)
        assertTrue(landing.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertFalse(Session.store.state.userState.isLoggedIn)
        // With the account gone, signing in again ends in a NullPointerException.
        assertThrows(NullPointerException::class.java) { Session.logIn() }
    }

    @Test
    fun `edit profile checks the zip, picks a birthday and saves the changes`() {
        val home = settings()
        home.findViewById<View>(R.id.settings_edit_profile).performClick()
        val edit = Ui.next(home)
        // The first-name field is found by its current value, and the zip field by its old value
        // "22201".
        field(edit.window.decorView, "Jane").setText("Janet")
        field(edit.window.decorView, "22201").setText("222")
        // Lets the form validate the three-digit zip before the error text and the disabled submit
        // are checked.
        Screens.idle()
        assertTrue(Screens.texts(edit).contains(edit.getString(R.string.error_invalid_postal_code)))
        assertFalse(edit.findViewById<View>(R.id.edit_profile_submit).isEnabled)
        field(edit.window.decorView, "222").setText("22203")

        Screens.tapButton(edit, "May 17, 1990")
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // The picker's month is zero-based, so (1991, 0, 2) is January 2, 1991. That is the same
        // day as LocalDate.of(1991, 1, 2) below, whose month starts at 1.
        picker.updateDate(1991, 0, 2)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Screens.idle()
        assertTrue(Screens.texts(edit).contains("January 2, 1991"))

        // Submitting through the menu item saves and closes the screen.
        Ui.menu(edit, R.id.edit_profile_submit)

        assertTrue(edit.isFinishing)
        assertEquals("Janet", user.personalDetails.firstName)
        assertEquals(LocalDate.of(1991, 1, 2), user.personalDetails.birthday)
        assertEquals("22203", user.contactInfo.zip)
    }

    @Test
    fun `a profile without a zip saves once one is given`() {
        Session.logIn()
        // Clears the zip at the backend before Home opens, so the form starts with an empty zip.
        // With no text to match, the field is found by its id instead.
        Session.api.updateUser(Session.store.state.userState.token, user.copy(contactInfo = user.contactInfo.copy(zip = null))).execute()
        val home = settings()
        home.findViewById<View>(R.id.settings_edit_profile).performClick()
        val edit = Ui.next(home)
        edit.findViewById<InputIconTextView>(R.id.zip_input).editText.setText("22203")
        Screens.idle()
        Ui.menu(edit, R.id.edit_profile_submit)

        assertTrue(edit.isFinishing)
        assertEquals("22203", user.contactInfo.zip)
    }

    @Test
    fun `a photo picked from the gallery becomes the profile photo`() {
        val home = settings()
        home.findViewById<View>(R.id.settings_edit_profile).performClick()
        val edit = Ui.next(home)
        // A gallery app on the device, and the picture it hands back.
        val pick = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        // Registers an activity that answers ACTION_PICK for content data, so the gallery intent
        // resolves to something.
        shadowOf(edit.packageManager).addActivityIfNotPresent(ComponentName("gallery", "gallery.Pick"))
        shadowOf(edit.packageManager).addIntentFilterForActivity(ComponentName("gallery", "gallery.Pick"),
            IntentFilter(Intent.ACTION_PICK).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("content") })
        // A real 40 by 30 pixel PNG in the cache, so the app can read image bytes from the picked
        // URI.
        val picture = File(edit.cacheDir, "picked.png").apply { ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", this) }

        edit.findViewById<View>(R.id.edit_profile_avatar).performClick()
        Screens.idle()
        Screens.tapButton(Screens.dialogRoot(), "Choose from gallery")
        // The request the screen started for a result. Its intent is handed back unchanged in
        // receiveResult below.
        val request = shadowOf(edit).nextStartedActivityForResult
        assertEquals(pick.action, request.intent.action)
        val picked = Uri.parse("content://media/external/images/media/7")
        // Serves the PNG's bytes when the app opens the picked content URI.
        shadowOf(edit.contentResolver).registerInputStream(picked, picture.inputStream())
        shadowOf(edit).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(picked))
        Screens.idle()

        // Only checks that the user now has a photo URL, not what it points to.
        assertNotNull(user.profilePicture?.url)
    }

    @Test
    fun `change password checks the confirmation, then the new password signs in`() {
        val screen = open("Change password")
        Ui.type(screen, "Current password", "Passw0rd!")
        Ui.type(screen, "New password", "Better-Passw0rd")
        // The trailing question mark makes the confirmation differ from the new password.
        Ui.type(screen, "Confirm new password", "Better-Passw0rd?")
        assertTrue(Screens.texts(screen).contains(screen.getString(R.string.error_pw_confirm_must_match)))
        assertFalse(screen.findViewById<View>(R.id.change_password_submit).isEnabled)

        Ui.type(screen, "Confirm new password", "Better-Passw0rd")
        Ui.menu(screen, R.id.change_password_submit)

        assertTrue(Screens.dialogTexts().contains(screen.getString(R.string.password_changed)))
        // Passes only if signing in with the new password throws nothing; no assert follows.
        Session.logIn("jane@example.com", "Better-Passw0rd")
    }

    @Test
    fun `food preferences save a switched preference`() {
        val screen = open("Food preferences")
        Ui.toggle(screen, "Vegetarian")
        Ui.menu(screen, R.id.edit_profile_submit)

        assertTrue(screen.isFinishing)
        // getValue throws if the "vegetarian" key is absent, which also fails the test.
        assertTrue(user.foodPreferences!!.getValue("vegetarian").isSelected)
    }

    @Test
    fun `employee preference needs both fields, keeps them when turned, reports a mismatch and links a matching employee`() {
        val typed = open("Employee preferences")
        typed.findViewById<EditText>(R.id.last_name).setText("Shopper")
        // Ui.rotate gives the recreated activity. The last name typed before the turn must still
        // be there, and submit stays off with only that field filled.
        val screen = Ui.rotate(typed)
        val id = screen.findViewById<EditText>(R.id.employee_id)
        assertEquals("Shopper", screen.findViewById<EditText>(R.id.last_name).text.toString())
        assertFalse(screen.findViewById<View>(R.id.employee_preference_submit).isEnabled)

        // This ID does not go with "Shopper" at the backend, so the submit brings up the mismatch
        // dialog.
        id.setText("E9999")
        Ui.menu(screen, R.id.employee_preference_submit)
        assertTrue(Screens.dialogTexts().toString(), Screens.dialogTexts().containsAll(listOf(screen.getString(R.string.employee_preferences_error_title),
                "Employee ID and last name do not match our records")))
        Screens.tapButton(Screens.dialogRoot(), "OK")

        // This ID matches the last name. The same screen submits again after the error dialog was
        // closed.
        id.setText("E1001")
        Ui.menu(screen, R.id.employee_preference_submit)
        assertTrue(Screens.dialogTexts().contains(screen.getString(R.string.employee_preferences_success_message)))
        Screens.tapButton(Screens.dialogRoot(), "OK")
        assertTrue(screen.isFinishing)
        // Brings back the Home activity kept by open() before the employee flag is read.
        Ui.returnTo(home)
        assertEquals(true, user.isLidlEmployee)
    }
}
