/*
 * Holds the token and user data parsed from an authentication response.
 */
package com.velvevex.core.api;

import com.google.gson.annotations.SerializedName;
import com.velvevex.core.model.User;

public class AuthenticatedUser {
  public String token;
  /**
   * Maps the JSON key userData to this field instead of the name user.
   */
  @SerializedName(value = "userData")
  public User user;
}
