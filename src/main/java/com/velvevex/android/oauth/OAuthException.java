/*
 * An exception that carries a user-facing message alongside the technical one. The one-argument
 * constructor uses the same text for both.
 */
package com.velvevex.android.oauth;

public class OAuthException extends Exception {

  private String userMessage;

  public OAuthException(final String message) {
    this(message, message);
  }

  OAuthException(final String message, final String userMessage) {
    super(message);

    setUserMessage(userMessage);
  }

  OAuthException(final String message, final Throwable cause, final String userMessage) {
    super(message, cause);

    setUserMessage(userMessage);
  }

  public String getUserMessage() {
    return userMessage;
  }

  protected void setUserMessage(final String userMessage) {
    this.userMessage = userMessage;
  }
}
