/*
 * Hosts the Compose account management screen and runs account deletion from the confirmation
 * prompt to logout. A confirmed delete calls deleteAccount, and the result comes back through the
 * main store, which this activity listens to only between onStart and onStop. onNewState shows a
 * success prompt or an error dialog, then clears the result and logs analytics. Closing the
 * success prompt with OK or close calls onDeleteAccountComplete. That method resets user data and
 * restarts the landing screen in a fresh task.
 */
package com.velvevex.android.account

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import androidx.annotation.VisibleForTesting
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.velvevex.android.AppComponent
import com.velvevex.android.BaseActivity
import com.velvevex.android.R
import com.velvevex.android.analytics.firebaseanalytics.EventName
import com.velvevex.android.analytics.firebaseanalytics.FirebaseAnalyticsService
import com.velvevex.android.cdp.CdpService
import com.velvevex.android.landing.LandingActivity
import com.velvevex.android.login.DeferredAction
import com.velvevex.android.persistence.PromptHelper
import com.velvevex.android.util.CustomDialogAlert
import com.velvevex.core.MainState
import com.velvevex.core.account.actions.DeleteAction
import com.velvevex.core.user.actions.UserLogoutAction
import com.velvevex.core.mystore.MyStoreActionCreator
import javax.inject.Inject
import me.tatarka.redux.SimpleStore

/** Activity related to Account Management */
class AccountManagementActivity : BaseActivity(), SimpleStore.Listener<MainState> {

  /**
   * These injected fields stay null until onCreate injects them, and later code dereferences them
   * with !!, so it throws if injection has not run.
   */
  @Inject @JvmField var cdpService: CdpService? = null
  @Inject @JvmField var firebaseAnalyticsService: FirebaseAnalyticsService? = null
  @Inject @JvmField var storeActionCreator: MyStoreActionCreator? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Injection must come before anything reads the @Inject fields.
    AppComponent.Holder.getInstance(this).inject(this)

    setContentView(R.layout.common_compose_view)
    findViewById<ComposeView>(R.id.compose_view).apply {
      // The composition is disposed only when the view tree's lifecycle is destroyed, not when the
      // view is detached.
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      setContent {
        MaterialTheme {
          val activity = this@AccountManagementActivity
          // remember keyed on the activity reuses one lambda instance across recompositions while
          // the activity is unchanged.
          val action = remember(activity) { { activity.confirmationPrompt() } }
          AccountManagementScreen(onDeleteClick = action)
        }
      }
    }
  }

  @Suppress("DEPRECATION")
  private fun confirmationPrompt() {
    val confirmAccountDeleteDialog = CustomDialogAlert()
    confirmAccountDeleteDialog.setCustomDialogFields(
        resources.getString(R.string.delete_account_prompt_title),
        resources.getString(R.string.delete_account_prompt_body),
        null,
        null,
        resources.getString(R.string.delete_account_prompt_negative_button),
        resources.getString(R.string.delete_account_prompt_positive_button),
        0)

    confirmAccountDeleteDialog.setCustomDialogFragmentListener(
        object : CustomDialogAlert.CustomDialogFragmentListener {
          override fun onDialogLeftNegativeClick() {
            confirmAccountDeleteDialog.dismiss()
          }

          override fun onDialogRightPositiveClick(value: String) {
            // Only the positive button starts deletion; its outcome is read later in onNewState
            // from deleteAccountState.result, not here.
            accountActionCreator.deleteAccount()
            confirmAccountDeleteDialog.dismiss()
          }

          override fun onDialogCloseClick() {
            confirmAccountDeleteDialog.dismiss()
          }

          override fun onDialogEditText(editText: EditText) {}
        })

    confirmAccountDeleteDialog.show(supportFragmentManager, null)
  }

  @Suppress("DEPRECATION")
  private fun deletionConfirmedPrompt() {
    // Only the OK label is passed, so the negative button has no label.
    val confirmAccountDeleteDialog = CustomDialogAlert()
    confirmAccountDeleteDialog.setCustomDialogFields(
        resources.getString(R.string.delete_confirmed_prompt_title),
        resources.getString(R.string.delete_confirmed_prompt_body),
        null,
        null,
        null,
        resources.getString(R.string.ok),
        0)

    confirmAccountDeleteDialog.setCustomDialogFragmentListener(
        object : CustomDialogAlert.CustomDialogFragmentListener {
          override fun onDialogLeftNegativeClick() {
            confirmAccountDeleteDialog.dismiss()
          }

          override fun onDialogRightPositiveClick(value: String) {
            confirmAccountDeleteDialog.dismiss()
            onDeleteAccountComplete()
          }

          override fun onDialogCloseClick() {
            confirmAccountDeleteDialog.dismiss()
            onDeleteAccountComplete()
          }

          override fun onDialogEditText(editText: EditText) {}
        })

    confirmAccountDeleteDialog.show(supportFragmentManager, null)
    // Making the dialog non-cancelable blocks back-press and outside-touch dismissal, so the user
    // has to go through OK or close, and both of those call onDeleteAccountComplete.
    confirmAccountDeleteDialog.isCancelable = false
  }

  /** Remove all user specific app data when an account is deleted. */
  @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
  fun onDeleteAccountComplete() {
    // Logout is dispatched first, and then preferences and the default store are reset for a
    // logged-out user.
    mainStore.dispatch(UserLogoutAction())
    inAppPreferences.resetInAppLaunch()
    inAppPreferences.setStoreSetForLoggedOutUsers(false)
    storeActionCreator!!.performGetDefaultStore()

    // Resetting this once-ever key lets the landing prompt appear again for the next user.
    PromptHelper.onceEver(applicationContext, PromptHelper.PromptKey.LANDING_SCREEN).reset()

    // CLEAR_TASK together with NEW_TASK removes this activity and the rest of the task, so Back
    // cannot return to the deleted account's screens; Landing opens on the shop home tab.
    startActivity(
        LandingActivity.getIntent(
                applicationContext,
                DeferredAction.OpenHomeTab.create(R.id.nav_shop),
            )
            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
  }

  override fun onStart() {
    super.onStart()
    // Each addListener here is paired with removeListener in onStop, so store updates reach this
    // activity only while it is started.
    mainStore.addListener(this)
  }

  override fun onStop() {
    super.onStop()
    mainStore.removeListener(this)
  }

  override fun onNewState(state: MainState) {
    // A non-null result means deletion has finished. get() either returns, which leads to the
    // success prompt, or throws, and the thrown message is shown in the error dialog.
    if (state.deleteAccountState.result != null) {
      try {
        state.deleteAccountState.result!!.get()

        // Only post dialog if success
        deletionConfirmedPrompt()
      } catch (throwable: Throwable) {
        displayNoInternetInstructions(throwable.message)
      } finally {

        // Dispatching DeleteAction(null) clears the result, so the next state skips this branch
        // instead of showing the dialogs again. The analytics events are sent on both success and
        // failure.
        mainStore.dispatch(DeleteAction(null))
        firebaseAnalyticsService!!.sendGenericEvent(EventName.DELETE_ACCOUNT)
        cdpService!!.sendGenericEvent("delete_account")
      }
    }
  }

  @Suppress("DEPRECATION")
  private fun displayNoInternetInstructions(message: String?) {
    val noInternetDialogAlert = CustomDialogAlert()

    with(noInternetDialogAlert) {
      // No button labels are passed, so the dialog shows only the error title and message; every
      // listener callback simply dismisses it.
      setCustomDialogFields(
          this@AccountManagementActivity.resources.getString(R.string.error),
          message,
          null,
          null,
          null,
          null,
          0)
      show(supportFragmentManager, null)
      setCustomDialogFragmentListener(
          object : CustomDialogAlert.CustomDialogFragmentListener {
            override fun onDialogLeftNegativeClick() = dismiss()

            override fun onDialogRightPositiveClick(value: String) = dismiss()

            override fun onDialogCloseClick() = dismiss()

            override fun onDialogEditText(editText: EditText) {}
          },
      )
    }
  }

  override fun customActionBarTitle() = true

  companion object {
    /**
     * Builds an explicit intent with no extras to launch this activity.
     */
    fun getIntent(context: Context): Intent = Intent(context, AccountManagementActivity::class.java)
  }
}
