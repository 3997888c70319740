/*
 * Shows a one-time coupon onboarding dialog over an activity, gated by an int kept in a private
 * SharedPreferences file. showPromptIfAble checks that the stored int is still zero. If so, it
 * first writes a nonzero value and then builds and shows the dialog with a title, body text and a
 * logo drawable. Every button callback in the dialog only dismisses it.
 */
package com.velvevex.android.coupons;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.velvevex.android.R;
import com.velvevex.android.util.CustomDialogAlert;

@Deprecated
public class CouponOnboardingHelper {

  private static final String PREFS_NAME = "coupons_onboarding";
  private static final String KEY_LAST_PROMPT_VERSION_CODE = "last_prompt_version_code";
  private final SharedPreferences promptPrefs;
  private final Activity activity;

  public CouponOnboardingHelper(Activity activity) {
    this.activity = activity;
    promptPrefs = activity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
  }

  public void showPromptIfAble() {
    if (mayShowPrompt()) {
      // The prompt is recorded before it is shown, so a dialog that fails to build or show still
      // counts as shown and is not retried on later calls.
      persistPromptShown();

      showDialog();
    }
  }

  private void showDialog() {
    CustomDialogAlert alertDialog = new CustomDialogAlert();
    alertDialog.setCustomDialogFields(
        activity.getResources().getString(R.string.coupon_onboarding_title),
        activity.getResources().getString(R.string.coupon_onboarding_body),
        null,
        null,
        null,
        null,
        R.drawable.lidl_logo_60);
    alertDialog.setCustomDialogFragmentListener(
        new CustomDialogAlert.CustomDialogFragmentListener() {
          @Override
          public void onDialogLeftNegativeClick() {
            alertDialog.dismiss();
          }

          @Override
          public void onDialogRightPositiveClick(String value) {
            alertDialog.dismiss();
          }

          @Override
          public void onDialogCloseClick() {
            alertDialog.dismiss();
          }

          @Override
          public void onDialogEditText(EditText editText) {

          }
        });
    // The activity must be a FragmentActivity for this cast; any other Activity throws
    // ClassCastException here, after the prompt has already been recorded.
    alertDialog.show(((FragmentActivity) activity).getSupportFragmentManager(), null);
  }

  // The prompt is shown only if it has never been recorded as shown.
  private boolean mayShowPrompt() {
    // The default of 0 covers a fresh install with no stored key. Any nonzero value, such as the
    // 2495 written below, makes this return false from then on.
    return promptPrefs.getInt(KEY_LAST_PROMPT_VERSION_CODE, 0) == 0;
  }

  private void persistPromptShown() {
    // apply() updates the in-memory preferences at once and writes to disk in the background, so
    // an immediate second call to showPromptIfAble already sees the new value.
    promptPrefs.edit().putInt(KEY_LAST_PROMPT_VERSION_CODE, 2495).apply();
  }
}
