/*
 * Holds a contact record of five Strings: zip, phone and three mailing-address parts. Each
 * with-method returns a new instance that differs only in that one value, and the receiver is left
 * unchanged.
 */
package com.velvevex.core.model;

final class AutoValue_User_ContactInfo extends $AutoValue_User_ContactInfo {

  /**
   * All five parameters are Strings, so every call below must keep the order zip, phone, street,
   * city, state; a swap would still compile.
   */
  AutoValue_User_ContactInfo(
      String zip,
      String phone,
      String mailingStreet,
      String mailingCity,
      String mailingState) {
    super(zip, phone, mailingStreet, mailingCity, mailingState);
  }

  /**
   * For example, withZip gives a copy holding the new zip plus the four other values read through
   * the getters.
   */
  @Override public final User.ContactInfo withZip(String zip) {
    return new AutoValue_User_ContactInfo(
        zip,
        this.getPhone(),
        this.getMailingStreet(),
        this.getMailingCity(),
        this.getMailingState());
  }

  @Override public final User.ContactInfo withPhone(String phone) {
    return new AutoValue_User_ContactInfo(
        this.getZip(),
        phone,
        this.getMailingStreet(),
        this.getMailingCity(),
        this.getMailingState());
  }

  @Override public final User.ContactInfo withMailingStreet(String mailingStreet) {
    return new AutoValue_User_ContactInfo(
        this.getZip(),
        this.getPhone(),
        mailingStreet,
        this.getMailingCity(),
        this.getMailingState());
  }

  @Override public final User.ContactInfo withMailingCity(String mailingCity) {
    return new AutoValue_User_ContactInfo(
        this.getZip(),
        this.getPhone(),
        this.getMailingStreet(),
        mailingCity,
        this.getMailingState());
  }

  @Override public final User.ContactInfo withMailingState(String mailingState) {
    return new AutoValue_User_ContactInfo(
        this.getZip(),
        this.getPhone(),
        this.getMailingStreet(),
        this.getMailingCity(),
        mailingState);
  }
}
