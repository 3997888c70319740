package com.velvevex.android.specials

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.velvevex.android.R
import com.velvevex.android.Screens
import com.velvevex.android.Session
import com.velvevex.android.home.HomeActivity
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Ways through the app shared by the specials, coupons, game and QR tests: reach Home, tap what the user taps. */
object Nav {

    /** Home as the app opens it from its launcher: straight for a signed-in user, via "skip" otherwise. */
    fun home(): Activity {
        val landing = Screens.launch().get()
        if (!Session.store.state.userState.isLoggedIn) {
            tap(landing, Session.context.getString(R.string.skip_registration).uppercase())
        }
        return next(landing, HomeActivity::class.java)
    }

    /** The intent for [type] among those [activity] has started since last asked (others are dropped). */
    fun opened(activity: Activity, type: Class<out Activity>): Intent {
        val started = generateSequence { shadowOf(activity).nextStartedActivity }.toList()
        return started.lastOrNull { it.component?.className == type.name }
                ?: throw AssertionError("${activity.javaClass.simpleName} did not open ${type.simpleName}; it opened ${started.map { it.component?.shortClassName }}")
    }

    /** The [type] screen [activity] opened, started as the host starts it for that intent. */
    fun <T : Activity> next(activity: Activity, type: Class<T>): T = type.cast(Screens.start(opened(activity, type)).get())!!

    /** Taps the view or Compose node showing [text] (or its nearest clickable parent), then lets the app settle. */
    fun tap(activity: Activity, text: String) = tap(activity.window.decorView, text)

    fun tap(root: View, text: String) {
        assertTrue("no \"$text\" to tap in ${Screens.texts(root)}", tapIn(root, text))
        Screens.idle()
    }

    /** The dialog shown last, as the user sees it. */
    fun dialog(): Dialog = ShadowDialog.getLatestDialog()!!.also { assertTrue(it.isShowing) }

    fun dialogTexts(): List<String> = Screens.texts(dialog().window!!.decorView)

    private fun tapIn(v: View, text: String): Boolean {
        if (v.visibility != View.VISIBLE) return false
        if (v is ViewRootForTest && tapNode(v.semanticsOwner.unmergedRootSemanticsNode, text, null)) return true
        if (v is TextView && v.text?.toString() == text) {
            var target: View? = v
            while (target != null && !target.isClickable) target = target.parent as? View
            (target ?: v).performClick()
            return true
        }
        if (v is ViewGroup) for (i in 0 until v.childCount) if (tapIn(v.getChildAt(i), text)) return true
        return false
    }

    private fun tapNode(n: SemanticsNode, text: String, clickable: SemanticsNode?): Boolean {
        val c = if (n.config.getOrNull(SemanticsActions.OnClick) != null) n else clickable
        if (c != null && n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) {
            c.config[SemanticsActions.OnClick].action!!.invoke()
            return true
        }
        return n.children.any { tapNode(it, text, c) }
    }
}
