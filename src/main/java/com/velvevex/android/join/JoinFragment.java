/*
 * Runs the account-creation step of the join flow: it collects email, confirmation email,
 * password, names, phone, address, city, state, birthday and SMS opt-in, and sends each edit to
 * the shared store as a join action. The state comes back through the bindStateToViews and
 * bindMessages overrides, which refill the inputs and show per-field error texts. Server work is
 * gated by reCAPTCHA tokens: checking whether an email is taken, looking up a lite member by
 * phone, and submitting the join. Facebook and Google sign-in buttons start social flows.
 * setupView must run before any listener is attached, because every handler reads the view fields
 * it assigns.
 */
package com.velvevex.android.join;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.InputFilter;
import android.text.method.DigitsKeyListener;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.recaptcha.RecaptchaAction;
import com.velvevex.android.AppComponent;
import com.velvevex.android.LidlApp;
import com.velvevex.android.R;
import com.velvevex.android.discover.FeatureHighlightPreferences;
import com.velvevex.android.oauth.FacebookAuthManager;
import com.velvevex.android.oauth.OAuthException;
import com.velvevex.android.util.ActionDispatchingTextWatcher;
import com.velvevex.android.util.CustomToast;
import com.velvevex.android.util.EditTextUtil;
import com.velvevex.android.util.HintArrayAdapter;
import com.velvevex.android.util.KeyboardUtil;
import com.velvevex.android.util.NonRepeatingTextWatcher;
import com.velvevex.android.util.ViewUtil;
import com.velvevex.android.view.DatePickerDialog;
import com.velvevex.android.view.InputIconTextView;
import com.velvevex.android.viewmodel.UserViewModel;
import com.velvevex.core.MainState;
import com.velvevex.core.analytics.AnalyticsScreenAction;
import com.velvevex.core.analytics.ScreenName;
import com.velvevex.core.api.LidlApi;
import com.velvevex.core.join.JoinState;
import com.velvevex.core.join.actions.FacebookAuthJoinAction;
import com.velvevex.core.join.actions.JoinActionCreator;
import com.velvevex.core.join.actions.JoinConfirmEmailInputAction;
import com.velvevex.core.join.actions.JoinDateFieldAction;
import com.velvevex.core.join.actions.JoinEmailUnavailableAction;
import com.velvevex.core.join.actions.JoinResetLiteMemberReadyAction;
import com.velvevex.core.join.actions.JoinSetLiteMemberAction;
import com.velvevex.core.join.actions.JoinStringFieldAction;
import com.velvevex.core.user.UserFields;
import com.velvevex.core.user.UserValidationMessage;
import com.velvevex.core.util.DateUtil;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.HttpURLConnection;
import java.util.EnumSet;
import java.util.HashMap;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;

import timber.log.Timber;

/**
 * The focus listener registered in setupView and the RxJava subscriptions in disposables are the
 * two pieces of state shared across the lifecycle callbacks below.
 */
public class JoinFragment extends BaseJoinFragment implements View.OnFocusChangeListener {
    private FacebookAuthManager facebookAuthManager;
    /**
     * Holds in-flight email-availability and lite-member subscriptions. onStop and the text
     * watchers call clear, not dispose; clear empties the container but keeps it usable, so later
     * subscriptions can still be added after the fragment restarts.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    private InputIconTextView email;
    private InputIconTextView confirmEmail;
    private InputIconTextView password;
    private TextView minError;
    private TextView lowError;
    private TextView uppError;
    private TextView specNumError;
    private TextView emailError;
    private TextView confirmError;
    private TextView unavailableError;
    private TextView firstNameError;
    private TextView lastNameError;
    private TextView invalidFirstNameError;
    private TextView invalidLastNameError;
    private TextView phoneError;
    private TextView zipError;
    private InputIconTextView firstName;
    private InputIconTextView lastName;
    private InputIconTextView phone;
    private InputIconTextView zip;
    private InputIconTextView address;
    private Spinner mailingState;
    private EditText mailingCity;
    private InputIconTextView birthday;
    private TextView birthdayError;
    private TextView liteMemberSuccess;
    private Button nextButton;
    /**
     * The most recent state passed to bindStateToViews. It is null until the first bind, which is
     * why the text watchers and onNewState check it before use.
     */
    private JoinState joinState;
    private RelativeLayout facebookLayout;
    private RelativeLayout googleLayout;
    private TextView orText;
    private View buttonSpace;
    /**
     * Date the birthday picker opens on. setupView resets it to null, bindStateToViews copies the
     * user's stored birthday, and showBirthdayPicker falls back to the latest allowable birthdate
     * when it is still null.
     */
    private LocalDate stickyLocalBirthDate;
    /**
     * Maps each full state name in the spinner to its abbreviation. Built in setUpStateSpinner and
     * used in both directions: spinner selection to stored value, and stored value back to spinner
     * position.
     */
    private HashMap<String, String> stateMap;
    private CheckBox smsOptIn;
    private LinearLayout smsOptInContainer;

    @Inject JoinActionCreator actionCreator;
    @Inject LidlApi     api;

    /**
     * Moves the cursor to the end of whichever registered field now has focus, so tapping into a
     * prefilled field appends rather than inserting mid-text. It checks the actual focus instead
     * of using v, and the first focused field in the chain wins.
     */
    @Override public void onFocusChange(View v, boolean hasFocus) {
        if (firstName.getEditText().isFocused()) {
            firstName.getEditText().setSelection(firstName.getText().length());
        } else if (lastName.getEditText().isFocused()) {
            lastName.getEditText().setSelection(lastName.getText().length());
        } else if (phone.getEditText().isFocused()) {
            phone.getEditText().setSelection(phone.getText().length());
        } else if (zip.getEditText().isFocused()) {
            zip.getEditText().setSelection(zip.getText().length());
        } else if (address.getEditText().isFocused()) {
            address.getEditText().setSelection(address.getText().length());
        } else if (mailingCity.isFocused()) {
            mailingCity.setSelection(mailingCity.getText().length());
        }
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen before onViewCreated, because the listeners attached there call
        // actionCreator and api.
        AppComponent.Holder.getInstance(getContext()).inject(this);
    }

    @Override public void onStart() {
        super.onStart();
        // Sent on every start, so returning to this screen from the background logs the screen
        // view again.
        mainStore.dispatch(new AnalyticsScreenAction(ScreenName.JOIN_CREATE_ACCOUNT));
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.join, container, false);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        // Assigns every view field first; all code below depends on them being non-null.
        setupView(view);

        // The SMS feature toggle controls whether the opt-in container and the details button are
        // shown; see the setVisibility calls further down.
        boolean smsFlag = new FeatureHighlightPreferences(requireContext()).getToggleKey(FeatureHighlightPreferences.FEATURE_TOGGLE_KEY_SHOW_SMS);

        facebookAuthManager = new FacebookAuthManager(new FacebookAuthManager.Listener() {
            @Override public void onFacebookSuccess(FacebookAuthManager.FacebookAuthResult results) {
                // Facebook gives no reCAPTCHA token here, so the availability check is sent with
                // an empty token. The social join is dispatched only when the server reports the
                // email as not found.
                Disposable disposable = isEmailAvailable("", results.email)
                        .subscribe(availableUser -> {
                            if (availableUser) {
                                mainStore.dispatch(new FacebookAuthJoinAction(
                                        results.token,
                                        results.email,
                                        results.firstName,
                                        results.lastName,
                                        results.birthday));
                            } else {
                                // A taken email goes through the same failure path as an auth
                                // error, which shows the toast and restores the buttons.
                                onFacebookFailure(new OAuthException(getString(R.string.error_social_join_email_taken)));
                            }
                        }, throwable -> onFacebookFailure(new OAuthException(throwable.getMessage())));

                // Kept in disposables so onStop can cancel the network check if the user leaves
                // mid-request.
                disposables.add(disposable);
            }

            // Undoes the click handler below: Facebook becomes clickable again, the spacer is
            // hidden, and the Google button and the "or" text come back. The toast is skipped when
            // the fragment is detached, but the view changes still run.
            @Override public void onFacebookFailure(OAuthException error) {
                Context context = getContext();
                if (context != null) {
                    CustomToast.toastNow(context, Toast.LENGTH_LONG, false, error.getUserMessage());
                }
                facebookLayout.setClickable(true);
                buttonSpace.setVisibility(View.GONE);
                googleLayout.setVisibility(View.VISIBLE);
                orText.setVisibility(View.VISIBLE);
            }
        });

        // While the Facebook flow runs, the Google option and the "or" divider are hidden and
        // Facebook is disabled, so a second tap cannot start a parallel login. onFacebookFailure
        // reverses this.
        facebookLayout.setOnClickListener(v -> {
            facebookAuthManager.onFacebookButtonPressed(JoinFragment.this);
            googleLayout.setVisibility(View.GONE);
            orText.setVisibility(View.GONE);
            facebookLayout.setClickable(false);
            buttonSpace.setVisibility(View.VISIBLE);
        });

        // The Google flow belongs to the hosting activity. It is only triggered when attached to a
        // JoinActivity, yet the buttons are rearranged either way, which mirrors the Facebook
        // click handler.
        googleLayout.setOnClickListener(v -> {
            FragmentActivity activity = getActivity();
            if (isAdded() && activity instanceof JoinActivity) {
                ((JoinActivity) activity).onGoogleButtonClicked();
            }
            facebookLayout.setVisibility(View.GONE);
            orText.setVisibility(View.GONE);
            googleLayout.setClickable(false);
            buttonSpace.setVisibility(View.VISIBLE);
        });

        smsOptIn = (CheckBox) view.findViewById(R.id.lidl_sms_opt_in_check);
        smsOptInContainer = (LinearLayout) view.findViewById(R.id.sms_opt_in_container);

        // The base watcher dispatches the EMAIL field action; the override adds a server-side
        // availability check once the current state says the address is well formed.
        email.getEditText().addTextChangedListener(new ActionDispatchingTextWatcher(mainStore,
                s -> new JoinStringFieldAction(UserFields.StringField.EMAIL, s)) {
            @Override public void onUniqueText(String email) {
                super.onUniqueText(email);
                // joinState is the last state bound to the views, so a null check guards the case
                // where the user types before the first state arrives.
                if (joinState != null && joinState.emailValid()) {
                    LidlApp app = (LidlApp) getActivity().getApplication();
                    if (app.recaptchaClient() != null) {
                        // A LOGIN reCAPTCHA token is required before the email lookup. When the
                        // client is null, no check is made and no unavailable message can appear.
                        app.recaptchaClient()
                           .executeTask(RecaptchaAction.LOGIN, 30000L)
                           .addOnSuccessListener(getActivity(), token -> {
                               // Clearing first cancels any earlier lookup still in flight, so a
                               // slow reply for an older email cannot mark the current one as
                               // unavailable.
                               disposables.clear();
                               Disposable disposable = isEmailAvailable(token, email).subscribe(availableUser -> {
                                   // Only the taken case dispatches; an available email needs no
                                   // action. Network errors in the next lambda are swallowed, so
                                   // the field simply shows no unavailable error.
                                   if (!availableUser) {
                                       mainStore.dispatch(new JoinEmailUnavailableAction());
                                   }
                               }, throwable -> { });

                               disposables.add(disposable);
                           }).addOnFailureListener(getActivity(), e -> {
                        Timber.e("Unable to verify user identity; cannot execute Join action.");
                    });
                    }
                }
            }
        });
        // Password and both names go through the base class helper; the names use the *_VALID
        // fields here, while setupView also attaches FIRSTNAME and LASTNAME watchers to the same
        // inputs.
        addTextListener(password, UserFields.StringField.PASSWORD);
        addTextListener(firstName, UserFields.StringField.FIRSTNAME_VALID);
        addTextListener(lastName, UserFields.StringField.LASTNAME_VALID);
        // Confirmation email has its own action type rather than a UserFields field.
        confirmEmail.getEditText().addTextChangedListener(
                new ActionDispatchingTextWatcher(mainStore, s -> new JoinConfirmEmailInputAction(s)));
        // The phone watcher dispatches the PHONE field and then drives the lite-member lookup.
        phone.getEditText().addTextChangedListener(
                new ActionDispatchingTextWatcher(mainStore,
                        s -> new JoinStringFieldAction(UserFields.StringField.PHONE, s)) {
                    @Override public void onUniqueText(String ph) {
                        super.onUniqueText(ph);
                        if (joinState != null) {
                            // The length filter in setupView caps the phone at 10 digits, so a
                            // length of exactly 10 means a complete number. For example, typing
                            // the tenth digit starts a lookup, and deleting one digit clears any
                            // lite member already found.
                            if (ph.length() == 10) {
                                findLiteMember(ph);
                            } else if (joinState.getLiteMember() != null) {
                                mainStore.dispatch(new JoinSetLiteMemberAction(null));
                            }
                            disposables.clear();
                            Disposable disposable = foundLiteMember()
                              .subscribe();
                            disposables.add(disposable);
                        }
                    }
                });
        // IME action on the zip field, the last text input. If validation already enabled Next, it
        // submits; otherwise it opens the birthday picker, the remaining required input. Returning
        // true consumes the event.
        zip.getEditText().setOnEditorActionListener((v, actionId, event) -> {
            v.clearFocus();
            if (nextButton.isEnabled()) {
                executeJoinAction();
            } else {
                showBirthdayPicker();
            }
            return true;
        });
        // addCheckListener is inherited; it dispatches SMSOPTIN whenever the box changes.
        addCheckListener(smsOptIn, UserFields.BooleanField.SMSOPTIN);

        Button detailsButton = (Button)view.findViewById(R.id.details_button);
        detailsButton.setOnClickListener(v -> showDetailsDialog());
        detailsButton.setVisibility(smsFlag ? View.VISIBLE : View.GONE);
        smsOptInContainer.setVisibility(smsFlag ? View.VISIBLE : View.GONE);

        // Tapping outside the inputs inside this root hides the soft keyboard.
        ViewUtil.hideKeyboardOnTouch(view.findViewById(R.id.join_email_password_root), this);

        // Assigned here rather than in setupView, so setNextButtonEnabled and the zip action
        // handler only work after onViewCreated has reached this line.
        nextButton = (Button) view.findViewById(R.id.join_container_next_button);

        nextButton.setOnClickListener(v -> executeJoinAction());

        TextView recaptchaDisclaimerMessage = view.findViewById(R.id.recaptcha_disclaimer_text);
        // LinkMovementMethod makes the anchors produced by Html.fromHtml tappable; without it the
        // links render but do nothing.
        recaptchaDisclaimerMessage.setMovementMethod(LinkMovementMethod.getInstance());
        recaptchaDisclaimerMessage.setText(Html.fromHtml(getString(R.string.recaptcha_notice)));

        Button tosButton = view.findViewById(R.id.terms_of_service);
        // Terms of service and privacy policy open in a Chrome Custom Tab with a brand-colored
        // toolbar instead of leaving the app for a browser.
        tosButton.setOnClickListener(v -> {
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            builder.setToolbarColor(ContextCompat.getColor(requireContext(), R.color.primary_blue));
            CustomTabsIntent customTabsIntent = builder.build();
            customTabsIntent.launchUrl(requireContext(), Uri.parse(getString(R.string.terms_of_service_url)));
        });

        Button pPButton = view.findViewById(R.id.privacy_policy);
        pPButton.setOnClickListener(v -> {
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            builder.setToolbarColor(ContextCompat.getColor(requireContext(), R.color.primary_blue));
            CustomTabsIntent customTabsIntent = builder.build();
            customTabsIntent.launchUrl(requireContext(), Uri.parse(getString(R.string.privacy_policy_url)));
        });
    }

    /**
     * Looks up every view, applies the input filters and field watchers, and resets the sticky
     * birthday. Called once from onViewCreated before any listener is attached.
     */
    public void setupView(View view) {
        email = (InputIconTextView) view.findViewById(R.id.email_input);
        confirmEmail = (InputIconTextView) view.findViewById(R.id.confirm_email_input);
        password = (InputIconTextView) view.findViewById(R.id.password_input);
        minError = (TextView) view.findViewById(R.id.password_error_min_char);
        lowError = (TextView) view.findViewById(R.id.password_error_low_char);
        uppError = (TextView) view.findViewById(R.id.password_error_upp_char);
        specNumError = (TextView) view.findViewById(R.id.password_error_spec_num_char);
        emailError = (TextView) view.findViewById(R.id.email_input_hint);
        confirmError = (TextView) view.findViewById(R.id.confirm_email_input_hint);
        unavailableError = (TextView) view.findViewById(R.id.email_input_unavailable_hint);
        firstNameError = (TextView) view.findViewById(R.id.missing_firstname_error);
        invalidFirstNameError = (TextView) view.findViewById(R.id.invalid_firstname_error);
        lastNameError = (TextView) view.findViewById(R.id.missing_lastname_error);
        invalidLastNameError = (TextView) view.findViewById(R.id.invalid_lastname_error);
        phoneError = (TextView) view.findViewById(R.id.phone_error);
        zipError = (TextView) view.findViewById(R.id.zip_error);
        birthdayError = (TextView) view.findViewById(R.id.birthday_error);
        liteMemberSuccess = (TextView) view.findViewById(R.id.lite_member_success);
        firstName = (InputIconTextView) view.findViewById(R.id.firstname_input);
        lastName = (InputIconTextView) view.findViewById(R.id.lastname_input);
        phone = (InputIconTextView) view.findViewById(R.id.phone_input);
        birthday = (InputIconTextView) view.findViewById(R.id.birthday_input);
        zip = (InputIconTextView) view.findViewById(R.id.zip_input);
        address = (InputIconTextView) view.findViewById(R.id.address_input);
        mailingCity = (EditText) view.findViewById(R.id.city_input);
        mailingState = (Spinner) view.findViewById(R.id.state_spinner);
        orText = (TextView) view.findViewById(R.id.or_text);
        buttonSpace = view.findViewById(R.id.button_space_view);

        // Zip accepts at most 5 digits; LengthFilter drops the rest, and DigitsKeyListener, used
        // here as a filter, removes non-digits, so pasting "12a345678" leaves "12345".
        zip.getEditText().setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(5),
                new DigitsKeyListener()});
        // Phone is limited to 10 digits, and the phone watcher relies on that length to detect a
        // complete number.
        phone.getEditText().setFilters(new InputFilter[]{
                new DigitsKeyListener(),
                new InputFilter.LengthFilter(10)});
        // Each of these dispatches a JoinStringFieldAction only when the text actually changes,
        // through NonRepeatingTextWatcher.
        setUpTextInput(firstName.getEditText(), UserFields.StringField.FIRSTNAME);
        setUpTextInput(lastName.getEditText(), UserFields.StringField.LASTNAME);
        setUpTextInput(phone.getEditText(), UserFields.StringField.PHONE);
        setUpTextInput(zip.getEditText(), UserFields.StringField.POSTALCODE);
        setUpTextInput(address.getEditText(), UserFields.StringField.MAILINGADDRESS);
        setUpTextInput(mailingCity, UserFields.StringField.CITY);
        setUpBirthdayInput(birthday);
        // The spinner must have its adapter and stateMap before bindStateToViews runs, since that
        // method iterates the adapter and reads the map.
        setUpStateSpinner();
        // Cleared so a recreated view does not reuse a date from a previous view; the next state
        // bind or the picker default sets it again.
        stickyLocalBirthDate = null;

        // The cursor-to-end behavior in onFocusChange applies only to these six inputs; email,
        // confirmation, password and birthday are not registered.
        firstName.getEditText().setOnFocusChangeListener(this);
        lastName.getEditText().setOnFocusChangeListener(this);
        phone.getEditText().setOnFocusChangeListener(this);
        zip.getEditText().setOnFocusChangeListener(this);
        address.getEditText().setOnFocusChangeListener(this);
        mailingCity.setOnFocusChangeListener(this);
        facebookLayout = view.findViewById(R.id.facebook_layout);
        googleLayout = view.findViewById(R.id.google_layout);
    }

    public void setNextButtonEnabled(boolean enabled) {
        nextButton.setEnabled(enabled);
    }

    /**
     * Cancels pending availability and lite-member subscriptions so their callbacks cannot touch
     * views after the fragment stops, then lets the Facebook manager release its resources.
     */
    @Override public void onStop() {
        super.onStop();
        disposables.clear();
        facebookAuthManager.onStop();
    }

    private void setUpTextInput(EditText input, UserFields.StringField field) {
        // NonRepeatingTextWatcher calls onUniqueText only for text that differs from the last
        // value, so setText during state binding does not re-dispatch the same value in a loop.
        input.addTextChangedListener(new NonRepeatingTextWatcher() {
            @Override public void onUniqueText(String newString) {
                mainStore.dispatch(new JoinStringFieldAction(field, newString));
            }
        });
    }

    /**
     * Copies the store state into the inputs through UserViewModel formatting, then remembers the
     * state for the watchers.
     */
    @Override protected void bindStateToViews(JoinState state) {
        joinState = state;
        final UserViewModel user = new UserViewModel(state.getUser(), getContext());
        email.setText(user.email());
        confirmEmail.setText(state.getConfirmEmail());
        password.setText(user.password());
        firstName.setText(user.firstName());
        lastName.setText(user.lastName());
        // Uses the normalized phone, so the field shows digits that satisfy the 10-digit filter.
        phone.setText(user.normalizedPhone());
        birthday.setText(user.formattedBirthday());
        zip.setText(user.zip());
        address.setText(user.mailingStreet());
        // The city is a plain EditText, so only changed text is written, which keeps the cursor
        // from jumping while the user types.
        EditTextUtil.setIfDifferent(mailingCity, user.mailingCity());
        // Finds the spinner position whose full state name maps to the stored abbreviation. For
        // example, a stored "CA" selects the item whose stateMap value is "CA". With no match, the
        // current selection stays.
        for (int i = 0; i < mailingState.getAdapter().getCount(); i++) {
            if (stateMap.get(mailingState.getAdapter().getItem(i)).equals(user.mailingState())) {
                mailingState.setSelection(i);
                break;
            }
        }
        // Keeps the picker opening on the stored birthday; when the user has none, this is
        // whatever user.birthday() returns, and showBirthdayPicker substitutes the latest
        // allowable date for null.
        stickyLocalBirthDate = user.birthday();
        // A user with a Google or Facebook token signs in through that provider, so the password
        // input is hidden; it is never made visible again here.
        if (state.getUser().getCredentials().getGoogleToken() != null || state.getUser().getCredentials().getFacebookToken() != null) {
            password.setVisibility(View.GONE);
        }
    }

    /**
     * Resets every error view, then shows one error text per message. Errors are rebuilt from
     * scratch on each call, so fixed fields lose their errors automatically.
     */
    @Override protected void bindMessages(EnumSet<UserValidationMessage> messages) {
        email.getInputLayout().setError(null);
        confirmEmail.getInputLayout().setError(null);
        password.getInputLayout().setError(null);
        firstName.getInputLayout().setError(null);
        lastName.getInputLayout().setError(null);
        phone.getInputLayout().setError(null);
        zip.getInputLayout().setError(null);
        birthday.getInputLayout().setError(null);
        minError.setVisibility(View.GONE);
        lowError.setVisibility(View.GONE);
        uppError.setVisibility(View.GONE);
        specNumError.setVisibility(View.GONE);
        emailError.setVisibility(View.GONE);
        confirmError.setVisibility(View.GONE);
        unavailableError.setVisibility(View.GONE);
        firstNameError.setVisibility(View.GONE);
        invalidFirstNameError.setVisibility(View.GONE);
        invalidLastNameError.setVisibility(View.GONE);
        lastNameError.setVisibility(View.GONE);
        invalidLastNameError.setVisibility(View.GONE);
        phoneError.setVisibility(View.GONE);
        zipError.setVisibility(View.GONE);
        birthdayError.setVisibility(View.GONE);
        liteMemberSuccess.setVisibility(View.GONE);

        // Each case routes through bindMessage with the input the message belongs to, so an error
        // appears only once its field has some text.
        for (UserValidationMessage msg : messages) {
            switch (msg) {
                case INVALID_EMAIL:
                case UNAVAILABLE_EMAIL:
                    bindMessage(email, msg);
                    break;
                case CONFIRM_EMAIL_MUST_MATCH:
                    bindMessage(confirmEmail, msg);
                    break;
                case PASSWORD_MINIMUM_LENGTH:
                case PASSWORD_NEEDS_LOWERCASE:
                case PASSWORD_NEEDS_UPPERCASE:
                case PASSWORD_NEEDS_SPECIAL:
                    bindMessage(password, msg);
                    break;
                case MISSING_FIRST_NAME:
                    bindMessage(firstName, msg);
                case INVALID_FIRST_NAME:
                    bindMessage(firstName, msg);
                    break;
                case MISSING_LAST_NAME:
                    bindMessage(lastName, msg);
                case INVALID_LAST_NAME:
                    bindMessage(lastName, msg);
                    break;
                case INVALID_PHONE_NUMBER:
                case LITE_MEMBER_EXISTS:
                    bindMessage(phone, msg);
                    break;
                case INVALID_POSTAL_CODE:
                    bindMessage(zip, msg);
                    break;
                case INVALID_BIRTHDATE:
                    bindMessage(birthday, msg);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Shows the message only for a non-empty field. For example, an empty first-name field
     * suppresses MISSING_FIRST_NAME until the user types and deletes, so a fresh form opens
     * without red text.
     */
    private void bindMessage(InputIconTextView inputView, UserValidationMessage msg) {
        if (inputView.getText().length() > 0) {
            showMessage(msg);
        }
    }

    /**
     * Maps each message to its dedicated TextView. A message with no branch here, such as one
     * hitting the default case above, shows nothing.
     */
    private void showMessage(UserValidationMessage msg) {
        if (msg == UserValidationMessage.INVALID_EMAIL) {
            emailError.setVisibility(View.VISIBLE);
        }
        if (msg == UserValidationMessage.CONFIRM_EMAIL_MUST_MATCH) {
            confirmError.setVisibility(View.VISIBLE);
        }
        if (msg == UserValidationMessage.UNAVAILABLE_EMAIL) {
            unavailableError.setVisibility(View.VISIBLE);
        }
        if (msg == UserValidationMessage.PASSWORD_MINIMUM_LENGTH) {
            minError.setVisibility(View.VISIBLE);
        }
        if (msg == UserValidationMessage.PASSWORD_NEEDS_LOWERCASE) {
            lowError.setVisibility(View.VISIBLE);
        }
        if (msg == UserValidationMessage.PASSWORD_NEEDS_UPPERCASE) {
            uppError.setVisibility(View.VISIBLE);
        }
        if (msg == UserValidationMessage.PASSWORD_NEEDS_SPECIAL) {
            specNumError.setVisibility(View.VISIBLE);
        }
        if (msg == UserValidationMessage.MISSING_FIRST_NAME) {
            firstNameError.setVisibility(View.VISIBLE);
        }
        if (msg == UserValidationMessage.INVALID_FIRST_NAME) {
            invalidFirstNameError.setVisibility(View.VISIBLE);
        }
        if (msg == UserValidationMessage.MISSING_LAST_NAME) {
            lastNameError.setVisibility(View.VISIBLE);
        }
        if (msg == UserValidationMessage.INVALID_LAST_NAME) {
            invalidLastNameError.setVisibility(View.VISIBLE);
        }
        if (msg == UserValidationMessage.INVALID_PHONE_NUMBER) {
            phoneError.setVisibility(View.VISIBLE);
        }
        if (msg == UserValidationMessage.INVALID_POSTAL_CODE) {
            zipError.setVisibility(View.VISIBLE);
        }
        if (msg == UserValidationMessage.INVALID_BIRTHDATE) {
            birthdayError.setVisibility(View.VISIBLE);
        }
        if (msg == UserValidationMessage.LITE_MEMBER_EXISTS) {
            // This shares the error-hint mechanism but appears when a lite member was found for
            // the phone.
            liteMemberSuccess.setVisibility(View.VISIBLE);
        }
    }

    /**
     * These messages are returned as this page's blocking errors; LITE_MEMBER_EXISTS is handled in
     * bindMessages but is not in this set.
     */
    @Override protected JoinPageViewModel getViewModel(JoinState joinState) {
        return new JoinPageViewModel(joinState) {
            @Override protected EnumSet<UserValidationMessage> getBlockingErrors() {
                return EnumSet.of(UserValidationMessage.INVALID_EMAIL,
                        UserValidationMessage.UNAVAILABLE_EMAIL,
                        UserValidationMessage.CONFIRM_EMAIL_MUST_MATCH,
                        UserValidationMessage.PASSWORD_MINIMUM_LENGTH,
                        UserValidationMessage.PASSWORD_NEEDS_LOWERCASE,
                        UserValidationMessage.PASSWORD_NEEDS_UPPERCASE,
                        UserValidationMessage.PASSWORD_NEEDS_SPECIAL,
                        UserValidationMessage.MISSING_FIRST_NAME,
                        UserValidationMessage.INVALID_FIRST_NAME,
                        UserValidationMessage.MISSING_LAST_NAME,
                        UserValidationMessage.INVALID_LAST_NAME,
                        UserValidationMessage.INVALID_PHONE_NUMBER,
                        UserValidationMessage.INVALID_POSTAL_CODE,
                        UserValidationMessage.INVALID_BIRTHDATE);
            }
        };
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Facebook login returns through the activity result, so it must be forwarded for the
        // Facebook listener callbacks to fire.
        facebookAuthManager.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Emits true when the lookup answers HTTP 404, meaning no user has this email. Any other
     * status, including 200 or a server error, emits false, and a thrown exception becomes an
     * error. defer makes the blocking execute() run on an I/O thread at subscription, and the
     * result is delivered on the main thread.
     */
    private Single<Boolean> isEmailAvailable(String token, String emailStr) {
        return Single.defer(() -> {
            try {
                // check email to see if it already exists
                retrofit2.Response<?> userresponse =
                        api.getUserByEmail(token, "android", emailStr).execute();
                return Single.just(userresponse.code() == HttpURLConnection.HTTP_NOT_FOUND);
            } catch (Throwable throwable) {
                return Single.error(throwable);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Asks for a LOGIN reCAPTCHA token and then hands the phone number to the action creator. The
     * outcome comes back through the store, which onNewState watches; a failed token is only
     * logged.
     */
    private void findLiteMember(String phoneNumber) {
        LidlApp app = (LidlApp) requireActivity().getApplication();
        if (app.recaptchaClient() != null) {
            app.recaptchaClient()
               .executeTask(RecaptchaAction.LOGIN, 30000L)
               .addOnSuccessListener(getActivity(), token -> actionCreator.getLiteMemberFromPhone(token, phoneNumber)
               ).addOnFailureListener(getActivity(), e -> {
                Timber.e("Unable to verify user identity; cannot execute Join action.");
            });
        }
    }

    private void setUpBirthdayInput(InputIconTextView birthday) {
        // Focus opens the picker and then moves focus to zip, so the birthday field never keeps
        // focus or the keyboard; the click listener covers taps when it already has focus.
        birthday.getTextView().setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                showBirthdayPicker();
                zip.getTextView().requestFocus();
            }
        });
        birthday.getTextView().setOnClickListener(e -> showBirthdayPicker());
    }

    /**
     * Opens a date picker on the sticky birthday, or on the latest allowable birthdate when none
     * is set, and dispatches the chosen date.
     */
    private void showBirthdayPicker() {
        final LocalDate latestDate = DateUtil.latestAllowableBirthdate();
        if (stickyLocalBirthDate == null) {
            stickyLocalBirthDate = latestDate;
        }
        final DatePickerDialog dialog = new DatePickerDialog(getContext(),
                (view, year, month, dayOfMonth) -> mainStore
                        .dispatch(new JoinDateFieldAction(
                                UserFields.DateField.BIRTHDATE,
                                LocalDate.of(year, month + 1, dayOfMonth))),
                stickyLocalBirthDate.getYear(),
                stickyLocalBirthDate.getMonthValue() - 1,
                stickyLocalBirthDate.getDayOfMonth());
        dialog.setTitle(R.string.birthday);
        // Caps the picker at the latest allowable birthdate, converted to midnight local time, so
        // dates after it cannot be picked.
        dialog.getDatePicker().setMaxDate(DateUtil.asMillisMidnightLocalTime(latestDate));
        dialog.show();
    }

    private void setUpStateSpinner() {
        // Nothing is set up if the layout has no spinner, and stateMap then stays null.
        if (mailingState == null) {
            return;
        }
        stateMap = new HashMap<>();
        String[] stateSet = getResources().getStringArray(R.array.states);
        String[] abbrSet = getResources().getStringArray(R.array.state_abbr);
        // The names and abbreviations are paired by index, so the two resource arrays must list
        // the states in the same order and abbrSet must have at least as many entries as stateSet.
        for (int i = 0; i < stateSet.length; i++) {
            stateMap.put(stateSet[i], abbrSet[i]);
        }

        // The hint adapter shows the "state" hint text in a darker grey when nothing is chosen.
        HintArrayAdapter<CharSequence> adapter = HintArrayAdapter.createFromResource(getContext(),
                R.array.states, R.layout.spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        adapter.setHint(getResources().getString(R.string.state));
        adapter.setHintColor(ContextCompat.getColor(requireContext(), R.color.base_grey_dark));
        mailingState.setAdapter(adapter);

        mailingState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mainStore.dispatch(new JoinStringFieldAction(UserFields.StringField.STATE, stateMap
                        .get(parent.getItemAtPosition(position))));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                mainStore.dispatch(
                        new JoinStringFieldAction(UserFields.StringField.STATE, stateMap.get("")));
            }
        });

        mailingState.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                KeyboardUtil.hideSoftKeyboard(JoinFragment.this);
                return false;
            }
        });
    }

    /**
     * Prefills the phone only when the field is empty, so typed input is never overwritten. Longer
     * numbers keep their last 10 digits: "12345678901" becomes "2345678901", which fits the
     * 10-digit filter.
     */
    private void fillInPhoneNumber(String phone) {
        if (this.phone.getText().length() == 0) {
            String truncatedPhone = phone.length() > 10 ? phone
                    .substring(phone.length() - 10) : phone;
            this.phone.setText(truncatedPhone);
        }
    }

    /**
     * Wraps whether the current state holds a lite member; it reads joinState directly and needs
     * it non-null.
     */
    private Single<Boolean> foundLiteMember() {
        return Single.just((joinState.getLiteMember() != null));
    }

    /**
     * Shows the SMS terms in a custom dialog whose HTML body has tappable links and whose close
     * button dismisses it.
     */
    private void showDetailsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        LayoutInflater inflater = getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.dialog_sms_details, null);

        TextView dialogTextView = dialogLayout.findViewById(R.id.details_dialog_message);
        dialogTextView.setMovementMethod(LinkMovementMethod.getInstance());

        dialogTextView.setText(Html.fromHtml(getString(R.string.sms_details_dialog_body)));
        builder.setView(dialogLayout);
        final AlertDialog alert = builder.show();

        dialogLayout.findViewById(R.id.details_dialog_close_button).setOnClickListener(v -> {
            alert.dismiss();
        });
    }

    @Override
    public void onNewState(MainState mainState) {
        // The superclass handles the state first; joinState then holds the last state bound to the
        // views.
        super.onNewState(mainState);
        // Runs only when a lite member is present and flagged ready. The reset dispatched
        // afterward clears the flag, so the phone is filled once per lookup rather than on every
        // later state.
        if (joinState != null && joinState.getLiteMember() != null && joinState.getLiteMemberReady()) {
            String phoneNumber = joinState.getLiteMember().getPhone();
            // An empty phone from the lite member is skipped, so the field is not cleared or set
            // to nothing.
            if (!"".equals(phoneNumber)) {
                fillInPhoneNumber(phoneNumber);
            }
            mainStore.dispatch(new JoinResetLiteMemberReadyAction());
        }
    }

    /**
     * Gets a SIGNUP reCAPTCHA token and only then calls performJoin with it. A failed token is
     * logged and the join never starts. Without a reCAPTCHA client the user sees a short error
     * toast instead.
     */
    private void executeJoinAction() {
        LidlApp app = (LidlApp) requireActivity().getApplication();
        if (app.recaptchaClient() != null) {
            app.recaptchaClient()
               .executeTask(RecaptchaAction.SIGNUP, 30000L)
               .addOnSuccessListener(requireActivity(), token -> {
                   Timber.d("Successfully verified user identity.");
                   actionCreator.performJoin(token);
               }).addOnFailureListener(requireActivity(), e -> {
                Timber.e("Unable to verify user identity; cannot execute Join action.");
            });
        } else {
            CustomToast.toastNow(requireContext(), Toast.LENGTH_SHORT, true, getString(R.string.request_not_completed));
        }
    }
}
