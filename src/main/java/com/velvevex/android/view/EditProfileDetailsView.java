/*
 * Builds a profile-editing form from an inflated layout of icon-labelled inputs, a city field, a
 * state spinner and a birthday date picker, and reports each edit to one InputListener as a field
 * and value pair. bind copies a UserViewModel into the views, and bindErrors shows validation
 * messages under the matching inputs. Both of these only write to the views; values flow outward
 * only through the listener. The text watchers, spinner callbacks and date callback call the
 * listener without a null check, so setInputListener must run before any text, selection or date
 * change can reach them.
 */
package com.velvevex.android.view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Color;
import android.text.InputFilter;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.velvevex.android.R;
import com.velvevex.android.util.EditTextUtil;
import com.velvevex.android.util.HintArrayAdapter;
import com.velvevex.android.util.KeyboardUtil;
import com.velvevex.android.util.NonRepeatingTextWatcher;
import com.velvevex.android.viewmodel.UserViewModel;
import com.velvevex.core.user.UserFields.DateField;
import com.velvevex.core.user.UserFields.StringField;
import com.velvevex.core.user.UserValidationMessage;
import com.velvevex.core.util.DateUtil;
import com.tomergoldst.tooltips.ToolTip;
import com.tomergoldst.tooltips.ToolTipsManager;

import java.util.HashMap;
import java.util.Set;

import org.threeten.bp.LocalDate;

/**
 * Acts as its own focus listener for the text fields, its own click listener for the email info
 * icon, and a tooltip listener.
 */
public class EditProfileDetailsView extends LinearLayout implements View.OnFocusChangeListener, ToolTipsManager.TipListener, View.OnClickListener {

    private EditText mailingCity;
    private Spinner mailingState;
    private EditProfileDetailsView.InputListener inputListener;
    private InputIconTextView firstName;
    private InputIconTextView lastName;
    private InputIconTextView email;
    private InputIconTextView phone;
    private InputIconTextView birthday;
    private InputIconTextView zip;
    private InputIconTextView address;
    private ToolTipsManager toolTipsManager;
    /**
     * The date the birthday picker opens on. bind sets it from the view model; if it is still null
     * when the picker opens, it falls back to the latest allowable birthdate.
     */
    private LocalDate stickyLocalBirthDate;
    private ImageView emailInfoIcon;
    /**
     * Records whether the last click showed or dismissed the tooltip, so each click on the icon
     * toggles it.
     */
    private Boolean toolTipDisplayed = false;
    /**
     * Maps each state display name in R.array.states to the entry at the same index in
     * R.array.state_abbr. The spinner shows the names, and the listener receives the
     * abbreviations.
     */
    private HashMap<String, String> stateMap;

    public EditProfileDetailsView(Context context) {
        super(context);
        init();
    }

    public EditProfileDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EditProfileDetailsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        this.setOrientation(VERTICAL);
        inflate(this.getContext(), R.layout.edit_profile_details, this);
        this.firstName = (InputIconTextView) this.findViewById(R.id.firstname_input);
        this.lastName = (InputIconTextView) this.findViewById(R.id.lastname_input);
        this.email = (InputIconTextView) this.findViewById(R.id.email_input);
        this.phone = (InputIconTextView) this.findViewById(R.id.phone_input);
        this.birthday = (InputIconTextView) this.findViewById(R.id.birthday_input);
        this.zip = (InputIconTextView) this.findViewById(R.id.zip_input);
        this.address = (InputIconTextView) this.findViewById(R.id.address_input);
        this.mailingCity = (EditText) this.findViewById(R.id.city_input);
        this.mailingState = (Spinner) this.findViewById(R.id.state_spinner);
        this.emailInfoIcon = (ImageView) findViewById(R.id.info_icon_email_tooltip);

        // Zip accepts only digits, at most 5 of them; phone accepts only digits, at most 10 of
        // them.
        zip.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(5), new DigitsKeyListener()});
        phone.getEditText().setFilters(new InputFilter[]{new DigitsKeyListener(), new InputFilter.LengthFilter(10)});

        toolTipsManager = new ToolTipsManager(this);
        emailInfoIcon.setOnClickListener(this);

        // Each text field reports its changes tagged with its own StringField, so the listener can
        // tell the fields apart.
        setUpTextInput(this.firstName.getEditText(), StringField.FIRSTNAME);
        setUpTextInput(this.lastName.getEditText(), StringField.LASTNAME);
        setUpTextInput(this.email.getEditText(), StringField.EMAIL);
        setUpTextInput(this.phone.getEditText(), StringField.PHONE);
        setUpTextInput(this.zip.getEditText(), StringField.POSTALCODE);
        setUpTextInput(this.address.getEditText(), StringField.MAILINGADDRESS);
        setUpTextInput(this.mailingCity, StringField.CITY);
        setUpBirthdayInput(this.birthday);
        setUpStateSpinner();
        // Cleared here so that, unless bind supplies a birthday, the first opening of the picker
        // falls back to the latest allowable date.
        this.stickyLocalBirthDate = null;

        // Birthday is left out here because setUpBirthdayInput gives it its own focus listener.
        firstName.getEditText().setOnFocusChangeListener(this);
        lastName.getEditText().setOnFocusChangeListener(this);
        email.getEditText().setOnFocusChangeListener(this);
        phone.getEditText().setOnFocusChangeListener(this);
        zip.getEditText().setOnFocusChangeListener(this);
        address.getEditText().setOnFocusChangeListener(this);
        mailingCity.setOnFocusChangeListener(this);
    }

    @Override
    public void onClick(View view) {
        // Toggles the tooltip: the first click shows it, the next click dismisses all tooltips,
        // and so on.
        if(!toolTipDisplayed) {
            displayToolTip(ToolTip.POSITION_BELOW, 2);
            toolTipDisplayed = true;
        } else {
            toolTipsManager.dismissAll();
            toolTipDisplayed = false;
        }
    }

    @Override
    public void onTipDismissed(View view, int anchorViewId, boolean byUser) {

    }

    /**
     * Anchors the email tooltip to the info icon and draws it inside the
     * relative_layout_edit_profile container, on a dark grey background.
     */
    private void displayToolTip(int position, int align) {
        ToolTip.Builder builder = new ToolTip.Builder(getContext(),
                emailInfoIcon,
                (ViewGroup) findViewById(R.id.relative_layout_edit_profile),
                getContext().getString(R.string.edit_email_tooltip), position);

        builder.setAlign(align);

        builder.setBackgroundColor(Color.DKGRAY);
        toolTipsManager.show(builder.build());
    }

    public void setInputListener(EditProfileDetailsView.InputListener inputListener) {
        this.inputListener = inputListener;
    }

    /**
     * Copies every view-model value into its input. InputIconTextView.setText skips values that
     * equal the current text, so rebinding unchanged data leaves the cursor in place.
     */
    public void bind(UserViewModel viewModel) {
        this.firstName.setText(viewModel.firstName());
        this.lastName.setText(viewModel.lastName());
        this.email.setText(viewModel.email());
        this.phone.setText(viewModel.normalizedPhone());
        this.birthday.setText(viewModel.formattedBirthday());
        this.zip.setText(viewModel.zip());
        this.address.setText(viewModel.mailingStreet());

        EditTextUtil.setIfDifferent(this.mailingCity, viewModel.mailingCity());
        // Walks the spinner entries, converts each name to its abbreviation and selects the first
        // one equal to the view model's state. If none matches, the current selection stays.
        for (int i = 0; i < mailingState.getAdapter().getCount(); i++) {
            if (stateMap.get(mailingState.getAdapter().getItem(i)).equals(viewModel.mailingState())) {
                mailingState.setSelection(i);
                break;
            }
        }

        // Stored so the next picker opening starts on the user's saved birthday.
        this.stickyLocalBirthDate = viewModel.birthday();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (this.firstName.getEditText().isFocused()) {
            this.firstName.getEditText().setSelection(this.firstName.getText().length());
        } else if (this.lastName.getEditText().isFocused()) {
            this.lastName.getEditText().setSelection(this.lastName.getText().length());
        } else if (this.email.getEditText().isFocused()) {
            this.email.getEditText().setSelection(this.email.getText().length());
        } else if (this.phone.getEditText().isFocused()) {
            this.phone.getEditText().setSelection(this.phone.getText().length());
        } else if (this.zip.getEditText().isFocused()) {
            this.zip.getEditText().setSelection(this.zip.getText().length());
        } else if (this.address.getEditText().isFocused()) {
            this.address.getEditText().setSelection(this.address.getText().length());
        } else if (this.mailingCity.isFocused()) {
            this.mailingCity.setSelection(this.mailingCity.getText().length());
        }
    }

    public void bindErrors(Set<UserValidationMessage> errors) {
        // Clearing first removes messages from an earlier call that are no longer in the set.
        clearErrors();
        for (UserValidationMessage error : errors) {
            switch (error) {
                case MISSING_FIRST_NAME:
                case INVALID_FIRST_NAME:
                    bindError(firstName, error);
                    break;
                case MISSING_LAST_NAME:
                case INVALID_LAST_NAME:
                    bindError(lastName, error);
                    break;
                case INVALID_EMAIL:
                    bindError(email, error);
                    break;
                case INVALID_PHONE_NUMBER:
                    bindError(phone, error);
                    break;
                case INVALID_BIRTHDATE:
                    bindError(birthday, error);
                    break;
                case INVALID_POSTAL_CODE:
                    bindError(zip, error);
                    break;
                // Messages with no field in this form are ignored.
                default:
                    break;
            }
        }
    }

    private void bindError(InputIconTextView inputView, UserValidationMessage error) {
        // A message is shown only when the field has text. For example, MISSING_FIRST_NAME on an
        // empty first name leaves that field without a message.
        if (inputView.getText().length() > 0) inputView.getInputLayout().setError(getMessageForError(error));
    }

    /**
     * Maps each validation message to its string resource. Any other message returns null, which
     * setError treats as clearing.
     */
    String getMessageForError(UserValidationMessage error) {
        switch (error) {
            case MISSING_FIRST_NAME:
                return getContext().getString(R.string.error_missing_first_name);
            case MISSING_LAST_NAME:
                return getContext().getString(R.string.error_missing_last_name);
            case INVALID_EMAIL:
                return getContext().getString(R.string.error_invalid_email);
            case INVALID_PHONE_NUMBER:
                return getContext().getString(R.string.error_invalid_phone);
            case INVALID_BIRTHDATE:
                return getContext().getString(R.string.error_invalid_birthday);
            case INVALID_POSTAL_CODE:
                return getContext().getString(R.string.error_invalid_postal_code);
            case INVALID_FIRST_NAME:
                return getContext().getString(R.string.please_enter_a_valid_first_name);
            case INVALID_LAST_NAME:
                return getContext().getString(R.string.please_enter_a_valid_last_name);

            default:
                return null;
        }
    }

    /**
     * Resets the six InputIconTextView fields that bindErrors can mark.
     */
    private void clearErrors() {
        firstName.getInputLayout().setError(null);
        lastName.getInputLayout().setError(null);
        email.getInputLayout().setError(null);
        birthday.getInputLayout().setError(null);
        zip.getInputLayout().setError(null);
        phone.getInputLayout().setError(null);
    }

    /**
     * The field is captured per watcher, so each EditText reports under its own StringField.
     */
    private void setUpTextInput(EditText editText, final StringField field) {
        editText.addTextChangedListener(new NonRepeatingTextWatcher() {
            @Override
            public void onUniqueText(String newString) {
                inputListener.onStringChanged(field, newString);
            }
        });
    }


    private void setUpBirthdayInput(InputIconTextView birthday) {
        // Gaining focus opens the picker, and focus is then handed to the zip field. Because of
        // that, the birthday field never keeps focus, and each later arrival of focus opens the
        // picker again. A click also opens it.
        birthday.getTextView().setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                showBirthdayPicker();
                // move focus away from the birthday field
                zip.getTextView().requestFocus();
            }
        });
        birthday.getTextView().setOnClickListener(view -> showBirthdayPicker());
    }

    private void showBirthdayPicker() {
        // The latest allowable birthdate serves both as the picker's maximum and as the fallback
        // start date.
        LocalDate date = DateUtil.latestAllowableBirthdate();
        if (this.stickyLocalBirthDate == null) {
            //defaults to latest allowable birth date
            this.stickyLocalBirthDate = date;
        }

        datePicker(date);
    }

    /**
     * Opens on stickyLocalBirthDate, which must be non-null; showBirthdayPicker ensures this.
     * LocalDate months run 1 to 12, while the picker uses 0 to 11: March 2000 opens as month 2,
     * and picking month 2 reports LocalDate 2000-03. The chosen date goes to the listener as
     * BIRTHDATE.
     */
    public void datePicker(LocalDate latestAllowable) {
        DatePickerDialog datePickerDialog = new DatePickerDialog(
                this.getContext(),
                (datePicker, year, monthOfYear, dayOfMonth) -> inputListener.onDateChanged(DateField.BIRTHDATE, LocalDate.of(year, monthOfYear + 1, dayOfMonth)),
                this.stickyLocalBirthDate.getYear(),
                this.stickyLocalBirthDate.getMonthValue() - 1,
                this.stickyLocalBirthDate.getDayOfMonth());
        datePickerDialog.setTitle(R.string.birthday);
        // The maximum is that date at local midnight in milliseconds, so no later day can be
        // chosen.
        datePickerDialog.getDatePicker().setMaxDate(DateUtil.asMillisMidnightLocalTime(latestAllowable));
        datePickerDialog.show();
    }


    /**
     * Returns early when the layout has no spinner, leaving stateMap null. The names and
     * abbreviations arrays are paired by index, so state_abbr needs at least as many entries as
     * states.
     */
    private void setUpStateSpinner() {
        if(mailingState == null) return;
        stateMap = new HashMap<>();
        String[] stateNames = getResources().getStringArray(R.array.states);
        String[] stateAbbrs = getResources().getStringArray(R.array.state_abbr);
        for (int i = 0; i < stateNames.length; i++) {
            stateMap.put(stateNames[i], stateAbbrs[i]);
        }

        // The adapter lists the state names and shows the "state" string as a grey hint.
        HintArrayAdapter<CharSequence> adapter =
                HintArrayAdapter.createFromResource(getContext(),
                R.array.states, R.layout.spinner_item);

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        adapter.setHint(getResources().getString(R.string.state));
        adapter.setHintColor(R.color.base_grey_dark);
        mailingState.setAdapter(adapter);
        mailingState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Converts the chosen display name to its abbreviation before reporting it.
                inputListener.onStringChanged(StringField.STATE, stateMap.get(parent.getItemAtPosition(position)));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                inputListener.onStringChanged(StringField.STATE, stateMap.get(""));
            }
        });
        // Hides the soft keyboard when the spinner is touched. Returning false leaves the touch
        // unconsumed, so the spinner still opens.
        mailingState.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event){
                KeyboardUtil.hideSoftKeyboard(EditProfileDetailsView.this);
                return false;
            }
        });
    }


    /**
     * Receives every edit from this view: dates through onDateChanged, and all text and state
     * values through onStringChanged.
     */
    public interface InputListener {

        void onDateChanged(DateField field, LocalDate date);

        void onStringChanged(StringField field, String string);
    }
}
