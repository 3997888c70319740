/*
 * Holds five login strings: a password, two tokens and two ids. Each with-method copies the record
 * with one value replaced and leaves the receiver unchanged. Unlike the other User records here,
 * it reads values through accessors named after the fields, with no get prefix.
 */
package com.velvevex.core.model;

final class AutoValue_User_Credentials extends $AutoValue_User_Credentials {

  /**
   * The order is password, two tokens, then two ids. All are Strings, so a mixed order would
   * compile and put values in the wrong slot.
   */
  AutoValue_User_Credentials(
      String password,
      String googleToken,
      String facebookToken,
      String googleId,
      String facebookId) {
    super(
        password,
        googleToken,
        facebookToken,
        googleId,
        facebookId);
  }

  @Override public final User.Credentials withPassword(String password) {
    return new AutoValue_User_Credentials(
        password,
        this.googleToken(),
        this.facebookToken(),
        this.googleId(),
        this.facebookId());
  }

  @Override public final User.Credentials withGoogleToken(String googleToken) {
    return new AutoValue_User_Credentials(
        this.password(),
        googleToken,
        this.facebookToken(),
        this.googleId(),
        this.facebookId());
  }

  @Override public final User.Credentials withFacebookToken(String facebookToken) {
    return new AutoValue_User_Credentials(
        this.password(),
        this.googleToken(),
        facebookToken,
        this.googleId(),
        this.facebookId());
  }

  /**
   * This method and the next appear in reverse of constructor order, but each still places its
   * argument in the matching slot.
   */
  @Override public final User.Credentials withFacebookId(String facebookId) {
    return new AutoValue_User_Credentials(
        this.password(),
        this.googleToken(),
        this.facebookToken(),
        this.googleId(),
        facebookId);
  }

  @Override public final User.Credentials withGoogleId(String googleId) {
    return new AutoValue_User_Credentials(
        this.password(),
        this.googleToken(),
        this.facebookToken(),
        googleId,
        this.facebookId());
  }
}
