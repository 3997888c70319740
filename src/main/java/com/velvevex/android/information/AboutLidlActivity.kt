/*
 * Hosts the About screen: onCreate injects dependencies, inflates a layout and fills its
 * ComposeView with AboutLidlUI. It passes this activity's handlers as callbacks, along with flags
 * and text read while the content composes. The handlers open the store page, a share chooser or
 * custom tabs for the legal pages, show the environment picker when one can be created, and save a
 * barcode toggle through FeatureHighlightPreferences. Analytics actions, and a logout on dialog
 * click, are dispatched through mainStore.
 */
package com.velvevex.android.information

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle

import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.core.net.toUri

import com.velvevex.android.AppComponent
import com.velvevex.android.BaseActivity
import com.velvevex.android.EnvironmentPicker
import com.velvevex.android.R
import com.velvevex.android.discover.FeatureHighlightPreferences
import com.velvevex.core.analytics.AnalyticsEventAction
import com.velvevex.core.analytics.AnalyticsScreenAction
import com.velvevex.core.analytics.Event
import com.velvevex.core.analytics.ScreenName
import com.velvevex.core.user.actions.UserLogoutAction

class AboutLidlActivity : BaseActivity(),
    DialogInterface.OnClickListener {

    override fun customActionBarTitle() = true

    private lateinit var featureHighlightPreferences: FeatureHighlightPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AppComponent.Holder.getInstance(this).inject(this)
        setContentView(R.layout.activity_about_lidl)

        // This must be created before setContent because isEnableBarcode reads it while composing,
        // and the lateinit field would throw if it were read earlier.
        featureHighlightPreferences = FeatureHighlightPreferences(this)

        findViewById<ComposeView>(R.id.wallet_compose_screen).apply {
            // Disposing with the view tree lifecycle ties the composition to this activity's
            // destruction.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                MaterialTheme {
                    AboutLidlUI(
                        onClickRateApp = ::onClickRateApp,
                        onClickShareApp = ::onClickShareApp,
                        onTermsOfServiceClick = ::onTermsOfServiceClick,
                        onPrivacyPolicyClick = ::onPrivacyPolicyClick,
                        showEnvironmentPicker = showEnvironmentPicker(),
                        onClickEnvironmentPicker = ::onClickEnvironmentPicker,
                        showFeatureToggle = showFeatureToggle(),
                        isEnableBarcode = isEnableBarcode(),
                        onClickEnableBarcode = ::onClickEnableBarcode,
                        appVersion = getAppVersion(),
                    )
                }
            }
        }
    }

    private fun onClickRateApp() {
        val uri = getString(R.string.google_play_url).toUri()
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // When no installed app can handle the store URL, the tap does nothing and no analytics
        // event is sent.
        if (intent.resolveActivity(packageManager) != null) {
            mainStore.dispatch(AnalyticsEventAction(Event.goToAppStore()))
            startActivity(intent)
        }
    }

    private fun onClickShareApp() {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            // The message and store URL are joined directly, so any separator has to be part of
            // the message string.
            val shareBody = getString(R.string.app_share_message) +
                getString(R.string.google_play_url)
            putExtra(Intent.EXTRA_TEXT, shareBody)
            type = "text/plain"
        }

        val title = resources.getString(R.string.share_the_lidl_app)
        // The chooser shows the given title and lets the user pick a target app each time.
        val chooser: Intent = Intent.createChooser(sendIntent, title)

        startActivity(chooser)
    }

    private fun onTermsOfServiceClick() {
        // The terms and privacy handlers build the same custom tab with a primary blue toolbar and
        // differ only in the URL resource they open.
        val intentBuilder = CustomTabsIntent.Builder()
        intentBuilder.setDefaultColorSchemeParams(
            CustomTabColorSchemeParams.Builder()
                .setToolbarColor(ContextCompat.getColor(this, R.color.primary_blue))
                .build()
        )

        val customTabsIntent = intentBuilder.build()
        val url = getString(R.string.terms_of_service_url)

        customTabsIntent.launchUrl(this, url.toUri())
    }

    private fun onPrivacyPolicyClick() {
        val intentBuilder = CustomTabsIntent.Builder()
        intentBuilder.setDefaultColorSchemeParams(
            CustomTabColorSchemeParams.Builder()
                .setToolbarColor(ContextCompat.getColor(this, R.color.primary_blue))
                .build()
        )

        val customTabsIntent = intentBuilder.build()
        val urlString = getString(R.string.privacy_policy_url)

        customTabsIntent.launchUrl(this, urlString.toUri())
    }

    private fun showEnvironmentPicker(): Boolean {
        // The picker row is shown only when create returns non-null. The click handler creates a
        // fresh instance and does nothing on null.
        val environmentPicker = EnvironmentPicker.create(this)
        return environmentPicker != null
    }

    private fun onClickEnvironmentPicker() {
        val environmentPicker = EnvironmentPicker.create(this)
        environmentPicker?.showPicker(this)
    }

    private fun showFeatureToggle() = false

    /**
     * The toggle is read and written under the same "toggleStatus" key, so this string and the one
     * below must stay identical.
     */
    private fun isEnableBarcode() = featureHighlightPreferences.getToggleKey(
        "toggleStatus"
    )

    private fun onClickEnableBarcode(isChecked: Boolean) {
        featureHighlightPreferences.persistToggleKey(
            isChecked,
            "toggleStatus"
        )
    }

    private fun getAppVersion(): String = "2.59.0 - 2952"

    override fun onStart() {
        super.onStart()
        // The screen event fires on every start, including when the user returns from a custom tab
        // or chooser.
        mainStore.dispatch(AnalyticsScreenAction(ScreenName.ABOUT))
    }

    /**
     * Any button of a dialog using this listener dispatches a logout, because which is not
     * checked.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        mainStore.dispatch(UserLogoutAction())
    }

    companion object {

        @JvmStatic
        fun getIntent(context: Context): Intent {
            return Intent(context, AboutLidlActivity::class.java)
        }
    }
}
