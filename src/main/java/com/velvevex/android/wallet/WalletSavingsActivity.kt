/*
 * Shows a Compose savings screen inside a view-binding layout and feeds it from the shared
 * Redux-style store through WalletViewModel. Dependencies are field-injected in onCreate, which
 * also starts a wallet load when the store holds none. Between onStart and onStop the activity
 * listens to the store and pushes each state's wallet and loading flag into the view model that
 * the composable observes. onResume reports a savings screen view to both analytics services.
 */
package com.velvevex.android.wallet

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.velvevex.android.AppComponent
import com.velvevex.android.BaseActivity
import com.velvevex.android.analytics.firebaseanalytics.FirebaseAnalyticsService
import com.velvevex.android.cdp.CdpService
import com.velvevex.android.cdp.Screen
import com.velvevex.android.databinding.ActivityWalletSavingsBinding
import com.velvevex.android.wallet.ui.WalletSavingsRoute
import com.velvevex.core.MainState
import com.velvevex.core.MainStore
import com.velvevex.core.wallet.actions.WalletActionCreator
import me.tatarka.redux.SimpleStore
import javax.inject.Inject

class WalletSavingsActivity : BaseActivity(), SimpleStore.Listener<MainState> {
    private lateinit var binding: ActivityWalletSavingsBinding
    /**
     * viewModels() scopes this instance to the activity, so it survives configuration changes and
     * is the same object handed to the composable below.
     */
    private val viewModel: WalletViewModel by viewModels()

    /**
     * These injected fields stay null until the inject call in onCreate; every use goes through
     * ?., so a missing binding skips the work instead of crashing.
     */
    @Inject
    @JvmField
    var mainStore: MainStore? = null

    @Inject
    @JvmField
    var walletActionCreator: WalletActionCreator? = null

    @Inject
    @JvmField
    var firebaseAnalyticsService: FirebaseAnalyticsService? = null

    @Inject
    @JvmField
    var cdpService: CdpService? = null

    companion object {
        @JvmStatic
        fun getIntent(context: Context): Intent {
            return Intent(context, WalletSavingsActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run before the store and action creator are read later in this method.
        AppComponent.Holder.getInstance(this).inject(this)
        binding = ActivityWalletSavingsBinding.inflate(layoutInflater)
        val view = binding.root
        binding.walletSavingsComposeScreen.apply {
            // Dispose the Composition when the view tree's lifecycle is destroyed
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MaterialTheme {
                    // The route gets the view model directly, so the screen's data comes only
                    // through the setters called from onNewState.
                    WalletSavingsRoute(
                        walletViewModel = viewModel,
                        onClickBack = { onBackPressed() }
                    )
                }
            }
        }
        setContentView(view)
        // load wallet if there is no wallet loaded
         val wallet = mainStore?.getState()?.walletState?.wallet
        // Only a null wallet triggers a load; an already loaded wallet is reused without a
        // refresh.
        if (wallet == null) {
            walletActionCreator?.performLoadWallet()
        }
    }


    override fun onResume() {
        super.onResume()
        // Sent on every resume, so returning to this screen from another activity counts as a new
        // view.
        firebaseAnalyticsService?.sendScreenViewEvent(Screen.SAVINGS)
        cdpService?.sendScreenViewEvent(Screen.SAVINGS)
    }

    override fun onStart() {
        super.onStart()
        mainStore?.addListener(this)
        // Pushes the current state at once, so the view model matches the store even if no
        // dispatch follows registration.
        mainStore?.getState()?.let { onNewState(it) }
    }

    override fun onStop() {
        super.onStop()
        // Pairs with the registration in onStart, so a stopped activity receives no store updates.
        mainStore?.removeListener(this)
    }

    /**
     * Both fields are rewritten on every state change, even when they are unchanged, and savings
     * is set before loading.
     */
    override fun onNewState(state: MainState) {
        viewModel.setSavings(state.walletState.wallet)
        viewModel.setLoading(state.walletState.loading)
    }
}
