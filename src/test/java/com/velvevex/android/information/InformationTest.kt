/*
 * Checks two information screens opened from Home: the weekly ad in the app's web view, and the
 * about screen with its rows, version text and share action.
 */
package com.velvevex.android.information

import android.content.Intent
import android.content.pm.ActivityInfo
import android.view.View
import android.webkit.WebView
import com.velvevex.android.AppTestRunner
import com.velvevex.android.R
import com.velvevex.android.Screens
import com.velvevex.android.Session
import com.velvevex.android.WebViewActivity
import com.velvevex.android.specials.Nav
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class InformationTest {
    private val ctx = Session.context

    @Test
    fun `the weekly ad opens in the app's web view for the store, under its title`() {
        val home = Nav.home()
        home.findViewById<View>(R.id.discover_list_weekly_ad_item).performClick()
        // Nav.next returns the WebViewActivity that the card started.
        val web = Nav.next(home, WebViewActivity::class.java)
        assertTrue(Screens.texts(web).toString(), ctx.getString(R.string.web_weekly_ad_title) in Screens.texts(web))
        // The page is loaded with the store's code, s1, as the store_code parameter.
        assertEquals("https://web.velvevex.test/weekly-ad?store_code=s1", shadowOf(web.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
        // unlike the app's other pages, the weekly ad turns with the device
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, web.requestedOrientation)
    }

    @Test
    fun `about shows its rows and the version, offers no environment switch, and shares the app`() {
        val home = Nav.home()
        // The about row lives under the settings tab.
        home.findViewById<View>(R.id.nav_settings).performClick()
        Screens.idle()
        Screens.tap(home, ctx.getString(R.string.about_title))
        val about = Nav.next(home, AboutLidlActivity::class.java)
        val texts = Screens.texts(about)
        // The rows are compared by their resource strings plus the version line exactly as
        // displayed.
        val rows = listOf(R.string.rate_the_app, R.string.share_the_lidl_app, R.string.terms_of_use,
                R.string.privacy_policy, R.string.app_version_header).map { ctx.getString(it) } + "2.59.0 - 2952"
        assertTrue(texts.toString(), texts.containsAll(rows))
        // No row may carry the environment picker's text.
        assertFalse(texts.toString(), ctx.getString(R.string.environment_picker) in texts)

        Screens.tap(about, ctx.getString(R.string.share_the_lidl_app))
        val share = shadowOf(about).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        // The chooser wraps the real share intent in EXTRA_INTENT. Its text must end with
        // R.string.google_play_url.
        val text = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.endsWith(ctx.getString(R.string.google_play_url)))
    }
}
