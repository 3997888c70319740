package com.velvevex.android.lists

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.velvevex.android.R
import com.velvevex.android.Screens
import com.velvevex.android.Session
import com.velvevex.core.model.ShoppingList
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** How the list and recipe tests move through the app: from the launcher, tapping what a user taps. */
object Steps {

    fun text(id: Int): String = Session.context.getString(id)

    /** Home as the launcher reaches it: a signed-in user is forwarded, otherwise "skip" is tapped. */
    fun home(): Activity {
        val landing = Screens.launch().get()
        if (!Session.store.state.userState.isLoggedIn) tap(landing, text(R.string.skip_registration).uppercase())
        val intent = shadowOf(landing).nextStartedActivity
        assertNotNull("the landing screen opened nothing", intent)
        return start(intent)
    }

    /** Screens started here, to pause and stop one when it opens another, as the host does. */
    private val controllers = java.util.WeakHashMap<Activity, ActivityController<*>>()

    private fun start(intent: Intent): Activity = Screens.start(intent).also { controllers[it.get()] = it }.get()

    /** The intent for [type] among those [from] started since last asked. */
    fun opened(from: Activity, type: Class<out Activity>): Intent {
        val started = generateSequence { shadowOf(from).nextStartedActivity }.toList()
        return started.lastOrNull { it.component?.className == type.name }
                ?: throw AssertionError("${from.javaClass.simpleName} opened ${started.map { it.component?.shortClassName }}, not ${type.simpleName}")
    }

    /** The [type] screen [from] opened, started as the host starts it for the app's intent. */
    fun <T : Activity> next(from: Activity, type: Class<T>): T {
        val intent = opened(from, type)
        val caller = controllers[from]?.pause()
        val opened = start(intent)
        caller?.stop()
        Screens.idle()
        return type.cast(opened)!!
    }

    /** Home's shortcut showing [label], then the screen it opened. */
    fun <T : Activity> shortcut(label: Int, type: Class<T>): T {
        val home = home()
        tap(home, text(label))
        return next(home, type)
    }

    fun tap(activity: Activity, text: String) = tap(activity.window.decorView, text)

    /** Taps the nearest clickable view (or Compose node) around the one showing [text]. */
    fun tap(root: View, text: String) {
        var v: View? = find(root) { it is TextView && it.text?.toString() == text }
        if (v != null) {
            while (!v!!.isClickable && v.parent is View) v = v.parent as View
            v.performClick()
        } else {
            var node = nodes(root).firstOrNull { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }
                    ?: throw AssertionError("no \"$text\" in ${Screens.texts(root)}")
            while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent!!
            node.config[SemanticsActions.OnClick].action!!.invoke()
        }
        Screens.idle()
    }

    private fun nodes(root: View): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) { out.add(n); n.children.forEach { walk(it) } }
        find(root) { if (it is ViewRootForTest) walk(it.semanticsOwner.unmergedRootSemanticsNode); false }
        return out
    }

    /** The row (direct child of a list) that shows [text]. */
    fun row(root: View, text: String): View {
        var v: View = find(root) { it is TextView && it.text?.toString() == text }
                ?: throw AssertionError("no \"$text\" in ${Screens.texts(root)}")
        while (v.parent !is androidx.recyclerview.widget.RecyclerView) v = v.parent as View
        return v
    }

    fun find(root: View, match: (View) -> Boolean): View? {
        if (root.visibility != View.VISIBLE) return null
        if (match(root)) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), match)?.let { return it }
        return null
    }

    /** Picks the toolbar menu item [id], as a user does from the overflow. */
    fun menu(activity: Activity, id: Int) {
        val toolbars = mutableListOf<Toolbar>()
        find(activity.window.decorView) { if (it is Toolbar) toolbars.add(it); false }
        val toolbar = toolbars.firstOrNull { it.menu.findItem(id) != null }
                ?: throw AssertionError("no menu item ${activity.resources.getResourceEntryName(id)} in ${toolbars.map { t -> (0 until t.menu.size()).map { t.menu.getItem(it).title } }}")
        assertTrue(toolbar.menu.findItem(id).isVisible)
        toolbar.menu.performIdentifierAction(id, 0)
        Screens.idle()
    }

    /** Types [value] into [field] and presses the keyboard's done key. */
    fun enter(field: EditText, value: String) {
        field.setText(value)
        field.onEditorAction(EditorInfo.IME_ACTION_DONE)
        Screens.idle()
    }

    /** Drags [row] from its right edge to its left edge, as a swipe does. */
    fun swipeLeft(row: View) {
        val t = SystemClock.uptimeMillis()
        val y = row.height / 2f
        val xs = listOf(row.width - 5f) + (1..10).map { row.width - 5f - it * (row.width - 10f) / 10 }
        xs.forEachIndexed { i, x ->
            val action = if (i == 0) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_MOVE
            row.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10L, action, x, y, 0))
        }
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, xs.last(), y, 0))
        Screens.idle()
    }

    /** Lets [ms] pass on the main looper's clock (debounces, delayed posts), then idles. */
    fun pass(ms: Long) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms))
        Screens.idle()
    }

    fun texts(activity: Activity) = Screens.texts(activity)

    /** What a bottom sheet or dialog fragment shows. */
    fun texts(sheet: androidx.fragment.app.DialogFragment) = Screens.texts(sheet.dialog!!.window!!.decorView)

    fun dialog(): Dialog = ShadowDialog.getLatestDialog()!!.also { assertTrue("no dialog showing", it.isShowing) }

    fun dialogTexts(): List<String> = Screens.texts(dialog().window!!.decorView)

    /** The signed-in user's lists as the stand-in holds them. */
    fun serverLists(): List<ShoppingList> =
            Session.api.getLists(Session.store.state.userState.token).execute().body()!!.results!!.filterNotNull()

    fun serverList(name: String): ShoppingList? = serverLists().firstOrNull { it.name == name }
}
