// Stand-in for Play services' TokenData (sign-in, a service that can't be had): an auth token;
// b is the token string.
package com.google.android.gms.auth;

public class TokenData {
  public final String b;

  public TokenData(String token) {
    this.b = token;
  }
}
