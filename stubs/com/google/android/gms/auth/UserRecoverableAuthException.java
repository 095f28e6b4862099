// Stand-in for Play services' UserRecoverableAuthException (sign-in, a service that can't be had):
// a token failure that the user can fix through the intent it carries.
package com.google.android.gms.auth;

import android.content.Intent;

import unnamed.GoogleAuthException;

public class UserRecoverableAuthException extends GoogleAuthException {
  private final Intent intent;

  public UserRecoverableAuthException(String message, Intent intent) {
    super(message);
    this.intent = intent;
  }

  /** getIntent: a copy of the recovery intent, or null. */
  public Intent a() {
    return intent == null ? null : new Intent(intent);
  }
}
