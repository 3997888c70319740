/*
 * Moves the list tests through the app as a user would, always starting from the launcher.
 * Robolectric only records the activities a screen starts. next therefore takes the recorded
 * intent, starts it with an ActivityController, and pauses and stops the caller around it, and
 * back restarts the caller. controllers remembers which controller drives each screen started
 * here. The other helpers find list rows, send touches and swipes, pick toolbar menu items and
 * check text order. They also read and seed lists through Session.api using the signed-in user's
 * token.
 */
package com.velvevex.android.lists

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.velvevex.android.R
import com.velvevex.android.Screens
import com.velvevex.android.Session
import com.velvevex.core.model.ShoppingList
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** How the list and recipe tests move through the app: from the launcher, doing what a user does. */
object Steps {

    fun text(id: Int): String = Session.context.getString(id)

    /** Screens started here, so that one is paused and stopped when it opens another, as the host does. */
    private val controllers = java.util.WeakHashMap<Activity, ActivityController<*>>()

    private fun start(intent: Intent): Activity = Screens.start(intent).also { controllers[it.get()] = it }.get()

    /** Home as the launcher reaches it: a signed-in user is forwarded, anyone else taps "skip". */
    fun home(): Activity {
        // The launcher intent opens the landing screen.
        val landing = start(Session.context.packageManager.getLaunchIntentForPackage(Session.context.packageName)!!)
        // A signed-out user has to tap skip; a signed-in one is forwarded without a tap.
        if (!Session.store.state.userState.isLoggedIn) Screens.tapViewFirst(landing, text(R.string.skip_registration).uppercase())
        // Home is the screen the landing screen started.
        return start(shadowOf(landing).nextStartedActivity!!)
    }

    /** Home's shortcut showing [label], then the screen it opened. */
    fun <T : Activity> shortcut(label: Int, type: Class<T>): T = home().let { Screens.tapViewFirst(it, text(label)); next(it, type) }

    /** The [type] screen [from] opened, started for the app's own intent. */
    fun <T : Activity> next(from: Activity, type: Class<T>): T {
        // Drains every recorded start, so stale intents don't linger for later calls. The last
        // intent for the wanted type is the one started; if there is none, the error lists what
        // was opened instead.
        val started = generateSequence { shadowOf(from).nextStartedActivity }.toList()
        val intent = started.lastOrNull { it.component?.className == type.name }
                ?: throw AssertionError("${from.javaClass.simpleName} opened ${started.map { it.component?.shortClassName }}, not ${type.simpleName}")
        // The caller is paused before the new screen starts and stopped after, in the host's
        // order. A caller not started through Steps has no controller and is left as it is.
        val caller = controllers[from]?.pause()
        val opened = start(intent)
        caller?.stop()
        Screens.idle()
        return type.cast(opened)!!
    }

    /** Back on [activity] once the screen it opened has finished: the host restarts it. */
    fun back(activity: Activity) {
        // Requires a screen started through Steps; restarting then resuming it is what the host
        // does when the screen above it finishes.
        controllers[activity]!!.restart().resume()
        Screens.idle()
    }

    /** The list row showing [text]. */
    fun row(activity: Activity, text: String): View {
        var v: View = Screens.find(activity.window.decorView) { it is TextView && it.text?.toString() == text }
                ?: throw AssertionError("no \"$text\" in ${Screens.texts(activity)}")
        // Climbs from the matching TextView until its parent is the RecyclerView, which yields the
        // row itself.
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    /** Taps the view [id] in the list row showing [text]. */
    fun tapIn(activity: Activity, text: String, id: Int) {
        row(activity, text).findViewById<View>(id).performClick()
        Screens.idle()
    }

    /** A finger's tap on [view]: down and up, as the host delivers it (unlike performClick, it gives focus first). */
    fun touch(view: View) {
        val t = SystemClock.uptimeMillis()
        // Down and up at the same point near the view's top-left corner, 50 ms apart.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5f, 5f, 0))
        Screens.idle()
    }

    /** Drags the list row showing [text] from its right edge to its left, as a swipe does. */
    fun swipeLeft(activity: Activity, text: String) {
        val row = row(activity, text)
        val t = SystemClock.uptimeMillis()
        // Eleven points from 5 px inside the right edge to 5 px inside the left edge. A 400 px row
        // gives 395, 356, 317 … 5, one every 10 ms; the finger lifts at 120 ms on the last point.
        val xs = (0..10).map { row.width - 5f - it * (row.width - 10f) / 10 }
        xs.forEachIndexed { i, x ->
            row.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10L, if (i == 0) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_MOVE, x, row.height / 2f, 0))
        }
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, xs.last(), row.height / 2f, 0))
        Screens.idle()
    }

    /** Picks the toolbar menu item [id], as a user does from the overflow. */
    fun menu(activity: Activity, id: Int) {
        val toolbars = mutableListOf<Toolbar>()
        // The callback always returns false, so the search visits every view and collects every
        // toolbar.
        Screens.find(activity.window.decorView) { if (it is Toolbar) toolbars.add(it); false }
        // Uses the first toolbar where the item exists and is visible.
        val toolbar = toolbars.firstOrNull { it.menu.findItem(id)?.isVisible == true }
                ?: throw AssertionError("no menu item ${activity.resources.getResourceEntryName(id)}")
        // Runs the item's action as a tap on it would.
        toolbar.menu.performIdentifierAction(id, 0)
        Screens.idle()
    }

    /** Types [value] into [field] and presses the keyboard's done key. */
    fun enter(field: EditText, value: String) {
        field.setText(value)
        // The done action is how the screen learns the value is finished, unlike setText alone.
        field.onEditorAction(EditorInfo.IME_ACTION_DONE)
        Screens.idle()
    }

    /** The bottom sheet of [type] that [activity] shows. */
    fun <T : DialogFragment> sheet(activity: Activity, type: Class<T>): T =
            (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance(type).last()

    fun root(sheet: DialogFragment): View = sheet.dialog!!.window!!.decorView

    /** [texts] holds [expected] in this order (others may stand between). */
    fun inOrder(texts: List<String>, vararg expected: String) {
        // Each expected text must occur after the previous match. For example, with texts [a, x,
        // b] and expected a then b: a is found at 0, so from becomes 1, and b is then found at
        // index 1 of [x, b].
        var from = 0
        for (e in expected) {
            val at = texts.subList(from, texts.size).indexOf(e)
            assertTrue("no $e in order in $texts", at >= 0)
            from += at + 1
        }
    }

    /**
     * A getter, so it always uses the token of whoever is signed in now.
     */
    private val token get() = Session.store.state.userState.token

    /** The signed-in user's lists as the stand-in holds them. */
    fun serverLists(): List<ShoppingList> = Session.api.getLists(token).execute().body()!!.results!!.filterNotNull()

    fun serverList(name: String): ShoppingList? = serverLists().firstOrNull { it.name == name }

    fun entries(list: String) = serverList(list)!!.entries!!.filterNotNull()

    /** Lists and entries made at the stand-in by the signed-in user before the screen opens. */
    fun seedList(name: String) {
        // Needs a signed-in user, who becomes the list's creator; the second id is "test-" plus
        // the name.
        Session.api.createList(token, ShoppingList.create(null, "test-$name", name, null, Session.store.state.userState.user!!.email)).execute()
    }

    fun seedEntry(listId: String, text: String, productId: String?) {
        // Adds one open entry with quantity left unset, linked to productId when that is given.
        Session.api.addListEntries(token, listId, listOf(ShoppingList.Entry.create(null, text, null, productId, false, "test-$text"))).execute()
    }
}
