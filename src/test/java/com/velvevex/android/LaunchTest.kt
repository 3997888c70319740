package com.velvevex.android

import com.velvevex.android.landing.LandingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class LaunchTest {
    @Test
    fun `the program starts from its manifest and the landing offers join, sign in and skip`() {
        val app = Session.context as LidlApp
        // LidlApp injected itself from the graph its screens use, and started the analytics client.
        assertSame(Session.store, app.mainStore)
        assertTrue(app.firebaseAnalyticsService != null && app.cdpService != null)

        val activity = Screens.launch().get()

        assertEquals(LandingActivity::class.java, activity.javaClass)
        val texts = Screens.texts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf(
                app.getString(R.string.doesnt_have_account_yet),
                app.getString(R.string.already_have_account),
                app.getString(R.string.skip_registration).uppercase())))
    }
}
