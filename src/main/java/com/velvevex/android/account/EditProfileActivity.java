/*
 * Edit-profile screen driven by the main store. It starts an edit session on first creation and
 * sends every field change as an action. While the activity is started, it re-renders from each
 * new MainState. onNewState binds the edited user and its validation errors, and enables submit
 * only for a valid, changed profile that is not loading. When an update result appears, onNewState
 * clears it and then either applies the saved user and closes the screen, or shows the error in a
 * toast. Submitting sends analytics and asks the action creator to save; a supplied photo file
 * goes to the action creator to be uploaded.
 */
package com.velvevex.android.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velvevex.android.AppComponent;
import com.velvevex.android.BaseActivity;
import com.velvevex.android.R;
import com.velvevex.android.analytics.firebaseanalytics.FirebaseAnalyticsService;
import com.velvevex.android.analytics.firebaseanalytics.SettingsType;
import com.velvevex.android.cdp.CdpService;
import com.velvevex.android.util.CustomToast;
import com.velvevex.android.util.ViewUtil;
import com.velvevex.android.view.EditProfileDetailsView;
import com.velvevex.android.viewmodel.UserViewModel;
import com.velvevex.core.MainState;
import com.velvevex.core.MainStore;
import com.velvevex.core.account.AccountState;
import com.velvevex.core.account.actions.AccountActionCreator;
import com.velvevex.core.account.actions.AccountUpdateCompleteAction;
import com.velvevex.core.account.actions.EditProfileDateAction;
import com.velvevex.core.account.actions.EditProfileStartAction;
import com.velvevex.core.account.actions.EditProfileStringAction;
import com.velvevex.core.analytics.AnalyticsScreenAction;
import com.velvevex.core.analytics.ScreenName;
import com.velvevex.core.model.User;
import com.velvevex.core.user.UserFields;
import com.velvevex.core.user.actions.UserUpdateProfileAction;

import java.io.File;
import java.util.Set;

import javax.inject.Inject;

import me.tatarka.redux.SimpleStore;

import org.threeten.bp.LocalDate;

public class EditProfileActivity extends BaseActivity implements SimpleStore.Listener<MainState> {

	@Inject MainStore mainStore;
	@Inject AccountActionCreator actionCreator;
	@Inject FirebaseAnalyticsService firebaseAnalyticsService;
	@Inject CdpService cdpService;
	View rootView;
	private EditProfileDetailsView editView;
	/**
	 * Recomputed on every new state and read by onPrepareOptionsMenu to enable or dim the submit
	 * item.
	 */
	private boolean formIsSubmittable;
	private ImageView profileImage;

	public static Intent getIntent(Context context) {
		return new Intent(context, EditProfileActivity.class);
	}

	@Override
	protected boolean customActionBarTitle() {
		return true;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppComponent.Holder.getInstance(this).inject(this);
		// The start action is dispatched only on a fresh launch, so a recreated activity keeps the
		// edits already held in the store.
		if (savedInstanceState == null) {
			mainStore.dispatch(new EditProfileStartAction());
		}

		setContentView(R.layout.edit_profile);

		editView = findViewById(R.id.edit_profile_edit_view);
		editView.setInputListener(new EditProfileDetailsView.InputListener() {
			@Override
			public void onStringChanged(UserFields.StringField field, String value) {
				mainStore.dispatch(new EditProfileStringAction(field, value));
			}

			@Override
			public void onDateChanged(UserFields.DateField field, LocalDate value) {
				mainStore.dispatch(new EditProfileDateAction(field, value));
			}
		});

		profileImage = findViewById(R.id.edit_profile_avatar);
		profileImage.setColorFilter(ContextCompat.getColor(this, R.color.edit_profile_avatar_overlay));
		profileImage.setOnClickListener(v -> {
			new ProfilePhotoDialogFragment().show(getSupportFragmentManager(), null);
		});

		rootView = findViewById(R.id.edit_profile_root);
		ViewUtil.hideKeyboardOnTouch(rootView, this);
	}

	@Override
	protected void onStart() {
		super.onStart();

		// The screen event is dispatched on every start, not just on first creation.
		mainStore.dispatch(new AnalyticsScreenAction(ScreenName.PROFILE_EDIT));

		mainStore.addListener(this);
	}

	@Override
	protected void onStop() {
		super.onStop();

		mainStore.removeListener(this);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.edit_profile, menu);
		return true;
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		MenuItem submit = menu.findItem(R.id.edit_profile_submit);
		// mutate() gives this item its own drawable state, so the alpha change below does not
		// spread to other users of the same icon.
		submit.setIcon(submit.getIcon().mutate());
		submit.setEnabled(formIsSubmittable);
		// 255 is full opacity; 100 dims the icon to about 40% opacity while the item is disabled.
		submit.getIcon().setAlpha(formIsSubmittable ? 255 : 100);

		return super.onPrepareOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.edit_profile_submit) {
			firebaseAnalyticsService.sendSettingSaveInformationEvent(SettingsType.ACCOUNT);
			cdpService.sendSettingSaveInformationEvent("account");
			// Only starts the save; its outcome comes back later as the account state's update
			// result, which onNewState handles.
			actionCreator.performUpdateProfile();
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onNewState(MainState state) {
		AccountState accountState = state.getAccountState();

		User editedUser = accountState.getEditedUser();
		// A null edited user means no edit session is active, so the screen closes instead of
		// binding.
		if (editedUser == null) {
			finish();
			return;
		}

		UserViewModel viewModel = new UserViewModel(editedUser, this);

		editView.bind(viewModel);

		Set errors = accountState.validateEditedUser();
		editView.bindErrors(errors);

		User user = state.getUserState().getUser();
		// This check comes after binding, so the form is still bound even when there is no current
		// user and the screen then closes.
		if (user == null) {
			finish();
			return;
		}

		// Example: with no errors and not loading, but an edited user equal to the stored user,
		// this gives false and the submit item stays dimmed.
		formIsSubmittable = errors.isEmpty() && !accountState.getLoading() && !editedUser.equals(user);
		invalidateOptionsMenu();

		Glide.with(this)
			.load(viewModel.getProfileImageURL())
			.apply(new RequestOptions().circleCrop().placeholder(R.drawable.img_profile_empty))
			.into(profileImage);

		if(accountState.getUpdateResult() != null) {
			// The result is cleared before it is handled, so later states do not process the same
			// update result again.
			mainStore.dispatch(new AccountUpdateCompleteAction(null));
			Throwable error = null;
			try {
				// get() either returns the saved user or throws the failure; the catch keeps that
				// failure so its message can be shown.
				User result = accountState.getUpdateResult().get();
				mainStore.dispatch(new UserUpdateProfileAction(result));
				sendPreferredZipCodeAnalytics(user, result);
				finish();
				return;
			} catch (Throwable t) {
				error = t;
			}

			// This is reached only when get() threw, so error is non-null here.
			CustomToast.toastNow(this, Toast.LENGTH_SHORT, false, error.getMessage());
		}

	}

	/**
	 * Compares the zip code before and after the update and reports the new value; for example, a
	 * change from "10001" to null sends the event with null.
	 */
	private void sendPreferredZipCodeAnalytics(User currentUser, User updatedUser) {
		String currentZipcode = currentUser.getContactInfo().getZip();
		String updatedZipcode = updatedUser.getContactInfo().getZip();
		// Either zip code may be null; the event is sent whenever the two differ.
		if (currentZipcode == null ? updatedZipcode != null : !currentZipcode.equals(updatedZipcode)) {
			firebaseAnalyticsService.sendPreferredZipcodeEvent(updatedZipcode);
		}
	}

	/**
	 * Hands the file straight to the action creator; this method dispatches nothing itself and
	 * does not close the screen.
	 */
	public void onPhotoProvided(File photoFile) {
		actionCreator.performUploadProfilePhoto(photoFile);
	}

}
