/*
 * Hosts the food-preferences editor: a Compose screen inside a view-binding layout, driven by the
 * shared MainStore. Toggles in the screen dispatch EditPreferenceAction, and store states come
 * back through onNewState. That method groups the edited user's preferences, allergies and
 * intolerances into titled categories for FoodPreferencesViewModel, and it enables the save item
 * only when the edit differs from the stored user and nothing is loading. Saving sends analytics
 * and asks the action creator to update the profile; when a result shows up in state, it is
 * consumed, then the user is refreshed and the activity finishes, or an error toast is shown.
 */
package com.velvevex.android.account.foodpreferences

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.viewModels
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.velvevex.android.AppComponent
import com.velvevex.android.BaseActivity
import com.velvevex.android.R
import com.velvevex.android.analytics.firebaseanalytics.FirebaseAnalyticsService
import com.velvevex.android.analytics.firebaseanalytics.SettingsType
import com.velvevex.android.cdp.CdpService
import com.velvevex.android.databinding.ActivityFoodPreferencesBinding
import com.velvevex.android.util.CustomToast
import com.velvevex.core.MainState
import com.velvevex.core.MainStore
import com.velvevex.core.account.actions.AccountActionCreator
import com.velvevex.core.account.actions.AccountUpdateCompleteAction
import com.velvevex.core.account.actions.EditPreferenceAction
import com.velvevex.core.account.actions.EditProfileStartAction
import com.velvevex.core.analytics.AnalyticsScreenAction
import com.velvevex.core.analytics.ScreenName
import com.velvevex.core.model.User
import com.velvevex.core.user.actions.UserUpdateProfileAction
import javax.inject.Inject
import me.tatarka.redux.SimpleStore

class FoodPreferencesActivity : BaseActivity(), SimpleStore.Listener<MainState> {
    /**
     * Scoped to this activity, so the categories it holds survive configuration changes.
     */
    private val viewModel: FoodPreferencesViewModel by viewModels()

    /**
     * Injected fields stay null until inject() runs in onCreate; every use goes through ?., so a
     * null field turns that call into a no-op.
     */
    @Inject
    @JvmField
    var cdpService: CdpService? = null

    @Inject
    @JvmField
    var firebaseAnalyticsService: FirebaseAnalyticsService? = null

    private lateinit var binding: ActivityFoodPreferencesBinding

    /**
     * Recomputed in onNewState and read by onPrepareOptionsMenu after invalidateOptionsMenu; it
     * starts false, so save is disabled until the first usable state arrives.
     */
    private var formIsSubmittable: Boolean = false

    override fun customActionBarTitle(): Boolean = true

    @Inject
    @JvmField
    var actionCreator: AccountActionCreator? = null

    @Inject
    @JvmField
    var mainStore: MainStore? = null

    companion object {
        @JvmStatic
        fun getIntent(context: Context): Intent {
            return Intent(context, FoodPreferencesActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come first because the compose callback and the dispatch below both use
        // mainStore.
        AppComponent.Holder.getInstance(this).inject(this)

        binding = ActivityFoodPreferencesBinding.inflate(layoutInflater)
        val view = binding.root
        val composeView = binding.foodPreferencesComposeScreen
        // Disposes the composition when the view tree's lifecycle is destroyed, not when the view
        // detaches from the window.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            MaterialTheme {
                val onPreferenceChanged: (String, Boolean) -> Unit =
                    remember(this@FoodPreferencesActivity) { { key, option -> mainStore?.dispatch(
                        EditPreferenceAction(key, option)
                    ) } }
                FoodPreferencesScreen(viewModel, onPreferenceChanged)
            }
        }
        setContentView(view)
        // Start the edit session only on a fresh launch, not when the activity is recreated from
        // saved state.
        if (savedInstanceState == null) {
            mainStore?.dispatch(EditProfileStartAction())
        }
    }


    override fun onStart() {
        super.onStart()
        mainStore?.dispatch(AnalyticsScreenAction(ScreenName.PROFILE_PREFERENCES))
        // Paired with removeListener in onStop, so the store holds no reference to a stopped
        // activity.
        mainStore?.addListener(this)
    }

    override fun onStop() {
        super.onStop()
        mainStore?.removeListener(this)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.edit_profile, menu)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val item = menu.findItem(R.id.edit_profile_submit)
        item.isEnabled = formIsSubmittable
        // The icon is also dimmed (alpha 100 of 255) as a visual cue alongside isEnabled.
        item.icon?.alpha = if (formIsSubmittable) 255 else 100
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.edit_profile_submit -> {
                cdpService?.sendSettingSaveInformationEvent("food_preferences")
                firebaseAnalyticsService?.sendSettingSaveInformationEvent(SettingsType.FOOD_PREFERENCES)
                // This only starts the update; its outcome arrives later as
                // accountState.updateResult in onNewState.
                actionCreator?.performUpdateProfile()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onNewState(state: MainState) {
        val accountState = state.accountState
        val editedUser = accountState.editedUser
        // Ignore states where nobody is logged in or no edit session exists yet.
        if (!state.userState.isLoggedIn || editedUser == null) return
        val user = state.userState.user
        // Logged in but with no stored user: close the screen.
        if (user == null) {
            finish()
            return
        }
        // Uses User.equals, so save is enabled only while the edited copy is unequal to the stored
        // user and no request is loading.
        formIsSubmittable = !accountState.loading && editedUser != user
        invalidateOptionsMenu()

        // Categories are added in the fixed order preferences, allergies, intolerances, and a null
        // map is skipped, so the list holds zero to three entries.
        var categories = emptyList<Pair<String, Map<String, User.FoodPreference>>>()

        editedUser.foodPreferences?.let {
            categories = categories + (getString(R.string.preferences) to it)
        }
        editedUser.foodAllergies?.let {
            categories = categories + (getString(R.string.allergies) to it)
        }
        editedUser.foodIntolerances?.let {
            categories = categories + (getString(R.string.intolerances) to it)
        }
        viewModel.setCategories(categories)

        // The result is cleared first so that later state emissions do not handle it again.
        accountState.updateResult?.also {
            mainStore?.dispatch(AccountUpdateCompleteAction(null))
            try {
                // get() either yields the updated user or throws the update error; a null user
                // still finishes, just without the profile dispatch.
                it.get()?.let {
                    mainStore?.dispatch(UserUpdateProfileAction(it))
                }
                finish()
            } catch (error: Throwable) {
                // On failure the activity stays open with the edit intact, so the user can try
                // saving again.
                CustomToast.toastNow(this, Toast.LENGTH_SHORT, false, error.message)
            }
        }
    }
}
