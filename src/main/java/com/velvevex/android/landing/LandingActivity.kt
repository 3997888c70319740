/*
 * Decides at launch whether the landing screen is shown or skipped. onCreate clears the app's
 * notifications, reads an optional DeferredAction and one marker extra, and snapshots the matching
 * coupon or special id from the store. It then mounts the Compose screen, whose buttons open join,
 * login or home. onStart branches on login state. A logged-in user is routed home or through the
 * deferred action, pending flags are written to GamePreferences, and the activity finishes. A
 * logged-out user sees the screen only if a deferred action exists or the one-time prompt is still
 * due.
 */
package com.velvevex.android.landing

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.velvevex.android.AppComponent
import com.velvevex.android.BaseActivity
import com.velvevex.android.analytics.firebaseanalytics.FirebaseAnalyticsService
import com.velvevex.android.analytics.firebaseanalytics.LinkAnalytics
import com.velvevex.android.analytics.firebaseanalytics.LinkType
import com.velvevex.android.databinding.ActivityLandingBinding
import com.velvevex.android.game.GamePreferences
import com.velvevex.android.home.HomeActivity
import com.velvevex.android.join.JoinActivity
import com.velvevex.android.lists.ListsOverviewActivity
import com.velvevex.android.login.DeferredAction
import com.velvevex.android.login.DeferredActionHandler
import com.velvevex.android.login.LoginActivity
import com.velvevex.android.persistence.PromptHelper
import com.velvevex.core.MainStore
import com.velvevex.core.analytics.AnalyticsEventAction
import com.velvevex.core.analytics.AnalyticsScreenAction
import com.velvevex.core.analytics.Event
import com.velvevex.core.analytics.ScreenName
import com.velvevex.core.coupons.actions.CouponSelectAction
import com.velvevex.core.model.Coupon
import com.velvevex.core.specials.actions.SelectSpecialAction

import javax.inject.Inject

class LandingActivity : BaseActivity() {

    /**
     * Only the presence of these keys is checked; their values are never read.
     */
    companion object {
        private const val EXTRA_DEFERRED_ACTION = "EXTRA_DEFERRED_ACTION"
        private const val LOGIN_KEY = "LOGIN"
        private const val COUPON_DETAIL_KEY = "COUPONDETAIL"
        private const val PRODUCT_DETAIL_KEY = "PRODUCTDETAIL"
        private const val SPECIAL_DETAIL_KEY = "SPECIALDETAIL"

        /**
         * Wraps the DeferredAction as a parcelable extra, which onCreate reads back under the same
         * key.
         */
        @JvmStatic
        fun getIntent(
            context: Context?,
            action: DeferredAction
        ): Intent {
            val intent = Intent(context, LandingActivity::class.java)
            intent.putExtra(EXTRA_DEFERRED_ACTION, action)
            return intent
        }
    }

    /**
     * The navigation flags are set by an else-if chain in onCreate, so at most one of them becomes
     * true.
     */
    private var gamePreferences: GamePreferences? = null
    private var isNavigateToGrocery: Boolean = false
    private var isNavigateToCouponDetail: Boolean = false
    private var isNavigateToProductDetail: Boolean = false
    private var isNavigateToSpecialDetail: Boolean = false
    private var coupon: Coupon? = null
    /**
     * Starts as an empty string and is replaced by the store's current special id, which may be
     * null, only when SPECIALDETAIL is present.
     */
    private var specialId: String? = ""

    private var deferredAction: DeferredAction? = null
    private var deferredActionHandler: DeferredActionHandler? = null

    /**
     * Stays null until injection runs in onCreate; every use goes through a null-safe call.
     */
    @Inject
    @JvmField
    var mainStore: MainStore? = null

    @Inject
    @JvmField
    var firebaseAnalyticsService: FirebaseAnalyticsService? = null

    private lateinit var binding: ActivityLandingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs on every creation, so opening this activity dismisses all notifications the app is
        // showing.
        val notificationManager = applicationContext
            .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancelAll()

        deferredActionHandler = DeferredActionHandler(this)
        // Null when the activity was started without getIntent.
        deferredAction = intent.getParcelableExtra(EXTRA_DEFERRED_ACTION)
        gamePreferences = GamePreferences(this)
        // Injection has to come before the extras checks, because the coupon and special lookups
        // read mainStore; without it both would silently stay null.
        AppComponent.Holder.getInstance(this).inject(this)

        // Keys are tested in order LOGIN, COUPONDETAIL, PRODUCTDETAIL, SPECIALDETAIL and the first
        // match wins. For example, an intent with both LOGIN and COUPONDETAIL sets only
        // isNavigateToGrocery.
        if ((intent.extras != null) && (intent.extras?.containsKey(LOGIN_KEY) == true)) {
            isNavigateToGrocery = true
        } else if ((intent.extras != null) && (intent.extras?.containsKey(COUPON_DETAIL_KEY) == true)) {
            isNavigateToCouponDetail = true
            // The coupon is captured now and dispatched later in onStart, once login is confirmed.
            coupon = mainStore?.state?.couponsState?.currentCoupon()
        } else if ((intent.extras != null) && (intent.extras?.containsKey(PRODUCT_DETAIL_KEY) == true)) {
            isNavigateToProductDetail = true
        } else if ((intent.extras != null) && (intent.extras?.containsKey(SPECIAL_DETAIL_KEY) == true)) {
            isNavigateToSpecialDetail = true
            specialId = mainStore?.state?.specialsState?.currentSpecialId
        }

        binding = ActivityLandingBinding.inflate(layoutInflater)

        with(binding.landingComposeScreen) {
            // Ties disposal of the composition to destruction of the view tree's lifecycle.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // Join and login start activities without finishing this one, so this activity comes
            // back to onStart afterwards. Skip logs the event both to Firebase and as a store
            // action. It then marks the landing prompt as shown, so later launches skip straight
            // to home.
            setContent {
                MaterialTheme {
                    LandingScreen(
                        onClickJoin = {
                            startActivity(Intent(this@LandingActivity, JoinActivity::class.java))
                        },
                        onClickLogin = {
                            // just sign in
                            startActivity(Intent(this@LandingActivity, LoginActivity::class.java))
                        },
                        onClickSkip = {
                            firebaseAnalyticsService?.sendLinkTappedWithTextEvent(
                                LinkAnalytics.SKIP_AND_JOIN_LATER,
                                LinkType.AUTHENTICATION
                            )
                            mainStore?.dispatch(
                                AnalyticsEventAction(Event.skipAndJoinLater())
                            )

                            PromptHelper.onceEver(this@LandingActivity, PromptHelper.PromptKey.LANDING_SCREEN)
                                .persistPromptShown()

                            jumpToHome()
                            finish()
                        }
                    )
                }
            }
        }
        setContentView(binding.root)
    }

    /**
     * Runs on every start, including the return from Join or Login, so a user who just logged in
     * is routed onward from here.
     */
    override fun onStart() {
        super.onStart()
        val isLoggedIn = mainStore?.state?.userState?.isLoggedIn ?: false
        if (isLoggedIn) {
            val action = deferredAction
            val handler = deferredActionHandler
            // With no deferred action or handler there is nothing to replay, so the user simply
            // goes home.
            if (action == null || handler == null) {
                jumpToHome()
            } else {
                action.accept(handler)
            }
            // Matches on the action's string form. A null deferredAction becomes "null", so the
            // check passes. A "store" game type is consumed (reset to empty) instead of opening
            // the lists overview, which otherwise is started on top of home or the deferred
            // action's screen.
            if (isNavigateToGrocery && !deferredAction.toString().contains("ShowQr")) {
                if (GamePreferences.type.equals("store", ignoreCase = true)) {
                    GamePreferences.type = ""
                } else {
                    startActivity(Intent(this, ListsOverviewActivity::class.java))
                }
            }
            // Only the pending flag is set here; no product is dispatched.
            if (isNavigateToProductDetail) {
                gamePreferences?.setProductAddToListPending(true)
            }
            // Requires the coupon snapshot from onCreate; if the store had no current coupon,
            // nothing is dispatched or flagged.
            if (isNavigateToCouponDetail && coupon != null) {
                mainStore?.dispatch(CouponSelectAction(coupon!!))
                gamePreferences?.setCouponAddToListPending(true)
            }
            if (isNavigateToSpecialDetail) {
                // specialId may be null here if the store held none.
                mainStore?.dispatch(SelectSpecialAction(specialId))
                gamePreferences?.setSpecialAddToListPending(true)
            }
            // Every logged-in path ends here, so this activity is never left on the back stack for
            // a signed-in user.
            finish()
        } else {
            val helper = PromptHelper.onceEver(this, PromptHelper.PromptKey.LANDING_SCREEN)
            // A deferred action forces the screen to show. For example, a logged-out user whose
            // prompt was already shown and who has no deferred action goes home immediately.
            val shouldShow = deferredAction != null || helper.shouldShowPrompt()
            if (shouldShow) {
                mainStore?.dispatch(AnalyticsScreenAction(ScreenName.LAUNCH))
            } else {
                jumpToHome()
                finish()
            }
        }
    }

    private fun jumpToHome() {
        val intent = Intent(this, HomeActivity::class.java)
        // CLEAR_TOP removes any activities above an existing HomeActivity in the task instead of
        // stacking a second one on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }
}
