/*
 * Shared steps for the shopping tests, moving through the app as a user does from the launcher on.
 * `home` and `next` chain started activities by taking the intent the previous screen recorded and
 * starting it. `seen` collects what a scrolling user would read from a list, including pages that
 * load while it scrolls.
 */
package com.velvevex.android.shopping

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velvevex.android.Screens
import com.velvevex.android.Session
import org.junit.Assert.assertNotNull
import org.robolectric.Shadows.shadowOf

/** How the shopping tests move through the app: as a user taps, from the launcher on. */
object Ui {

    /** From the launcher to Home: signed in (the landing screen forwards), or by "skip" on the landing screen. */
    fun home(email: String? = "jane@example.com"): Activity {
        // Signing in before launch lets the landing screen forward straight to Home.
        if (email != null) Session.logIn(email)
        val landing = Screens.launch().get()
        // The skip label is uppercased to match how the landing screen shows it.
        if (email == null) Screens.tapViewFirst(landing, Session.context.getString(com.velvevex.android.R.string.skip_registration).uppercase())
        return next(landing)
    }

    /** The activity the app started last from [from], started as the host starts it. */
    fun next(from: Activity): Activity {
        val intent = shadowOf(from).nextStartedActivity
        // Fails with the source screen's name when nothing was started, before `Screens.start`
        // gets a null intent.
        assertNotNull("nothing was started from ${from.javaClass.simpleName}", intent)
        return Screens.start(intent).get()
    }

    /**
     * What a user sees scrolling through [list] from top to bottom: the texts of the views with
     * [id] (any text view when null), in order, each once.
     */
    fun seen(list: RecyclerView, id: Int? = null): List<String> {
        // A `LinkedHashSet` keeps the first-seen order and drops texts that show again on later
        // scroll positions.
        val out = LinkedHashSet<String>()
        var i = 0
        // `itemCount` is read on every pass, so items added by a page that loads while scrolling
        // extend the loop.
        while (i < list.adapter!!.itemCount) {
            list.scrollToPosition(i)
            // at the end, let a page the scroll asked for arrive
            if (i == list.adapter!!.itemCount - 1) Screens.idle() else shadowOf(android.os.Looper.getMainLooper()).idle()
            fun walk(v: View) {
                // Hidden views and their children are skipped, so only what a user can see is
                // collected.
                if (v.visibility != View.VISIBLE) return
                if (v is TextView && (id == null || v.id == id) && !v.text.isNullOrEmpty()) out.add(v.text.toString())
                if (v is ViewGroup) for (c in 0 until v.childCount) walk(v.getChildAt(c))
            }
            walk(list)
            i++
        }
        // The list is scrolled back to the top so later lookups start from the first position.
        list.scrollToPosition(0)
        Screens.idle()
        return out.toList()
    }
}
