// Stand-in for Play services' Status (a Result with a status code); a is SUCCESS, c an internal
// error (8).
package com.google.android.gms.common.api;

public final class Status implements unnamed.Result {
  public static final Status a = new Status(0);
  public static final Status c = new Status(8);

  private final int statusCode;

  public Status(int statusCode) {
    this.statusCode = statusCode;
  }

  public boolean isSuccess() {
    return statusCode <= 0;
  }

  @Override
  public String toString() {
    return "Status{statusCode=" + statusCode + "}";
  }
}
