/*
 * Abstract base for settings screens that nests each subclass's layout inside a shared container
 * with a toolbar. While the fragment is started, it also listens to the main store. The Marketing
 * Cloud SDK is requested on start and again on resume. Its callback creates the notifications
 * helper and copies the current push and location notification states into a
 * LoggedInSettingsViewModel. The two toggle handlers always update the view model first, but they
 * persist the change, send analytics and switch notifications only once that helper exists. Before
 * the first SDK callback, a toggle changes only the view model.
 */
package com.velvevex.android.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.velvevex.android.AppComponent;
import com.velvevex.android.R;
import com.velvevex.android.analytics.firebaseanalytics.FirebaseAnalyticsService;
import com.velvevex.android.cdp.CdpService;
import com.velvevex.android.discover.FeatureHighlightPreferences;
import com.velvevex.android.push.MarketingCloudNotificationsHelper;
import com.velvevex.core.MainState;
import com.velvevex.core.MainStore;
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk;

import javax.inject.Inject;

import me.tatarka.redux.SimpleStore;

public abstract class BaseSettingsFragment extends Fragment implements SimpleStore.Listener<MainState> {

	private MarketingCloudNotificationsHelper notificationsHelper;
	/**
	 * These three fields are filled by injection in onCreate and must not be used before it.
	 */
	@Inject MainStore mainStore;
	@Inject FirebaseAnalyticsService firebaseAnalyticsService;
	@Inject CdpService cdpService;
	protected Toolbar toolbar;
	LoggedInSettingsViewModel viewModel;
	private FeatureHighlightPreferences featureHighlightPreferences;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Injection must come before onStart, which registers this fragment on mainStore.
		AppComponent.Holder.getInstance(getContext()).inject(this);

		// The view model is scoped to this fragment, so it survives configuration changes along
		// with the fragment's ViewModelStore.
		viewModel = new ViewModelProvider(this).get(LoggedInSettingsViewModel.class);
	}

	@Override
	public void onStart() {
		super.onStart();
		mainStore.addListener(this);

		// The helper is created only inside this callback, so notificationsHelper stays null until
		// the SDK has delivered an instance; the null checks below depend on that.
		SFMCSdk.requestSdk(sdk -> {
			notificationsHelper = MarketingCloudNotificationsHelper.create(this, sdk, mainStore);

			// Reads the system-level notification permission through the push module, not a stored
			// preference.
			sdk.mp(pushModuleInterface -> viewModel.setPushNotification(pushModuleInterface.getNotificationManager().areNotificationsEnabled()));
			// Reads featureHighlightPreferences, which onCreateView creates; the callback
			// therefore relies on the view having been created before onStart.
			viewModel.setLocationNotification(featureHighlightPreferences.getReceiveNotification("featureStoreNotification"));
		});
	}

	@Override
	public void onStop() {
		super.onStop();
		// Pairs with addListener in onStart, so the store never notifies a stopped fragment.
		mainStore.removeListener(this);
	}

	@Override
	public void onResume() {
		super.onResume();

		// Re-reads both notification states on every resume, so a change made while the fragment
		// was off screen shows up in the view model.
		SFMCSdk.requestSdk(sdk -> {
			sdk.mp(pushModuleInterface -> viewModel.setPushNotification(pushModuleInterface.getNotificationManager().areNotificationsEnabled()));
			viewModel.setLocationNotification(featureHighlightPreferences.getReceiveNotification("featureStoreNotification"));
		});
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		// Results that arrive before the SDK callback has created the helper are dropped.
		if(notificationsHelper != null){
			notificationsHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The shared container is inflated first; the subclass layout is then attached into its
		// settings_container slot with attachToRoot set to true.
		View view = inflater.inflate(R.layout.settings_container, container, false);
		ViewGroup slot = view.findViewById(R.id.settings_container);
		inflater.inflate(getSettingsLayoutResource(), slot, true);

		featureHighlightPreferences = new FeatureHighlightPreferences(getContext());

		return view;
	}

	@Override
	public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
		toolbar = view.findViewById(R.id.account_toolbar);
	}

	@LayoutRes
	abstract int getSettingsLayoutResource();

	/**
	 * The view model is updated even when the helper is null; the early return then skips
	 * persistence, analytics and the geofence switch.
	 */
	void locationNotificationClick(boolean newValue) {
		viewModel.setLocationNotification(newValue);
		if (notificationsHelper == null) {
			return;
		}

		String eventValue = newValue ? "on" : "off";

		// Only the location toggle persists its value here; the push toggle relies on the system
		// notification state, which it reads back on resume.
		featureHighlightPreferences.persistRecieveNotification(newValue);
		firebaseAnalyticsService.sendSettingChangeEvent(eventValue);
		cdpService.sendSettingChangeEvent("notification_settings", eventValue);
		if (newValue) {
			notificationsHelper.enableGeofenceNotifications();
		} else {
			notificationsHelper.disableGeofenceNotifications();
		}
	}

	/**
	 * Both toggles report the same "notification_settings" CDP key, so the two events differ only
	 * by their "on" or "off" value.
	 */
	void pushNotificationClick(boolean checked) {
		viewModel.setPushNotification(checked);
		if (notificationsHelper == null) {
			return;
		}

		String eventValue = checked ? "on" : "off";

		firebaseAnalyticsService.sendSettingChangeEvent(eventValue);
		cdpService.sendSettingChangeEvent("notification_settings", eventValue);
		if (checked) {
			notificationsHelper.enablePushNotifications();
		} else {
			notificationsHelper.disablePushNotifications();
		}
	}
}
