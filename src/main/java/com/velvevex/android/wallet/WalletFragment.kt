/*
 * Hosts the wallet screen. Dependencies are injected in onCreate, and onCreateView builds a
 * Compose UI that sends taps to other screens and starts a wallet load. While started, the
 * fragment listens to the shared redux store and turns each new MainState into view model updates:
 * the loading flag, coupon count, login state, store name and hours, and savings. Missing coupon
 * or store data triggers a fetch, and its result comes back as a later state rather than a return
 * value.
 */
package com.velvevex.android.wallet

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.velvevex.android.AppComponent
import com.velvevex.android.R
import com.velvevex.android.analytics.firebaseanalytics.FirebaseAnalyticsService
import com.velvevex.android.cdp.CdpService
import com.velvevex.android.cdp.Screen
import com.velvevex.android.coupons.CouponsListActivity
import com.velvevex.android.home.HomeActivity
import com.velvevex.android.login.LoginActivity
import com.velvevex.android.wallet.ui.WalletRoute
import com.velvevex.core.MainState
import com.velvevex.core.MainStore
import com.velvevex.core.coupons.actions.CouponsActionCreator
import com.velvevex.core.function.OneParamVoidFunction
import com.velvevex.core.model.Store
import com.velvevex.core.model.User
import com.velvevex.core.mystore.MyStoreActionCreator
import com.velvevex.core.mystore.MyStoreState
import com.velvevex.core.storesearch.hours.HoursSetModel
import com.velvevex.core.wallet.actions.WalletActionCreator
import javax.inject.Inject
import me.tatarka.redux.SimpleStore
import org.threeten.bp.OffsetDateTime

class WalletFragment : Fragment(), SimpleStore.Listener<MainState> {

    @JvmField
    @Inject
    var walletActionCreator: WalletActionCreator? = null

    @JvmField
    @Inject
    var couponsActionCreator: CouponsActionCreator? = null

    @JvmField
    @Inject
    var myStoreActionCreator: MyStoreActionCreator? = null

    @JvmField
    @Inject
    var mainStore: MainStore? = null

    @JvmField
    @Inject
    var firebaseAnalyticsService: FirebaseAnalyticsService? = null

    @JvmField
    @Inject
    var cdpService: CdpService? = null

    /**
     * The view model is scoped to the fragment, so it survives view recreation, and the Compose UI
     * and onNewState share the same instance.
     */
    private val viewModel by viewModels<WalletViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run here, before onCreateView, because every field above is null until
        // it does; the ?. calls below skip any field that is still null.
        AppComponent.Holder.getInstance(context).inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // These run on every view creation, so coming back from the back stack logs the screen
        // view again.
        firebaseAnalyticsService?.sendScreenViewEvent(Screen.WALLET)
        cdpService?.sendScreenViewEvent(Screen.WALLET)
        val layout = inflater.inflate(R.layout.fragment_wallet, container, false)

        layout.findViewById<ComposeView>(R.id.wallet_compose_screen).apply {
            // The composition is freed when the fragment's view is destroyed, even if the fragment
            // itself lives on.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MaterialTheme {
                    WalletRoute(
                        onClickRewardsAndCoupons = {
                            startActivity(CouponsListActivity.getIntent(context))
                        },
                        onClickLogin = {
                            startActivity(LoginActivity.getIntent(context))
                        },
                        onClickStore = {
                            (activity as? HomeActivity)?.onNavigateToStoreSearch()
                        },
                        onClickSavings = {
                            startActivity(WalletSavingsActivity.getIntent(context))
                        },
                        walletViewModel = viewModel
                    )
                }
            }
        }

        walletActionCreator?.performLoadWallet()
        return layout
    }

    override fun onStart() {
        super.onStart()
        // This call is paired with the removal in onStop, so states arrive only between start and
        // stop.
        mainStore?.addListener(this)
    }

    override fun onStop() {
        super.onStop()
        mainStore?.removeListener(this)
    }

    override fun onNewState(state: MainState) {
        val couponsState = state.couponsState
        val user = state.userState.user

        // The spinner shows while any one of the three slices is still loading.
        viewModel.setLoading(
            couponsState.loading
                    || state.myStoreState.loading
                    || state.walletState.loading
        )

        // A fetch is requested only when no coupons exist and none are loading; in every other
        // case, including a load in progress, the current count is pushed.
        if (couponsState.coupons == null && !couponsState.loading) {
            couponsActionCreator?.performGetCoupons()
        } else {
            viewModel.setCouponAmount(state.couponsState.numberOfCoupons())
        }

        val isLoggedIn = state.userState.isLoggedIn
        viewModel.setIsLoggedIn(isLoggedIn)

        if (isLoggedIn) {
            // A fetch is requested for a user who has a store id but no loaded or loading result.
            // Otherwise the card is filled from current state, which for a user without a store id
            // means the default store.
            if (user?.storeId != null && state.myStoreState.result == null && !state.myStoreState.loading) {
                myStoreActionCreator?.performGetMyStore()
            } else {
                handleStoreCardData(state.myStoreState, user)
            }
        }

        viewModel.setSavings(state.walletState.wallet)
    }

    private fun handleStoreCardData(myStoreState: MyStoreState, user: User?) {
        // Example: if storeId is null, defaultStore is shown even when a result exists.
        val storeTry =
            if (user?.storeId != null) myStoreState.result else myStoreState.defaultStore

        // Unwrap the successful store value, if any
        var store: Store? = null
        // The callback writes into the local var, so store stays null unless let invokes it.
        storeTry?.let(OneParamVoidFunction<Store> { store = it })

        store?.hours?.let { hours ->
            val todayStoreHours =
                HoursSetModel.fromApiModel(hours).getTodayStoreHours() ?: return@let

            val openingHour = todayStoreHours.openingTime.storeHours
            val closingHour = todayStoreHours.closingTime.storeHours

            viewModel.setHours(openingHour, closingHour)
        }

        store?.name?.let { viewModel.setStoreName(it) }
    }

    /**
     * A time is formatted as a locale-aware clock time; a null time gives an empty string, so a
     * missing opening or closing time shows blank.
     */
    private val OffsetDateTime?.storeHours: String
        get() {
            this?.let {
                val date = it.toInstant().toEpochMilli()
                return DateUtils.formatDateTime(context, date, DateUtils.FORMAT_SHOW_TIME)
            }
            return ""
        }

    companion object {
        @JvmStatic
        fun getIntent(context: Context): Intent {
            // The wallet is not its own activity, so this opens HomeActivity with the wallet tab
            // selected.
            return HomeActivity.getIntent(context, R.id.nav_wallet)
        }
    }
}
