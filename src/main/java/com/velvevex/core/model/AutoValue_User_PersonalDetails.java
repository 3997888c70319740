/*
 * Holds a birthday as a LocalDate plus a first and last name. Its three with-methods each return a
 * new instance with one value swapped and the other two read through getters.
 */
package com.velvevex.core.model;

import org.threeten.bp.LocalDate;

final class AutoValue_User_PersonalDetails extends $AutoValue_User_PersonalDetails {

  /**
   * First and last name are both Strings, so their order here must match each call below.
   */
  AutoValue_User_PersonalDetails(
      LocalDate birthday,
      String firstName,
      String lastName) {
    super(birthday, firstName, lastName);
  }

  @Override public final User.PersonalDetails withFirstName(String firstName) {
    return new AutoValue_User_PersonalDetails(
        this.getBirthday(),
        firstName,
        this.getLastName());
  }

  @Override public final User.PersonalDetails withLastName(String lastName) {
    return new AutoValue_User_PersonalDetails(
        this.getBirthday(),
        this.getFirstName(),
        lastName);
  }

  @Override public final User.PersonalDetails withBirthday(LocalDate birthday) {
    return new AutoValue_User_PersonalDetails(
        birthday,
        this.getFirstName(),
        this.getLastName());
  }
}
