/*
 * Holds a user record of eighteen values and copies it on change. Each with-method builds a new
 * instance that takes the one given value and reads all seventeen others through this instance's
 * getters. The receiver is never altered, so callers must keep the returned User. Whatever the
 * getters return is handed unchanged to the new instance. Fourteen values have a with-method here;
 * id, the second and third values, and profilePicture have none in this class, so they change only
 * by building a new instance.
 */
package com.velvevex.core.model;

import java.util.Map;

final class AutoValue_User extends $AutoValue_User {

  /**
   * Every call below must keep this parameter order exactly. Neighbouring parameters share types,
   * such as the run of Strings from id to email and the run of booleans, so a swap would still
   * compile but mix up values.
   */
  AutoValue_User(
      String id,
      Boolean isLidlEmployee,
      String salesforceId,
      String captchaToken,
      String platform,
      String email,
      Credentials credentials,
      String storeId,
      boolean receiveLidlNewsletter,
      boolean smsOptIn,
      PersonalDetails personalDetails,
      boolean tailorExperience,
      boolean downloadedApp,
      ContactInfo contactInfo,
      ProfilePicture profilePicture,
      Map<String, FoodPreference> foodAllergies,
      Map<String, FoodPreference> foodIntolerances,
      Map<String, FoodPreference> foodPreferences) {
    super(
        id,
        isLidlEmployee,
        salesforceId,
        captchaToken,
        platform,
        email,
        credentials,
        storeId,
        receiveLidlNewsletter,
        smsOptIn,
        personalDetails,
        tailorExperience,
        downloadedApp,
        contactInfo,
        profilePicture,
        foodAllergies,
        foodIntolerances,
        foodPreferences);
  }

  /**
   * Returns a copy built with the given credentials in the seventh slot. For example,
   * user.withCredentials(c) carries c, and the other seventeen values are read from user.
   */
  @Override public final User withCredentials(Credentials credentials) {
    return new AutoValue_User(
        this.getId(),
        this.getIsLidlEmployee(),
        this.getSalesforceId(),
        this.getCaptchaToken(),
        this.getPlatform(),
        this.getEmail(),
        credentials,
        this.getStoreId(),
        this.getReceiveLidlNewsletter(),
        this.getSmsOptIn(),
        this.getPersonalDetails(),
        this.getTailorExperience(),
        this.getDownloadedApp(),
        this.getContactInfo(),
        this.getProfilePicture(),
        this.getFoodAllergies(),
        this.getFoodIntolerances(),
        this.getFoodPreferences());
  }

  /**
   * Copy with personalDetails in the eleventh slot; the rest come from this instance.
   */
  @Override public final User withPersonalDetails(PersonalDetails personalDetails) {
    return new AutoValue_User(
        this.getId(),
        this.getIsLidlEmployee(),
        this.getSalesforceId(),
        this.getCaptchaToken(),
        this.getPlatform(),
        this.getEmail(),
        this.getCredentials(),
        this.getStoreId(),
        this.getReceiveLidlNewsletter(),
        this.getSmsOptIn(),
        personalDetails,
        this.getTailorExperience(),
        this.getDownloadedApp(),
        this.getContactInfo(),
        this.getProfilePicture(),
        this.getFoodAllergies(),
        this.getFoodIntolerances(),
        this.getFoodPreferences());
  }

  /**
   * Copy with contactInfo in the fourteenth slot, between downloadedApp and profilePicture.
   */
  @Override public final User withContactInfo(ContactInfo contactInfo) {
    return new AutoValue_User(
        this.getId(),
        this.getIsLidlEmployee(),
        this.getSalesforceId(),
        this.getCaptchaToken(),
        this.getPlatform(),
        this.getEmail(),
        this.getCredentials(),
        this.getStoreId(),
        this.getReceiveLidlNewsletter(),
        this.getSmsOptIn(),
        this.getPersonalDetails(),
        this.getTailorExperience(),
        this.getDownloadedApp(),
        contactInfo,
        this.getProfilePicture(),
        this.getFoodAllergies(),
        this.getFoodIntolerances(),
        this.getFoodPreferences());
  }

  /**
   * Copy with captchaToken in the fourth slot; the neighbouring String slots are read back
   * unchanged.
   */
  @Override public final User withCaptchaToken(String captchaToken) {
    return new AutoValue_User(
        this.getId(),
        this.getIsLidlEmployee(),
        this.getSalesforceId(),
        captchaToken,
        this.getPlatform(),
        this.getEmail(),
        this.getCredentials(),
        this.getStoreId(),
        this.getReceiveLidlNewsletter(),
        this.getSmsOptIn(),
        this.getPersonalDetails(),
        this.getTailorExperience(),
        this.getDownloadedApp(),
        this.getContactInfo(),
        this.getProfilePicture(),
        this.getFoodAllergies(),
        this.getFoodIntolerances(),
        this.getFoodPreferences());
  }

  /**
   * Copy with platform in the fifth slot.
   */
  @Override public final User withPlatform(String platform) {
    return new AutoValue_User(
        this.getId(),
        this.getIsLidlEmployee(),
        this.getSalesforceId(),
        this.getCaptchaToken(),
        platform,
        this.getEmail(),
        this.getCredentials(),
        this.getStoreId(),
        this.getReceiveLidlNewsletter(),
        this.getSmsOptIn(),
        this.getPersonalDetails(),
        this.getTailorExperience(),
        this.getDownloadedApp(),
        this.getContactInfo(),
        this.getProfilePicture(),
        this.getFoodAllergies(),
        this.getFoodIntolerances(),
        this.getFoodPreferences());
  }

  /**
   * Copy with email in the sixth slot, just before credentials.
   */
  @Override public final User withEmail(String email) {
    return new AutoValue_User(
        this.getId(),
        this.getIsLidlEmployee(),
        this.getSalesforceId(),
        this.getCaptchaToken(),
        this.getPlatform(),
        email,
        this.getCredentials(),
        this.getStoreId(),
        this.getReceiveLidlNewsletter(),
        this.getSmsOptIn(),
        this.getPersonalDetails(),
        this.getTailorExperience(),
        this.getDownloadedApp(),
        this.getContactInfo(),
        this.getProfilePicture(),
        this.getFoodAllergies(),
        this.getFoodIntolerances(),
        this.getFoodPreferences());
  }

  /**
   * Copy with storeId in the eighth slot, just after credentials.
   */
  @Override public final User withStoreId(String storeId) {
    return new AutoValue_User(
        this.getId(),
        this.getIsLidlEmployee(),
        this.getSalesforceId(),
        this.getCaptchaToken(),
        this.getPlatform(),
        this.getEmail(),
        this.getCredentials(),
        storeId,
        this.getReceiveLidlNewsletter(),
        this.getSmsOptIn(),
        this.getPersonalDetails(),
        this.getTailorExperience(),
        this.getDownloadedApp(),
        this.getContactInfo(),
        this.getProfilePicture(),
        this.getFoodAllergies(),
        this.getFoodIntolerances(),
        this.getFoodPreferences());
  }

  /**
   * Copy with the newsletter flag in the ninth slot; it is a primitive boolean, so unlike the
   * Boolean second value it can never be null.
   */
  @Override public final User withReceiveLidlNewsletter(boolean receiveLidlNewsletter) {
    return new AutoValue_User(
        this.getId(),
        this.getIsLidlEmployee(),
        this.getSalesforceId(),
        this.getCaptchaToken(),
        this.getPlatform(),
        this.getEmail(),
        this.getCredentials(),
        this.getStoreId(),
        receiveLidlNewsletter,
        this.getSmsOptIn(),
        this.getPersonalDetails(),
        this.getTailorExperience(),
        this.getDownloadedApp(),
        this.getContactInfo(),
        this.getProfilePicture(),
        this.getFoodAllergies(),
        this.getFoodIntolerances(),
        this.getFoodPreferences());
  }

  /**
   * Copy with smsOptIn in the tenth slot. The method is spelled withSmsOptin with a lowercase i,
   * and callers must use that exact name because it overrides the superclass declaration.
   */
  @Override public final User withSmsOptin(boolean smsOptIn) {
    return new AutoValue_User(
        this.getId(),
        this.getIsLidlEmployee(),
        this.getSalesforceId(),
        this.getCaptchaToken(),
        this.getPlatform(),
        this.getEmail(),
        this.getCredentials(),
        this.getStoreId(),
        this.getReceiveLidlNewsletter(),
        smsOptIn,
        this.getPersonalDetails(),
        this.getTailorExperience(),
        this.getDownloadedApp(),
        this.getContactInfo(),
        this.getProfilePicture(),
        this.getFoodAllergies(),
        this.getFoodIntolerances(),
        this.getFoodPreferences());
  }

  /**
   * Copy with tailorExperience in the twelfth slot.
   */
  @Override public final User withTailorExperience(boolean tailorExperience) {
    return new AutoValue_User(
        this.getId(),
        this.getIsLidlEmployee(),
        this.getSalesforceId(),
        this.getCaptchaToken(),
        this.getPlatform(),
        this.getEmail(),
        this.getCredentials(),
        this.getStoreId(),
        this.getReceiveLidlNewsletter(),
        this.getSmsOptIn(),
        this.getPersonalDetails(),
        tailorExperience,
        this.getDownloadedApp(),
        this.getContactInfo(),
        this.getProfilePicture(),
        this.getFoodAllergies(),
        this.getFoodIntolerances(),
        this.getFoodPreferences());
  }

  /**
   * Copy with downloadedApp in the thirteenth slot.
   */
  @Override public final User withDownloadedApp(boolean downloadedApp) {
    return new AutoValue_User(
        this.getId(),
        this.getIsLidlEmployee(),
        this.getSalesforceId(),
        this.getCaptchaToken(),
        this.getPlatform(),
        this.getEmail(),
        this.getCredentials(),
        this.getStoreId(),
        this.getReceiveLidlNewsletter(),
        this.getSmsOptIn(),
        this.getPersonalDetails(),
        this.getTailorExperience(),
        downloadedApp,
        this.getContactInfo(),
        this.getProfilePicture(),
        this.getFoodAllergies(),
        this.getFoodIntolerances(),
        this.getFoodPreferences());
  }

  /**
   * Copy with foodPreferences in the last slot; this method places the given map as is and makes
   * no copy of it.
   */
  @Override public final User withFoodPreferences(Map<String, FoodPreference> foodPreferences) {
    return new AutoValue_User(
        this.getId(),
        this.getIsLidlEmployee(),
        this.getSalesforceId(),
        this.getCaptchaToken(),
        this.getPlatform(),
        this.getEmail(),
        this.getCredentials(),
        this.getStoreId(),
        this.getReceiveLidlNewsletter(),
        this.getSmsOptIn(),
        this.getPersonalDetails(),
        this.getTailorExperience(),
        this.getDownloadedApp(),
        this.getContactInfo(),
        this.getProfilePicture(),
        this.getFoodAllergies(),
        this.getFoodIntolerances(),
        foodPreferences);
  }

  /**
   * Copy with foodAllergies in the sixteenth slot; the two other food maps are read back
   * unchanged.
   */
  @Override public final User withFoodAllergies(Map<String, FoodPreference> foodAllergies) {
    return new AutoValue_User(
        this.getId(),
        this.getIsLidlEmployee(),
        this.getSalesforceId(),
        this.getCaptchaToken(),
        this.getPlatform(),
        this.getEmail(),
        this.getCredentials(),
        this.getStoreId(),
        this.getReceiveLidlNewsletter(),
        this.getSmsOptIn(),
        this.getPersonalDetails(),
        this.getTailorExperience(),
        this.getDownloadedApp(),
        this.getContactInfo(),
        this.getProfilePicture(),
        foodAllergies,
        this.getFoodIntolerances(),
        this.getFoodPreferences());
  }

  /**
   * Copy with foodIntolerances in the seventeenth slot.
   */
  @Override public final User withFoodIntolerances(Map<String, FoodPreference> foodIntolerances) {
    return new AutoValue_User(
        this.getId(),
        this.getIsLidlEmployee(),
        this.getSalesforceId(),
        this.getCaptchaToken(),
        this.getPlatform(),
        this.getEmail(),
        this.getCredentials(),
        this.getStoreId(),
        this.getReceiveLidlNewsletter(),
        this.getSmsOptIn(),
        this.getPersonalDetails(),
        this.getTailorExperience(),
        this.getDownloadedApp(),
        this.getContactInfo(),
        this.getProfilePicture(),
        this.getFoodAllergies(),
        foodIntolerances,
        this.getFoodPreferences());
  }
}
