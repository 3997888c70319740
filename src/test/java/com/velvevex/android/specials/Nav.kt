/*
 * Shared routes for the specials, coupons, game, QR and login tests: reach Home from the launcher
 * and start whatever screen a previous screen opened. `home` decides between forwarding and
 * skipping from the store's sign-in state, then uses `next`. `next` relies on `opened`, which
 * drains every intent the activity has recorded.
 */
package com.velvevex.android.specials

import android.app.Activity
import android.content.Intent
import com.velvevex.android.R
import com.velvevex.android.Screens
import com.velvevex.android.Session
import com.velvevex.android.home.HomeActivity
import org.robolectric.Shadows.shadowOf

/** Ways through the app shared by the specials, coupons, game, QR and login tests: reach Home, follow what opened. */
object Nav {

    /** Home as the app opens it from its launcher: straight for a signed-in user, via "skip" otherwise. */
    fun home(): Activity {
        val landing = Screens.launch().get()
        // Reads sign-in from the store, so it must run after any test sign-in.
        if (!Session.store.state.userState.isLoggedIn) {
            Screens.tap(landing, Session.context.getString(R.string.skip_registration).uppercase())
        }
        return next(landing, HomeActivity::class.java)
    }

    /** The intent for [type] among those [activity] has started since last asked (others are dropped). */
    fun opened(activity: Activity, type: Class<out Activity>): Intent {
        // Reads started intents until none is left, so each call consumes all of them.
        val started = generateSequence { shadowOf(activity).nextStartedActivity }.toList()
        // When several intents of the type were started, the last one wins; the error lists every
        // short class name that was started.
        return started.lastOrNull { it.component?.className == type.name }
                ?: throw AssertionError("${activity.javaClass.simpleName} did not open ${type.simpleName}; it opened ${started.map { it.component?.shortClassName }}")
    }

    /** The [type] screen [activity] opened, started as the host starts it for that intent. */
    fun <T : Activity> next(activity: Activity, type: Class<T>): T = type.cast(Screens.start(opened(activity, type)).get())!!
}
