/*
 * Screen shown after joining with two choices: skip opens the home screen on the shop tab, while
 * continue marks the store interstitial as shown and opens home on the store tab. Each time the
 * screen starts, it reports the join-success and set-my-store screens and, when the current user
 * has a zip code, sends it as the preferred zip code.
 */
package com.velvevex.android.stores

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.velvevex.android.AppComponent
import com.velvevex.android.BaseActivity
import com.velvevex.android.R
import com.velvevex.android.analytics.firebaseanalytics.FirebaseAnalyticsService
import com.velvevex.android.home.HomeActivity
import com.velvevex.core.analytics.AnalyticsScreenAction
import com.velvevex.core.analytics.ScreenName
import javax.inject.Inject

/**
 * Interstitial shown after joining, letting the user either skip to the shop or go on to set
 * their store.
 */
class SetStoreInterstitialActivity : BaseActivity() {

    @JvmField
    @Inject
    var firebaseAnalyticsService: FirebaseAnalyticsService? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection here fills firebaseAnalyticsService before onStart reads it; if it stays null,
        // the zip code event is skipped.
        AppComponent.Holder.getInstance(this).inject(this)
        setContentView(R.layout.set_store_interstitial)

        findViewById<View>(R.id.set_store_interstitial_skip).setOnClickListener {
            startActivity(
                HomeActivity.getIntent(
                    this, R.id.nav_shop
                )
            )
        }
        // Only this button sets the shared flag on StoreSearchFragment; skipping leaves it as it
        // was.
        findViewById<View>(R.id.set_store_interstitial_continue).setOnClickListener {
            // Mark the set store interstitial as shown
            StoreSearchFragment.shownDefaultStoreInterstitial = true
            startActivity(
                HomeActivity.getIntent(
                    this, R.id.nav_store
                )
            )
        }
    }

    override fun onStart() {
        super.onStart()
        val mainStore = AppComponent.Holder.getInstance(this).mainStore()
        // This runs on every start, not only the first, so both screen events can be dispatched
        // more than once.
        mainStore.dispatch(
            AnalyticsScreenAction(
                ScreenName.JOIN_SUCCESS
            )
        )
        mainStore.dispatch(AnalyticsScreenAction(ScreenName.JOIN_SET_MY_STORE))

        // No zip code event is sent when there is no user, no contact info, or no zip.
        val user = mainStore.state.userState.user
        if (user != null) {
            // We are a "user"
            val userZipCode = user.contactInfo?.zip
            if (userZipCode != null) {
                // We have a defined zip code
                firebaseAnalyticsService?.sendPreferredZipcodeEvent(userZipCode)
            }
        }
    }

    companion object {
        fun getIntent(context: Context) = Intent(context, SetStoreInterstitialActivity::class.java)
    }
}
