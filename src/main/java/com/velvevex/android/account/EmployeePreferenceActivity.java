/*
 * Shows a form where the user enters an employee ID and a last name and submits them as an
 * employee preference request through the MainStore. onCreate injects the dependencies and
 * attaches this activity as a TextWatcher to both text fields. Its afterTextChanged enables the
 * submit menu item only while both fields hold text. Tapping submit passes the two strings to
 * EmployeePreferenceActionCreator. The outcome comes back as the employee preference result in
 * MainState, which onNewState reads while the activity is started; it turns the result into a
 * success, already-linked or failure dialog and then clears it with a null
 * EmployeePreferenceAction.
 */
package com.velvevex.android.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputEditText;
import com.velvevex.android.AppComponent;
import com.velvevex.android.BaseActivity;
import com.velvevex.android.R;
import com.velvevex.android.analytics.firebaseanalytics.FirebaseAnalyticsService;
import com.velvevex.android.analytics.firebaseanalytics.SettingsType;
import com.velvevex.android.cdp.CdpService;
import com.velvevex.android.util.CustomDialogAlert;
import com.velvevex.core.MainState;
import com.velvevex.core.MainStore;
import com.velvevex.core.account.actions.AccountActionCreator;
import com.velvevex.core.analytics.AnalyticsScreenAction;
import com.velvevex.core.analytics.ScreenName;
import com.velvevex.core.api.ApiException;
import com.velvevex.core.api.EmployeePreferenceRequest;
import com.velvevex.core.employeepreference.action.EmployeePreferenceAction;
import com.velvevex.core.employeepreference.action.EmployeePreferenceActionCreator;

import javax.inject.Inject;

import me.tatarka.redux.SimpleStore;

public class EmployeePreferenceActivity extends BaseActivity implements SimpleStore.Listener<MainState>, TextWatcher {

    @Inject
    MainStore mainStore;
    @Inject
    EmployeePreferenceActionCreator actionCreator;
    @Inject
    AccountActionCreator accountActionCreator;

    @Inject
    CdpService cdpService;
    @Inject
    FirebaseAnalyticsService firebaseAnalyticsService;

    /**
     * Held from onCreateOptionsMenu so that later text changes can toggle the submit item. It is
     * null until the menu is created.
     */
    private Menu menu;
    private TextInputEditText employeeID;
    private TextInputEditText employeeLastName;

    public static Intent getIntent(Context context) {
        return new Intent(context, EmployeePreferenceActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run before any injected field is used. The store listener added in
        // onStart and the submit click both depend on these fields.
        AppComponent.Holder.getInstance(this).inject(this);
        setContentView(R.layout.employee_preferences);

        employeeLastName = findViewById(R.id.last_name);
        employeeID = findViewById(R.id.employee_id);

        employeeLastName.addTextChangedListener(this);
        employeeID.addTextChangedListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.menu = menu;
        getMenuInflater().inflate(R.menu.employee_preference_menu, menu);
        menu.findItem(R.id.employee_preference_submit).setIcon(getResources().getDrawable(R.drawable.check_blue));
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Resets the submit item to disabled each time the menu is prepared. The next text edit
        // re-evaluates it from the current field contents.
        validateSubmitClick(false);

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onNewState(MainState state) {

        // Only a non-null result is acted on. Clearing it at the end makes later state changes
        // skip this block instead of showing the dialog again.
        if(state.getEmployeePreferenceState().getEmployeePreferenceResult() != null){
            try {
                // A get that does not throw counts as success: the user is refreshed and the
                // success dialog is shown. Any Throwable it raises goes to the failure handling
                // below.
                state.getEmployeePreferenceState().getEmployeePreferenceResult().get();
                accountActionCreator.refreshUser();
                displaySuccessInstructions();
            } catch (Throwable e) {
                try {
                    // The cast fails for an exception that is not an ApiException, and a null
                    // apiError fails the dereference. Either case lands in the inner catch, which
                    // shows the raw message.
                    String cause = ((ApiException) e).apiError.getCause();
                    // The employee flag is checked before the cause, so an already flagged user
                    // sees the already-linked dialog even when the error carries a cause. The flag
                    // is a nullable Boolean, hence the null test before unboxing.
                    if(state.getUserState().getUser()!= null
                       && state.getUserState().getUser().isLidlEmployee() != null
                       && state.getUserState().getUser().isLidlEmployee()){
                        displayAlreadyLinkedInstructions();
                    } else if(cause !=null && !cause.isEmpty()){
                        displayFailureInstructions(cause);
                    } else {
                        displayFailureInstructions(e.getMessage());
                    }
                } catch (Throwable throwable){
                    // Not an API error with details: fall back to the raw message
                    displayFailureInstructions(e.getMessage());
                }
                }
                // Clears the result after every outcome. The failure dialogs dispatch the same
                // clearing action as well, which only repeats the null.
                mainStore.dispatch(new EmployeePreferenceAction(null));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The watchers are attached in onCreate, before the options menu exists. Early text
        // changes therefore arrive while menu is null, and validateSubmitClick would dereference
        // it.
        if (menu == null) return;
        // Example: ID "123" with an empty last name disables submit. Any non-empty text in both
        // fields enables it, whitespace included.
        if (!employeeID.getEditableText().toString().isEmpty() && !employeeLastName.getEditableText().toString().isEmpty()) {
            validateSubmitClick(true);
        } else {
            validateSubmitClick(false);
        }
    }

    /**
     * Sets the enabled state and dims the icon to alpha 100 of 255 when disabled. Each call
     * replaces the click listener, so only the latest one exists. The listener reads both fields
     * at click time, not when it is set.
     */
    private void validateSubmitClick(Boolean formIsSubmittable){
        final MenuItem item = menu.findItem(R.id.employee_preference_submit);
        item.setEnabled(formIsSubmittable);
        item.getIcon().setAlpha(formIsSubmittable ? 255 : 100);

        item.setOnMenuItemClickListener(clickedItem -> {
            EmployeePreferenceRequest employeePreferenceRequest = new EmployeePreferenceRequest(employeeID.getEditableText().toString(), employeeLastName.getEditableText().toString());
            actionCreator.updateEmployeePreference(employeePreferenceRequest);
            // Returning false marks the click as not consumed, so Android still passes the item on
            // to onOptionsItemSelected.
            return false;
        });
    }

    @Override
    protected void onStart() {
        super.onStart();

        // The screen action is dispatched on every start, including returns from the background,
        // before the activity begins listening.
        mainStore.dispatch(new AnalyticsScreenAction(ScreenName.EMPLOYEE_PREFERENCES));
        // Listening runs only between onStart and onStop, so a result that arrives while the
        // activity is stopped is not seen until listening resumes.
        mainStore.addListener(this);
    }

    @Override
    protected void onStop() {
        super.onStop();

        mainStore.removeListener(this);
    }

    private void displayAlreadyLinkedInstructions(){

        mainStore.dispatch(new EmployeePreferenceAction(null));
        final CustomDialogAlert alertDialogInstructions = new CustomDialogAlert();
        // Not cancelable, so only the dialog's own buttons close it.
        alertDialogInstructions.setCancelable(false);

        alertDialogInstructions.setCustomDialogFields(getResources().getString(R.string.employee_preferences_link_error_title),
                getResources().getString(R.string.employee_preferences_link_error_message),
                null, null, null,  getResources().getString(R.string.ok),
                0);

        alertDialogInstructions.setCustomDialogFragmentListener(new CustomDialogAlert.CustomDialogFragmentListener() {
            @Override
            public void onDialogLeftNegativeClick() {
                alertDialogInstructions.dismiss();
            }

            @Override
            public void onDialogRightPositiveClick(String saveStatus) {
                alertDialogInstructions.dismiss();
            }

            @Override
            public void onDialogCloseClick() {
                alertDialogInstructions.dismiss();
            }

            @Override
            public void onDialogEditText(EditText editText) {

            }
        });

        alertDialogInstructions.show(getSupportFragmentManager(), null);
    }

    /**
     * Same dialog as the already-linked one, but with a caller-supplied message. That message may
     * be null, because e.getMessage() can return null.
     */
    private void displayFailureInstructions(String message){

        mainStore.dispatch(new EmployeePreferenceAction(null));
        final CustomDialogAlert alertDialogInstructions = new CustomDialogAlert();
        alertDialogInstructions.setCancelable(false);

        alertDialogInstructions.setCustomDialogFields(getResources().getString(R.string.employee_preferences_error_title),
                message,
                null, null, null,  getResources().getString(R.string.ok),
                0);

        alertDialogInstructions.setCustomDialogFragmentListener(new CustomDialogAlert.CustomDialogFragmentListener() {
            @Override
            public void onDialogLeftNegativeClick() {
                alertDialogInstructions.dismiss();
            }

            @Override
            public void onDialogRightPositiveClick(String saveStatus) {
                alertDialogInstructions.dismiss();
            }

            @Override
            public void onDialogCloseClick() {
                alertDialogInstructions.dismiss();
            }

            @Override
            public void onDialogEditText(EditText editText) {

            }
        });

        alertDialogInstructions.show(getSupportFragmentManager(), null);
    }

    private void displaySuccessInstructions(){

        // Unlike the failure dialogs, this one stays cancelable, and its listener is attached
        // after show.
        CustomDialogAlert alertDialog = new CustomDialogAlert();

        alertDialog.setCustomDialogFields( null, getResources().getString(R.string.employee_preferences_success_message),
                null, null, null, getResources().getString(R.string.ok), 0);
        alertDialog.show(getSupportFragmentManager(), null);
        alertDialog.setCustomDialogFragmentListener(new CustomDialogAlert.CustomDialogFragmentListener() {
            @Override
            public void onDialogLeftNegativeClick() {
                alertDialog.dismiss();
            }

            @Override
            public void onDialogRightPositiveClick(String saveStatus) {
                // Confirming logs the save to both analytics services and finishes the activity.
                // Closing logs only to Firebase and leaves the user on the form.
                firebaseAnalyticsService.sendSettingSaveInformationEvent(SettingsType.EMPLOYEE_PREFERENCES);
                cdpService.sendSettingSaveInformationEvent("employee_preferences");
                EmployeePreferenceActivity.this.finish();
                alertDialog.dismiss();
            }

            @Override
            public void onDialogCloseClick() {
                firebaseAnalyticsService.sendSettingSaveInformationEvent(SettingsType.EMPLOYEE_PREFERENCES);
                alertDialog.dismiss();
            }

            @Override
            public void onDialogEditText(EditText editText) {

            }
        });

    }

    @Override
    protected boolean customActionBarTitle(){
        return true;
    }

}
