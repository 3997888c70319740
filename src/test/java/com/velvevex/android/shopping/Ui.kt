package com.velvevex.android.shopping

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.velvevex.android.Screens
import com.velvevex.android.Session
import org.junit.Assert.assertNotNull
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** How the shopping tests move through the app: as a user taps, from the launcher on. */
object Ui {

    /** From the launcher to Home: signed in (the landing screen forwards), or by "skip" on the landing screen. */
    fun home(email: String? = "jane@example.com"): Activity {
        if (email != null) Session.logIn(email)
        val landing = Screens.launch().get()
        if (email == null) tap(landing, Session.context.getString(com.velvevex.android.R.string.skip_registration).uppercase())
        return next(landing)
    }

    /** The activity the app started last from [from], started as the host starts it. */
    fun next(from: Activity): Activity {
        val intent = shadowOf(from).nextStartedActivity
        assertNotNull("nothing was started from ${from.javaClass.simpleName}", intent)
        return Screens.start(intent).get()
    }

    /** Taps the view (or Compose node) that shows [text] under [root]. */
    fun tap(root: View, text: String) {
        val view = find(root) { it is TextView && it.text?.toString() == text }
        if (view != null) {
            var v: View = view
            while (!v.isClickable && v.parent is View) v = v.parent as View
            v.performClick()
        } else {
            val node = node(root, text) ?: throw AssertionError("no \"$text\" in ${Screens.texts(root)}")
            var n: SemanticsNode? = node
            while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
            n!!.config[SemanticsActions.OnClick].action!!.invoke()
        }
        Screens.idle()
    }

    fun tap(activity: Activity, text: String) = tap(activity.window.decorView, text)

    /** Taps the view with [id] under [root]. */
    fun tapId(root: View, id: Int) {
        root.findViewById<View>(id)!!.performClick()
        Screens.idle()
    }

    /** The dialog shown last and still showing. */
    fun dialog(): Dialog = ShadowDialog.getLatestDialog()!!.also { check(it.isShowing) { "no dialog showing" } }

    fun dialogTexts(): List<String> = Screens.texts(dialog().window!!.decorView)

    /** Lets [ms] milliseconds pass on the main looper's clock (delayed posts, debounces), then idles. */
    fun pass(ms: Long) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
        Screens.idle()
    }

    fun find(root: View, match: (View) -> Boolean): View? {
        if (root.visibility != View.VISIBLE) return null
        if (match(root)) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), match)?.let { return it }
        return null
    }

    private fun node(root: View, text: String): SemanticsNode? {
        var found: SemanticsNode? = null
        fun walk(n: SemanticsNode) {
            if (found != null) return
            if (n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) found = n
            n.children.forEach { walk(it) }
        }
        fun views(v: View) {
            if (v is ViewRootForTest) walk(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) views(v.getChildAt(i))
        }
        views(root)
        return found
    }

    /**
     * What a user sees scrolling through [list] from top to bottom: the texts of the views with
     * [id] (any text view when null), in order, each once.
     */
    fun seen(list: RecyclerView, id: Int? = null): List<String> {
        val out = LinkedHashSet<String>()
        var i = 0
        while (i < list.adapter!!.itemCount) {
            list.scrollToPosition(i)
            // at the end, let a page the scroll asked for arrive
            if (i == list.adapter!!.itemCount - 1) Screens.idle() else shadowOf(android.os.Looper.getMainLooper()).idle()
            fun walk(v: View) {
                if (v.visibility != View.VISIBLE) return
                if (v is TextView && (id == null || v.id == id) && !v.text.isNullOrEmpty()) out.add(v.text.toString())
                if (v is ViewGroup) for (c in 0 until v.childCount) walk(v.getChildAt(c))
            }
            walk(list)
            i++
        }
        list.scrollToPosition(0)
        Screens.idle()
        return out.toList()
    }
}
