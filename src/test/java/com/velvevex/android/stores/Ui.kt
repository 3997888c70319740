/*
 * Helpers that move through the app as a user does while keeping the activity lifecycle as a
 * device would. home, next and rotate register each started activity's ActivityController in
 * controllers. next stops the screen underneath and returnTo restarts it, with stopped recording
 * which screens are down. Because Ui is an object, that state outlives a test, so home clears it
 * first and the other lifecycle helpers expect activities started through it. type, toggle and
 * menu act on Compose semantics or views found under an activity's window.
 */
package com.velvevex.android.stores

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.velvevex.android.R
import com.velvevex.android.Screens
import com.velvevex.android.Session
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import androidx.compose.ui.text.AnnotatedString

/** The store and account tests' ways through the app: reach Home, open a tab, tap what the user taps. */
object Ui {

    /** Home as the launcher reaches it: straight on for a signed-in user, through "skip" otherwise. */
    fun home(): Activity {
        // controllers and stopped live as long as the object, so entries from an earlier test are
        // dropped before Home is reached.
        controllers.clear()
        stopped.clear()
        val landing = started(Screens.launch())
        if (!Session.store.state.userState.isLoggedIn) {
            // The skip button's label is matched in upper case.
            Screens.tapButton(landing, Session.context.getString(R.string.skip_registration).uppercase())
        }
        return next(landing)
    }

    /** A store search typed into store search's field and sent with the keyboard's search key. */
    fun search(home: Activity, text: String) {
        val input = home.findViewById<EditText>(R.id.set_store_search_input)
        input.requestFocus()
        input.setText(text)
        // Sends the search key, the way the keyboard submits the query.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        Screens.idle()
    }

    /** The activity [activity] started last, started as the host starts it. */
    fun next(activity: Activity): Activity {
        val intent = shadowOf(activity).nextStartedActivity
        // Fails with the starting activity's class name when nothing was started.
        assertNotNull("${activity.javaClass.simpleName} started nothing", intent)
        // As on a device, the screen underneath stops while the new one is on top.
        if (stopped.add(activity)) controllers[activity]?.pause()?.stop()
        return started(Screens.start(intent))
    }

    /** The host's part when the screen on top has finished: [below] comes back. */
    fun returnTo(below: Activity) {
        // An activity that next marked stopped but that has no controller here makes getValue
        // throw, so [below] must have been started through Ui.
        if (stopped.remove(below)) controllers.getValue(below).restart().resume()
        Screens.idle()
    }

    /** [activity] made again from its saved state, as turning the device does: the new screen. */
    fun rotate(activity: Activity): Activity = started(controllers.remove(activity)!!.recreate()).also { Screens.idle() }

    private val controllers = mutableMapOf<Activity, ActivityController<Activity>>()
    private val stopped = mutableSetOf<Activity>()

    /**
     * Registers the controller under the activity it made, so next, returnTo and rotate can find
     * it.
     */
    private fun started(controller: ActivityController<Activity>): Activity = controller.get().also { controllers[it] = controller }

    /** The action-bar item with the given menu id, as the user taps it. */
    fun menu(activity: Activity, id: Int) {
        val item = activity.findViewById<View>(id)
        // A missing or disabled item fails the test instead of a click doing nothing.
        assertNotNull("no menu item shown", item)
        assertTrue("menu item disabled", item.isEnabled)
        item.performClick()
        Screens.idle()
    }

    /** Types [text] into the Compose text field labelled [label]. */
    fun type(activity: Activity, label: String, text: String) {
        // The field is the first node in pre-order with a SetText action whose subtree shows
        // [label], so the label may be a child of the field.
        val field = nodes(activity).firstOrNull { n ->
            n.config.getOrNull(SemanticsActions.SetText) != null && has(n, label)
        }
        assertNotNull("no field \"$label\"", field)
        // Sets the whole text at once through the SetText action rather than key by key.
        field!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        Screens.idle()
    }

    /** Flips the Compose switch that follows the text [text]. */
    fun toggle(activity: Activity, text: String) {
        val isText = { n: SemanticsNode -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
        // The parent is the first node with a direct child showing exactly [text].
        val parent = nodes(activity).first { n -> n.children.any(isText) }
        // Children are searched from the text onward and the first clickable wins: for [icon,
        // text, switch], drop(1) leaves [text, switch], so the switch is flipped unless the text
        // node is itself clickable.
        parent.children.drop(parent.children.indexOfFirst(isText))
            .first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        Screens.idle()
    }

    private fun has(n: SemanticsNode, text: String): Boolean =
        n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true || n.children.any { has(it, text) }

    /**
     * Every node of every Compose root in the window, in pre-order, with unmerged semantics so a
     * label stays its own node.
     */
    private fun nodes(activity: Activity): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun node(n: SemanticsNode) { out.add(n); n.children.forEach { node(it) } }
        fun walk(v: View) {
            if (v is ViewRootForTest) node(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }
}
