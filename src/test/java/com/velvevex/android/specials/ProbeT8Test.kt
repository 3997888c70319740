package com.velvevex.android.specials

import android.os.Looper
import android.view.View
import com.velvevex.android.AppTestRunner
import com.velvevex.android.R
import com.velvevex.android.Screens
import com.velvevex.android.Session
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class ProbeT8Test {
    @Test
    fun probe() {
        val home = Nav.home() as androidx.fragment.app.FragmentActivity
        home.findViewById<View>(R.id.nav_specials).performClick()
        Screens.idle()
        println("PROBE1 " + Screens.texts(home))
        fun dump(v: View, d: String) {
            println("PROBEV $d${v.javaClass.simpleName} vis=${v.visibility} ${v.width}x${v.height} attached=${v.isAttachedToWindow}")
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), "$d  ")
        }
        dump(home.findViewById(R.id.home_content), "")
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(30) }
        println("PROBE2 " + Screens.texts(home))
        fun find(v: View): androidx.compose.ui.platform.ViewRootForTest? {
            if (v is androidx.compose.ui.platform.ViewRootForTest) return v
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        val r = find(home.findViewById(R.id.home_content))!!
        fun sem(n: androidx.compose.ui.semantics.SemanticsNode, d: String) { println("PROBES $d${n.config} b=${n.boundsInRoot}"); n.children.forEach { sem(it, "$d  ") } }
        sem(r.semanticsOwner.unmergedRootSemanticsNode, "")
        val cv = home.findViewById<androidx.compose.ui.platform.ComposeView>(R.id.compose_view)
        println("PROBEC hasComposition=" + cv.hasComposition)
        val f = home.supportFragmentManager.findFragmentById(R.id.home_content) as SpecialsListingFragment
        println("PROBEF state=" + f.lifecycle.currentState + " specials=" + Session.store.state.specialsState)
    }
}
