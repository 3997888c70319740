/*
 * Hosts a Compose change-password form that is driven by a shared store. Each keystroke dispatches
 * an input action. Each new store state is copied into the view model and decides whether the
 * submit menu item is enabled. When the state carries a finished result, a success or error dialog
 * is shown and the result is then cleared. The activity only listens to the store between onStart
 * and onStop, and submitting goes through the injected action creator.
 */
package com.velvevex.android.account

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.EditText
import androidx.activity.viewModels
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import com.velvevex.android.AppComponent
import com.velvevex.android.BaseActivity
import com.velvevex.android.R
import com.velvevex.android.analytics.firebaseanalytics.FirebaseAnalyticsService
import com.velvevex.android.analytics.firebaseanalytics.SettingsType
import com.velvevex.android.cdp.CdpService
import com.velvevex.android.util.CustomDialogAlert
import com.velvevex.core.MainState
import com.velvevex.core.MainStore
import com.velvevex.core.analytics.AnalyticsScreenAction
import com.velvevex.core.analytics.ScreenName
import com.velvevex.core.changepw.actions.ChangePasswordActionCreator
import com.velvevex.core.changepw.actions.ChangePasswordCompleteAction
import com.velvevex.core.changepw.actions.ChangePasswordInputAction
import com.velvevex.core.changepw.actions.ChangePasswordStartAction
import java.util.Locale
import javax.inject.Inject
import me.tatarka.redux.SimpleStore

class ChangePasswordActivity : BaseActivity(), SimpleStore.Listener<MainState> {
    @Inject
    lateinit var actionCreator: ChangePasswordActionCreator

    @Inject
    lateinit var cdpService: CdpService

    @Inject
    lateinit var firebaseAnalyticsService: FirebaseAnalyticsService

    @Inject
    lateinit var mainStore: MainStore

    /**
     * Holds the UI state that the Compose screen reads, and it survives configuration changes;
     * this activity only writes into it from onNewState.
     */
    private val viewModel: ChangePasswordViewModel by viewModels()

    /**
     * Set in onNewState and read later in onPrepareOptionsMenu, because the menu is rebuilt
     * outside the store callback.
     */
    private var formIsSubmittable = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before mainStore is used on the following lines.
        AppComponent.Holder.getInstance(this).inject(this)
        // Only on first creation, so recreating the activity (for example on rotation) does not
        // reset the form that is already held in the store.
        if (savedInstanceState == null) {
            mainStore.dispatch(ChangePasswordStartAction())
        }
        setContentView(R.layout.common_compose_view)
        val composeContainer: ComposeView = findViewById(R.id.compose_view)
        // Disposes the composition when the view tree's lifecycle is destroyed.
        composeContainer.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeContainer.setContent {
            MaterialTheme {
                // The callbacks only dispatch typed input tagged with its field; the text on
                // screen comes back through onNewState into the view model.
                ChangePasswordScreen(
                    viewModel = viewModel,
                    onOldPswChange = { oldPassword ->
                        mainStore.dispatch(
                            ChangePasswordInputAction(
                                ChangePasswordInputAction.Field.OLD_PASSWORD,
                                oldPassword
                            )
                        )
                    },
                    onNewPswChange = { newPassword ->
                        mainStore.dispatch(
                            ChangePasswordInputAction(
                                ChangePasswordInputAction.Field.NEW_PASSWORD,
                                newPassword
                            )
                        )
                    },
                    onConfirmPswChange = { confirmPassword ->
                        mainStore.dispatch(
                            ChangePasswordInputAction(
                                ChangePasswordInputAction.Field.CONFIRM_PASSWORD,
                                confirmPassword
                            )
                        )
                    }
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Sent on every start, so coming back to the screen records another screen view.
        mainStore.dispatch(AnalyticsScreenAction(ScreenName.PROFILE_CHANGE_PASSWORD))
        // Paired with the removal in onStop, so no state updates reach a stopped activity.
        mainStore.addListener(this)
    }

    override fun onStop() {
        super.onStop()
        mainStore.removeListener(this)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.change_password, menu)
        menu.findItem(R.id.change_password_submit).icon = ContextCompat.getDrawable(
            this,
            R.drawable.check_blue
        )
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        menu.findItem(R.id.change_password_submit).apply {
            isEnabled = formIsSubmittable
            // Alpha runs from 0 to 255: fully opaque when submittable, dimmed to 100 otherwise.
            icon?.alpha = if (formIsSubmittable) 255 else 100
        }

        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.change_password_submit) {
            // The outcome is not returned here; it arrives later as formState.result in
            // onNewState.
            actionCreator.performChangePassword()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onNewState(mainState: MainState) {
        val formState = mainState.changePasswordState
        viewModel.setNewPassword(formState.newPassword)
        viewModel.setOldPassword(formState.oldPassword)
        viewModel.setConfirmPassword(formState.confirmPassword)
        viewModel.setErrors(formState.validate())
        // Submittable only when validation finds no errors and no request is in flight; for
        // example, a valid form with loading true stays disabled.
        formIsSubmittable = formState.validate().isEmpty() && !formState.loading
        // Triggers onPrepareOptionsMenu so the new flag reaches the menu item.
        invalidateOptionsMenu()
        viewModel.setLoading(formState.loading)
        formState.result?.also {
            // If get() throws, control goes to the failure dialog; if it returns normally, the
            // success dialog is shown.
            it.runCatching {
                get()
                displaySuccessInstructions()
            }.onFailure {
                // A failure with no message falls back to the generic error text.
                displayFailureInstructions(it.message ?: resources.getString(R.string.error))
            }
            // Clears the result so the next state emission does not show the dialog again.
            mainStore.dispatch(ChangePasswordCompleteAction(null))
        }
    }

    override fun customActionBarTitle(): Boolean = true

    /**
     * Error dialog whose message is lowercased using the default locale; every button and close
     * action only dismisses it.
     */
    private fun displayFailureInstructions(message: String) {
        val customDialogAlert = CustomDialogAlert()
        customDialogAlert.setCustomDialogFields(
            resources.getString(R.string.error),
            message.lowercase(Locale.getDefault()),
            null,
            null,
            null,
            resources.getString(R.string.ok),
            0
        )
        customDialogAlert.show(supportFragmentManager, null)

        customDialogAlert.setCustomDialogFragmentListener(object :
            CustomDialogAlert.CustomDialogFragmentListener {
            override fun onDialogRightPositiveClick(editTextValue: String?) {
                customDialogAlert.dismiss()
            }

            override fun onDialogLeftNegativeClick() {
                customDialogAlert.dismiss()
            }

            override fun onDialogEditText(editTextResult: EditText?) {}

            override fun onDialogCloseClick() {
                customDialogAlert.dismiss()
            }
        })
    }

    /**
     * Success dialog where the positive button also finishes the activity. The analytics events
     * fire when the dialog is shown, not when it is tapped.
     */
    private fun displaySuccessInstructions() {
        val customDialogAlert = CustomDialogAlert()
        customDialogAlert.setCustomDialogFields(
            null,
            resources.getString(R.string.password_changed),
            null,
            null,
            null,
            resources.getString(R.string.ok),
            0
        )
        customDialogAlert.show(supportFragmentManager, null)

        customDialogAlert.setCustomDialogFragmentListener(object :
            CustomDialogAlert.CustomDialogFragmentListener {
            override fun onDialogRightPositiveClick(editTextValue: String?) {
                finish()
                customDialogAlert.dismiss()
            }

            override fun onDialogLeftNegativeClick() {
                customDialogAlert.dismiss()
            }

            override fun onDialogEditText(editTextResult: EditText?) {}

            override fun onDialogCloseClick() {
                customDialogAlert.dismiss()
            }
        })

        // analytics.
        firebaseAnalyticsService.sendSettingSaveInformationEvent(SettingsType.PASSWORD)
        cdpService.sendSettingSaveInformationEvent("password")
    }

    companion object {
        /**
         * Builds the explicit intent that callers use to open this screen.
         */
        fun getIntent(context: Context): Intent {
            return Intent(context, ChangePasswordActivity::class.java)
        }
    }
}
