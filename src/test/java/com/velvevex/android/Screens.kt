package com.velvevex.android

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.time.Duration

/** How a test reaches and reads screens: launched as the host launches them, read as a user sees them. */
object Screens {

    /** The launcher activity the manifest names, started with the launcher's intent. */
    fun launch(): ActivityController<Activity> {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        return start(intent)
    }

    /** The activity an intent names, as the host would start it for that intent. */
    @Suppress("UNCHECKED_CAST")
    fun start(intent: Intent): ActivityController<Activity> {
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val controller = Robolectric.buildActivity(type, intent).setup()
        idle()
        return controller
    }

    /** Lets the main looper and the app's background calls to the stand-in finish. */
    fun idle() {
        repeat(20) {
            ShadowLooper.idleMainLooper()
            layOutCompose()
            Thread.sleep(25)
        }
        ShadowLooper.idleMainLooper()
        layOutCompose()
    }

    /**
     * A device's next frame measures and places what Compose recomposed (Compose does it in its draw
     * pass, which the host here never runs): every Compose root in every window is laid out.
     */
    @OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun layOutCompose() {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val windows = (global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>).toList()
        fun walk(v: View) {
            if (v is ViewRootForTest && v.isAttachedToWindow) v.measureAndLayoutForTest()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        windows.forEach { walk(it) }
    }

    /** Every text shown under the view: text views' texts and Compose nodes' texts. */
    fun texts(root: View): List<String> {
        val out = mutableListOf<String>()
        fun node(n: SemanticsNode) {
            n.config.getOrNull(SemanticsProperties.Text)?.forEach { out.add(it.text) }
            n.config.getOrNull(SemanticsProperties.EditableText)?.let { out.add(it.text) }
            n.children.forEach { node(it) }
        }
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is ViewRootForTest) node(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is TextView && !v.text.isNullOrEmpty()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    /** Draws the activity's window into a PNG file. */
    fun screenshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** Lets [ms] milliseconds pass on the main looper's clock (delayed posts, debounces), then idles. */
    fun pass(ms: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
        idle()
    }

    /** The first visible view under [root] (depth first, [root] included) that [match]es. */
    fun find(root: View, match: (View) -> Boolean): View? {
        if (root.visibility != View.VISIBLE) return null
        if (match(root)) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), match)?.let { return it }
        return null
    }

    /** Taps the view with [id] under [root], then lets the app settle. */
    fun tapId(root: View, id: Int) {
        root.findViewById<View>(id)!!.performClick()
        idle()
    }

    fun tapId(activity: Activity, id: Int) = tapId(activity.window.decorView, id)

    /** The dialog shown last, still showing. */
    fun dialog(): Dialog = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing } ?: throw AssertionError("no dialog showing")

    /** The root view of the dialog shown last. */
    fun dialogRoot(): View = dialog().window!!.decorView

    /** The dialog's texts, as the user sees them. */
    fun dialogTexts(): List<String> = texts(dialogRoot())

    /**
     * Taps the view or Compose node showing [text] (or its nearest clickable parent), in tree order,
     * views and Compose nodes alike, then lets the app settle.
     */
    fun tap(activity: Activity, text: String) = tap(activity.window.decorView, text)

    fun tap(root: View, text: String) {
        assertTrue("no \"$text\" to tap in ${texts(root)}", tapIn(root, text, false))
        idle()
    }

    /** As [tap], but a clickable text view showing [text] goes before a title that shows it too. */
    fun tapButton(activity: Activity, text: String) = tapButton(activity.window.decorView, text)

    fun tapButton(root: View, text: String) {
        assertTrue("no \"$text\" to tap in ${texts(root)}", tapIn(root, text, true) || tapIn(root, text, false))
        idle()
    }

    /**
     * Taps the nearest clickable view around the first text view showing [text]; only when no text
     * view shows it, the nearest clickable Compose node around the first node showing it.
     */
    fun tapViewFirst(activity: Activity, text: String) = tapViewFirst(activity.window.decorView, text)

    fun tapViewFirst(root: View, text: String) {
        var v: View? = find(root) { it is TextView && it.text?.toString() == text }
        if (v != null) {
            while (!v!!.isClickable && v.parent is View) v = v.parent as View
            v.performClick()
        } else {
            var node = semanticsNodes(root).firstOrNull { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }
                    ?: throw AssertionError("no \"$text\" in ${texts(root)}")
            while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent!!
            node.config[SemanticsActions.OnClick].action!!.invoke()
        }
        idle()
    }

    /** Every Compose semantics node under [root], depth first. */
    fun semanticsNodes(root: View): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) { out.add(n); n.children.forEach { walk(it) } }
        find(root) { if (it is ViewRootForTest) walk(it.semanticsOwner.unmergedRootSemanticsNode); false }
        return out
    }

    private fun tapIn(v: View, text: String, buttonsOnly: Boolean): Boolean {
        if (v.visibility != View.VISIBLE) return false
        if (v is ViewRootForTest && tapNode(v.semanticsOwner.unmergedRootSemanticsNode, text, null)) return true
        if (v is TextView && v.text?.toString() == text && (v.isClickable || !buttonsOnly)) {
            var target: View? = v
            while (target != null && !target.isClickable) target = target.parent as? View
            (target ?: v).performClick()
            return true
        }
        return v is ViewGroup && (0 until v.childCount).any { tapIn(v.getChildAt(it), text, buttonsOnly) }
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
