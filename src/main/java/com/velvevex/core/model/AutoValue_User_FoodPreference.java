/*
 * Pairs a selected flag with a display name; withSelected returns a copy with only the flag
 * changed.
 */
package com.velvevex.core.model;

final class AutoValue_User_FoodPreference extends $AutoValue_User_FoodPreference {

  AutoValue_User_FoodPreference(
      boolean selected,
      String displayName) {
    super(selected, displayName);
  }

  @Override public final User.FoodPreference withSelected(boolean selected) {
    return new AutoValue_User_FoodPreference(
        selected,
        this.getDisplayName());
  }
}
