/*
 * Holds typed references to the views of the logged_in_settings layout under a LinearLayout root.
 * These include account buttons, profile and member texts, images, the social-network row views, a
 * loading status view and a ComposeView. inflate creates the layout and passes its root to bind.
 * bind looks up all 33 child views by id in a fixed order and either builds the binding or throws
 * with the resource name of the first absent view. A returned binding therefore has every field
 * set and none of them null.
 */
package com.velvevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvevex.android.R;
import com.velvevex.android.view.LoadingStatusView;
import com.velvevex.android.view.UserDetailView;

/**
 * Every public field is final and assigned once in the private constructor, so the references do
 * not change for the life of the binding.
 */
public final class LoggedInSettingsBinding implements ViewBinding {
  /**
   * Private and reached through getRoot. It is the same view that bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field has a declared type, and the view with the matching id must be that type or a
   * subclass of it. A Button field bound to, say, a plain TextView throws ClassCastException when
   * bind assigns the lookup result.
   */
  @NonNull
  public final Button accountAboutUs;

  @NonNull
  public final Button accountChangePassword;

  @NonNull
  public final Button accountEmployeePreferences;

  @NonNull
  public final Button accountManagementButton;

  @NonNull
  public final TextView accountMemberNumber;

  @NonNull
  public final Button accountMoreInformation;

  @NonNull
  public final Button accountSetFoodPreferences;

  @NonNull
  public final Button accountSignIn;

  @NonNull
  public final Button accountSignOut;

  @NonNull
  public final Button accountUpdateEmailPreferences;

  /**
   * A separate ProgressBar from the email preferences button. Both are required, so neither may be
   * left out of the layout.
   */
  @NonNull
  public final ProgressBar accountUpdateEmailPreferencesLoading;

  /**
   * UserDetailView and LoadingStatusView are app view classes. bind only checks that a view with
   * the id exists and can be cast to them.
   */
  @NonNull
  public final UserDetailView accountUserDetail;

  @NonNull
  public final ImageView badgeProfileImage;

  /**
   * Declared as a plain View, so any widget type may carry this id in the layout.
   */
  @NonNull
  public final View dividerSocialNetworks;

  /**
   * This view and the other social-network views through headerSocialNetworks, plus
   * layoutSocialNetworks, are all required. A layout that drops any one of them makes bind throw.
   */
  @NonNull
  public final ImageView facebookButton;

  @NonNull
  public final TextView facebookLogin;

  @NonNull
  public final RelativeLayout facebookMainLayout;

  @NonNull
  public final TextView facebookText;

  @NonNull
  public final ImageView googleButton;

  @NonNull
  public final RelativeLayout googleLayout;

  @NonNull
  public final TextView googleLogin;

  @NonNull
  public final TextView googleText;

  @NonNull
  public final TextView headerSocialNetworks;

  @NonNull
  public final LinearLayout layoutAccountInfo;

  @NonNull
  public final LinearLayout layoutSocialNetworks;

  @NonNull
  public final LinearLayout loggedInSettingsLayoutContainer;

  @NonNull
  public final LoadingStatusView loggedInSettingsLoadingStatus;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final ConstraintLayout profileLayout;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final Button smsPreferences;

  /**
   * A ComposeView lets Jetpack Compose content sit inside this View-based layout. bind only finds
   * it and sets no content.
   */
  @NonNull
  public final ComposeView storeComposeView;

  @NonNull
  public final Button support;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null.
   */
  private LoggedInSettingsBinding(@NonNull LinearLayout rootView, @NonNull Button accountAboutUs,
      @NonNull Button accountChangePassword, @NonNull Button accountEmployeePreferences,
      @NonNull Button accountManagementButton, @NonNull TextView accountMemberNumber,
      @NonNull Button accountMoreInformation, @NonNull Button accountSetFoodPreferences,
      @NonNull Button accountSignIn, @NonNull Button accountSignOut,
      @NonNull Button accountUpdateEmailPreferences,
      @NonNull ProgressBar accountUpdateEmailPreferencesLoading,
      @NonNull UserDetailView accountUserDetail, @NonNull ImageView badgeProfileImage,
      @NonNull View dividerSocialNetworks, @NonNull ImageView facebookButton,
      @NonNull TextView facebookLogin, @NonNull RelativeLayout facebookMainLayout,
      @NonNull TextView facebookText, @NonNull ImageView googleButton,
      @NonNull RelativeLayout googleLayout, @NonNull TextView googleLogin,
      @NonNull TextView googleText, @NonNull TextView headerSocialNetworks,
      @NonNull LinearLayout layoutAccountInfo, @NonNull LinearLayout layoutSocialNetworks,
      @NonNull LinearLayout loggedInSettingsLayoutContainer,
      @NonNull LoadingStatusView loggedInSettingsLoadingStatus, @NonNull ImageView profileImage,
      @NonNull ConstraintLayout profileLayout, @NonNull TextView profileName,
      @NonNull Button smsPreferences, @NonNull ComposeView storeComposeView,
      @NonNull Button support) {
    this.rootView = rootView;
    this.accountAboutUs = accountAboutUs;
    this.accountChangePassword = accountChangePassword;
    this.accountEmployeePreferences = accountEmployeePreferences;
    this.accountManagementButton = accountManagementButton;
    this.accountMemberNumber = accountMemberNumber;
    this.accountMoreInformation = accountMoreInformation;
    this.accountSetFoodPreferences = accountSetFoodPreferences;
    this.accountSignIn = accountSignIn;
    this.accountSignOut = accountSignOut;
    this.accountUpdateEmailPreferences = accountUpdateEmailPreferences;
    this.accountUpdateEmailPreferencesLoading = accountUpdateEmailPreferencesLoading;
    this.accountUserDetail = accountUserDetail;
    this.badgeProfileImage = badgeProfileImage;
    this.dividerSocialNetworks = dividerSocialNetworks;
    this.facebookButton = facebookButton;
    this.facebookLogin = facebookLogin;
    this.facebookMainLayout = facebookMainLayout;
    this.facebookText = facebookText;
    this.googleButton = googleButton;
    this.googleLayout = googleLayout;
    this.googleLogin = googleLogin;
    this.googleText = googleText;
    this.headerSocialNetworks = headerSocialNetworks;
    this.layoutAccountInfo = layoutAccountInfo;
    this.layoutSocialNetworks = layoutSocialNetworks;
    this.loggedInSettingsLayoutContainer = loggedInSettingsLayoutContainer;
    this.loggedInSettingsLoadingStatus = loggedInSettingsLoadingStatus;
    this.profileImage = profileImage;
    this.profileLayout = profileLayout;
    this.profileName = profileName;
    this.smsPreferences = smsPreferences;
    this.storeComposeView = storeComposeView;
    this.support = support;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows the ViewBinding return type to LinearLayout.
    return rootView;
  }

  @NonNull
  public static LoggedInSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach set to false means the root gets no layout params from a parent
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoggedInSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, so parent serves only to build layout params. If attachToParent is
    // true, parent must be non-null, or the addView call below throws NullPointerException.
    View root = inflater.inflate(R.layout.logged_in_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Shares the same checks as a direct bind call, so a layout missing any required id fails here
    // too.
    return bind(root);
  }

  @NonNull
  public static LoggedInSettingsBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it holds the id of the first view that was not
    // found.
    int id;
    // Any null lookup breaks out of this labelled block. That skips the remaining lookups and the
    // return, and reaches the throw below.
    missingId: {
      // Lookups follow the constructor parameter order. If both profile_image and sms_preferences
      // were absent, only profile_image would be reported, because it is checked first.
      id = R.id.account_about_us;
      Button accountAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (accountAboutUs == null) {
        break missingId;
      }

      id = R.id.account_change_password;
      Button accountChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (accountChangePassword == null) {
        break missingId;
      }

      id = R.id.account_employee_preferences;
      Button accountEmployeePreferences = ViewBindings.findChildViewById(rootView, id);
      if (accountEmployeePreferences == null) {
        break missingId;
      }

      id = R.id.account_management_button;
      Button accountManagementButton = ViewBindings.findChildViewById(rootView, id);
      if (accountManagementButton == null) {
        break missingId;
      }

      id = R.id.account_member_number;
      TextView accountMemberNumber = ViewBindings.findChildViewById(rootView, id);
      if (accountMemberNumber == null) {
        break missingId;
      }

      id = R.id.account_more_information;
      Button accountMoreInformation = ViewBindings.findChildViewById(rootView, id);
      if (accountMoreInformation == null) {
        break missingId;
      }

      id = R.id.account_set_food_preferences;
      Button accountSetFoodPreferences = ViewBindings.findChildViewById(rootView, id);
      if (accountSetFoodPreferences == null) {
        break missingId;
      }

      id = R.id.account_sign_in;
      Button accountSignIn = ViewBindings.findChildViewById(rootView, id);
      if (accountSignIn == null) {
        break missingId;
      }

      id = R.id.account_sign_out;
      Button accountSignOut = ViewBindings.findChildViewById(rootView, id);
      if (accountSignOut == null) {
        break missingId;
      }

      id = R.id.account_update_email_preferences;
      Button accountUpdateEmailPreferences = ViewBindings.findChildViewById(rootView, id);
      if (accountUpdateEmailPreferences == null) {
        break missingId;
      }

      id = R.id.account_update_email_preferences_loading;
      ProgressBar accountUpdateEmailPreferencesLoading = ViewBindings.findChildViewById(rootView, id);
      if (accountUpdateEmailPreferencesLoading == null) {
        break missingId;
      }

      // The result is cast to UserDetailView at the assignment, so a different view class under
      // this id fails here rather than returning null.
      id = R.id.account_user_detail;
      UserDetailView accountUserDetail = ViewBindings.findChildViewById(rootView, id);
      if (accountUserDetail == null) {
        break missingId;
      }

      id = R.id.badge_profile_image;
      ImageView badgeProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeProfileImage == null) {
        break missingId;
      }

      id = R.id.divider_social_networks;
      View dividerSocialNetworks = ViewBindings.findChildViewById(rootView, id);
      if (dividerSocialNetworks == null) {
        break missingId;
      }

      id = R.id.facebook_button;
      ImageView facebookButton = ViewBindings.findChildViewById(rootView, id);
      if (facebookButton == null) {
        break missingId;
      }

      id = R.id.facebook_login;
      TextView facebookLogin = ViewBindings.findChildViewById(rootView, id);
      if (facebookLogin == null) {
        break missingId;
      }

      id = R.id.facebook_main_layout;
      RelativeLayout facebookMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (facebookMainLayout == null) {
        break missingId;
      }

      id = R.id.facebook_text;
      TextView facebookText = ViewBindings.findChildViewById(rootView, id);
      if (facebookText == null) {
        break missingId;
      }

      id = R.id.google_button;
      ImageView googleButton = ViewBindings.findChildViewById(rootView, id);
      if (googleButton == null) {
        break missingId;
      }

      id = R.id.google_layout;
      RelativeLayout googleLayout = ViewBindings.findChildViewById(rootView, id);
      if (googleLayout == null) {
        break missingId;
      }

      id = R.id.google_login;
      TextView googleLogin = ViewBindings.findChildViewById(rootView, id);
      if (googleLogin == null) {
        break missingId;
      }

      id = R.id.google_text;
      TextView googleText = ViewBindings.findChildViewById(rootView, id);
      if (googleText == null) {
        break missingId;
      }

      id = R.id.header_social_networks;
      TextView headerSocialNetworks = ViewBindings.findChildViewById(rootView, id);
      if (headerSocialNetworks == null) {
        break missingId;
      }

      id = R.id.layout_account_info;
      LinearLayout layoutAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccountInfo == null) {
        break missingId;
      }

      // Unlike the other ids, this one is in camel case, so the layout must declare exactly
      // layoutSocialNetworks.
      id = R.id.layoutSocialNetworks;
      LinearLayout layoutSocialNetworks = ViewBindings.findChildViewById(rootView, id);
      if (layoutSocialNetworks == null) {
        break missingId;
      }

      id = R.id.logged_in_settings_layout_container;
      LinearLayout loggedInSettingsLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (loggedInSettingsLayoutContainer == null) {
        break missingId;
      }

      // Like accountUserDetail, this lookup must yield a LoadingStatusView, or the assignment
      // throws ClassCastException.
      id = R.id.logged_in_settings_loading_status;
      LoadingStatusView loggedInSettingsLoadingStatus = ViewBindings.findChildViewById(rootView, id);
      if (loggedInSettingsLoadingStatus == null) {
        break missingId;
      }

      id = R.id.profile_image;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profile_layout;
      ConstraintLayout profileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }

      id = R.id.profile_name;
      TextView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.sms_preferences;
      Button smsPreferences = ViewBindings.findChildViewById(rootView, id);
      if (smsPreferences == null) {
        break missingId;
      }

      id = R.id.store_compose_view;
      ComposeView storeComposeView = ViewBindings.findChildViewById(rootView, id);
      if (storeComposeView == null) {
        break missingId;
      }

      // This is the last check, so reaching the return below means all 33 views were found.
      id = R.id.support;
      Button support = ViewBindings.findChildViewById(rootView, id);
      if (support == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout. A different root type throws
      // ClassCastException even after every child lookup has succeeded.
      return new LoggedInSettingsBinding((LinearLayout) rootView, accountAboutUs,
          accountChangePassword, accountEmployeePreferences, accountManagementButton,
          accountMemberNumber, accountMoreInformation, accountSetFoodPreferences, accountSignIn,
          accountSignOut, accountUpdateEmailPreferences, accountUpdateEmailPreferencesLoading,
          accountUserDetail, badgeProfileImage, dividerSocialNetworks, facebookButton, facebookLogin,
          facebookMainLayout, facebookText, googleButton, googleLayout, googleLogin, googleText,
          headerSocialNetworks, layoutAccountInfo, layoutSocialNetworks,
          loggedInSettingsLayoutContainer, loggedInSettingsLoadingStatus, profileImage,
          profileLayout, profileName, smsPreferences, storeComposeView, support);
    }
    // getResourceName gives the package:type/entry form, so the message ends with, for example,
    // id/support when that was the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
