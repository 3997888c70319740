/*
 * Shows the profile and settings screen for a signed-in user as a Compose UI inside the fragment's
 * layout. onViewCreated connects the toolbar menu and the SettingScreenUI callbacks to private
 * handlers that open activities, browser custom tabs or a sign-out dialog. onNewState receives
 * each MainState update, copies the user, store and loading data into the inherited viewModel, and
 * asks for the user's store when none is cached. The dependency fields are filled by injection in
 * onCreate, so they are in place before onStart, the view callbacks or state updates read them.
 */
package com.velvevex.android.account

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.format.DateUtils
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import com.velvevex.android.AppComponent
import com.velvevex.android.R
import com.velvevex.android.account.foodpreferences.FoodPreferencesActivity
import com.velvevex.android.analytics.firebaseanalytics.EventName
import com.velvevex.android.analytics.firebaseanalytics.FirebaseAnalyticsService
import com.velvevex.android.analytics.firebaseanalytics.LinkAnalytics
import com.velvevex.android.analytics.firebaseanalytics.LinkType
import com.velvevex.android.analytics.firebaseanalytics.SettingsType
import com.velvevex.android.cdp.CdpService
import com.velvevex.android.discover.FeatureHighlightPreferences
import com.velvevex.android.discover.InAppPreferences
import com.velvevex.android.home.HomeActivity
import com.velvevex.android.information.AboutLidlActivity
import com.velvevex.android.landing.LandingActivity
import com.velvevex.android.login.DeferredAction
import com.velvevex.android.login.LoginActivity
import com.velvevex.android.oauth.FacebookAuthManager
import com.velvevex.android.oauth.GoogleAuthManager
import com.velvevex.android.util.CustomDialogAlert
import com.velvevex.android.util.setVisible
import com.velvevex.android.viewmodel.UserViewModel
import com.velvevex.core.MainState
import com.velvevex.core.account.actions.AccountActionCreator
import com.velvevex.core.account.actions.AccountUpdateCompleteAction
import com.velvevex.core.analytics.AnalyticsScreenAction
import com.velvevex.core.analytics.ScreenName
import com.velvevex.core.function.Try
import com.velvevex.core.model.Store
import com.velvevex.core.model.User
import com.velvevex.core.mystore.MyStoreActionCreator
import com.velvevex.core.storesearch.hours.HoursSetModel
import com.velvevex.core.user.actions.UserLogoutAction
import com.velvevex.core.user.actions.UserUpdateProfileAction
import org.threeten.bp.OffsetDateTime
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Named

/**
 * mainStore, viewModel and toolbar are not declared here, so they come from BaseSettingsFragment.
 */
class LoggedInSettingsFragment : BaseSettingsFragment() {
    /**
     * The injected fields are nullable and are always read with safe calls, so a missing binding
     * skips the call and does not crash.
     */
    @Inject
    @JvmField
    var actionCreator: AccountActionCreator? = null
    @Inject
    @JvmField
    var myStoreActionCreator: MyStoreActionCreator? = null
    @Inject
    @JvmField
    var firebaseAnalyticsService: FirebaseAnalyticsService? = null
    @Inject
    @JvmField
    var cdpService: CdpService? = null
    /**
     * A lateinit property throws if it is read before injection. It is read only in aboutUS, to
     * fill the URL format string.
     */
    @Inject
    @Named("base_web_url")
    lateinit var baseWebUrl: String

    private var googleAuthManager: GoogleAuthManager? = null
    private var facebookAuthManager: FacebookAuthManager? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to happen here, before onStart dispatches analytics and before
        // onViewCreated sets up handlers that use the injected fields.
        AppComponent.Holder.getInstance(context).inject(this)
    }

    override fun onStart() {
        super.onStart()
        // The screen-view event is sent on every start, so each return to this screen records it
        // again.
        mainStore.dispatch(AnalyticsScreenAction(ScreenName.PROFILE))
    }

    override fun getSettingsLayoutResource(): Int {
        return R.layout.common_compose_view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbar.inflateMenu(R.menu.edit_settings)
        // Every menu item opens the edit-profile screen, and returning false reports the click as
        // not consumed.
        toolbar.setOnMenuItemClickListener { item: MenuItem ->
            startActivity(EditProfileActivity.getIntent(context))
            false
        }

        val featureHighlightPreferences = FeatureHighlightPreferences(requireContext())
        // The SMS toggle is read once each time the view is created, so a change to the toggle
        // shows only after the view is rebuilt.
        val showSMS = featureHighlightPreferences.getToggleKey(FeatureHighlightPreferences.FEATURE_TOGGLE_KEY_SHOW_SMS)
        viewModel.setShowSMS(showSMS)

        firebaseAnalyticsService?.sendLinkTappedWithTextEvent(LinkAnalytics.SETTINGS, LinkType.NAV)

        view.findViewById<ComposeView>(R.id.compose_view)?.apply {
            // The composition is disposed together with the fragment's view lifecycle and not the
            // fragment's own, so it does not outlive the view it draws into.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MaterialTheme {
                    SettingScreenUI(
                        viewModel,
                        onClickEnablePushNotification = {
                            pushNotificationClick(it)
                        },
                        onClickStoreItem = {
                            storeSearch()
                        },
                        onClickAboutUS = {
                            aboutUS()
                        },
                        onClickUpdateEmail = {
                            updateEmailPref()
                        },
                        onClickUpdateSMS = {
                            updateSMSPref()
                        },
                        onClickFoodPref = {
                            startActivity(FoodPreferencesActivity.getIntent(context))
                        },
                        onClickEmpPref = {
                            startActivity(EmployeePreferenceActivity.getIntent(context))
                        },
                        onClickChangePassword = {
                            startActivity(ChangePasswordActivity.getIntent(context))
                        },
                        onClickMoreInfo = {
                            context?.let { ctx ->
                                startActivity(AboutLidlActivity.getIntent(ctx))
                            }
                        },
                        onClickAccountManagement = {
                            startActivity(AccountManagementActivity.getIntent(context))
                        },
                        onClickSignIn = {
                            signIn()
                        },
                        onClickSignOut = {
                            signOut()
                        }
                    )
                }
            }
        }
    }

    private fun aboutUS() {
        val customTabsIntent = CustomTabsIntent.Builder()
        customTabsIntent.setToolbarColor(ContextCompat.getColor(requireContext(), R.color.primary_blue))
        // The page URL comes from inserting baseWebUrl into the about-us string resource format.
        customTabsIntent.build().launchUrl(requireContext(), Uri.parse(getString(R.string.about_lidl_us_url_format, baseWebUrl)))
    }

    private fun signOut() {
        val customDialogAlert = CustomDialogAlert()
        customDialogAlert.setCustomDialogFields(resources.getString(R.string.sign_out), resources.getString(R.string.sign_out_prompt_body), null, null,
                resources.getString(R.string.sign_out_prompt_negative_btn),
                resources.getString(R.string.sign_out_prompt_positive_btn), 0)
        customDialogAlert.setCustomDialogFragmentListener(object : CustomDialogAlert.CustomDialogFragmentListener {
            override fun onDialogLeftNegativeClick() {
                customDialogAlert.dismiss()
            }

            // Analytics and CDP logout events are sent before the logout action while the user is
            // still in state. Afterwards the logged-out store flag is reset and the default store
            // is requested, so the store card has data once the user is cleared.
            override fun onDialogRightPositiveClick(value: String) {
                firebaseAnalyticsService?.sendGenericEvent(EventName.LOGOUT)
                cdpService?.sendLogoutEvent()
                //perform logout
                mainStore.dispatch(UserLogoutAction())
                InAppPreferences(context).setStoreSetForLoggedOutUsers(false)
                myStoreActionCreator?.performGetDefaultStore()
                customDialogAlert.dismiss()
            }

            override fun onDialogCloseClick() {
                customDialogAlert.dismiss()
            }

            override fun onDialogEditText(editText: EditText) {

            }
        })
        customDialogAlert.show(parentFragmentManager, null)
    }

    private fun updateSMSPref() {
        val user: User? = mainStore.state.userState.user
        // The consent URL is built by appending the user's salesforceId to a fixed query string.
        val url = "https://consent.example/MemberSMSConsent?sky=" + user?.salesforceId
        try {
            val customTabsIntent = CustomTabsIntent.Builder()
            customTabsIntent.setToolbarColor(ContextCompat.getColor(requireContext(), R.color.primary_blue))
            val intent = customTabsIntent.build()
            intent.launchUrl(requireContext(), Uri.parse(url))
        } catch (ex: Throwable) {
            Timber.e(ex)
        }
    }

    private fun updateEmailPref() {
        // The URL arrives asynchronously, and the analytics event is sent whether or not the Try
        // succeeded. The isAdded check is needed because requireContext would throw if the
        // fragment detached before the callback ran.
        actionCreator?.performOpenEmailPrefsLink {
            urlStringTry: Try<String> ->
            firebaseAnalyticsService?.sendSettingSaveInformationEvent(SettingsType.EMAIL_PREFERENCES)
            if (isAdded) {
                try {
                    val customTabsIntent = CustomTabsIntent.Builder()
                    customTabsIntent.setToolbarColor(ContextCompat.getColor(requireContext(), R.color.primary_blue))
                    val intent = customTabsIntent.build()
                    // get() on a failed Try throws, and the catch below logs it.
                    intent.launchUrl(requireContext(), Uri.parse(urlStringTry.get()))
                } catch (ex: Throwable) {
                    Timber.e(ex)
                }
            }
        }
    }

    private fun signIn() {
        // LoginActivity is started last, so it sits on top of the landing screen.
        startActivity(LandingActivity.getIntent(context, DeferredAction.Default.create()))

        val intent = LoginActivity.getIntent(context)
        startActivity(intent)
    }

    private fun storeSearch() {
        // Store search can only be reached through HomeActivity, and in any other host the tap
        // does nothing.
        if (activity != null && activity is HomeActivity) {
            val homeActivity = activity as HomeActivity
            homeActivity.onNavigateToStoreSearch()
        }
    }

    override fun onNewState(state: MainState) {

        val user = state.userState.user
        var store = state.myStoreState.defaultStore
        // Store choice: a logged-in user with a storeId uses myStoreState.result, and everyone
        // else uses defaultStore. For example, a logged-out user always sees the default store.
        if (state.userState.isLoggedIn && user?.storeId != null) {
            store = state.myStoreState.result
        }

        // A failed Try throws on get(), which is treated here the same as having no store.
        val savedStore = try {
            store?.get()
        } catch (ex: Throwable) {
            null
        }
        viewModel.setLoggedOut(!state.userState.isLoggedIn || user == null)

        val editProfileMenu = toolbar.findViewById<View>(R.id.settings_edit_profile)
        // The edit menu is shown only when the state is logged in and a user object is present,
        // the same condition as the branch below.
        setVisible(editProfileMenu, state.userState.isLoggedIn && user != null)
        if (state.userState.isLoggedIn && user != null) {
            //no cached store
            if (user.storeId != null && state.myStoreState.result == null && !state.myStoreState.loading) {
                myStoreActionCreator?.performGetMyStore()
            } else {
                handleStoreCardData(savedStore)
            }

            //User derived data
            val userViewModel = UserViewModel(user, context)
            viewModel.setUserModel(userViewModel)

            //Loading
            viewModel.setLoading(state.accountState.loading)

            state.accountState.updateResult?.also {
                // The update result is cleared before it is used, so the next state does not apply
                // it again. On success, the profile update is dispatched and this pass returns,
                // because that dispatch triggers a fresh state.
                mainStore.dispatch(AccountUpdateCompleteAction(null))
                val updatedUserResult = it
                try {
                    mainStore.dispatch(UserUpdateProfileAction(updatedUserResult.get()))
                    return
                } catch (ex: Throwable) {
                    //ignored
                }
            }
        } else {
            //clear info
            handleStoreCardData(savedStore)
            // Logged out: the store card still shows the default store, but the user model is
            // cleared and nothing further runs.
            viewModel.setUserModel(null)
            return
        }

        //User is logged in
        if (state.userState.isLoggedIn) {
            //no cached store
            if (user.storeId != null && state.myStoreState.result == null && !state.myStoreState.loading) {
                myStoreActionCreator?.performGetMyStore()
            } else {
                handleStoreCardData(savedStore)
            }
        }

    }

    override fun onStop() {
        super.onStop()
        // Stop is forwarded to the auth managers, which are used only through these safe calls.
        facebookAuthManager?.onStop()
        googleAuthManager?.onStop()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Activity results are passed to both managers, and each one handles only the request
        // codes it recognises.
        googleAuthManager?.onActivityResult(activity, requestCode, resultCode, data)
        facebookAuthManager?.onActivityResult(requestCode, resultCode, data)
    }

    private fun handleStoreCardData(store: Store?) {
        store?.hours?.let { hours ->
            val model = HoursSetModel.fromApiModel(hours)
            val storeHours = model.getTodayStoreHours()
            storeHours?.let {
                val hoursOpenedText = getStoreHours(it.openingTime)
                val hoursClosedText = getStoreHours(it.closingTime)
                viewModel.setHours(hoursOpenedText, hoursClosedText)
            }
        }
        store?.name?.let {
            viewModel.setStoreName(it)
        }
    }

    private fun getStoreHours(dateTime: OffsetDateTime?): String {
        dateTime?.let {
            // The time is formatted in the device's locale and time format, with no date. A null
            // time gives an empty string.
            return DateUtils.formatDateTime(context, it.toInstant().toEpochMilli(), DateUtils.FORMAT_SHOW_TIME)
        }

        return ""
    }
}
