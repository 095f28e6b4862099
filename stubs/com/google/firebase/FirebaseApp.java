// Stand-in for Firebase's FirebaseApp (the Firebase SDK can't be had here): initializeApp makes the
// process's default app once, from the application context; getInstance returns it, or throws
// IllegalStateException before initializeApp, as Firebase does.
package com.google.firebase;

import android.content.Context;

public final class FirebaseApp {
  private static FirebaseApp defaultApp;

  private final Context context;

  private FirebaseApp(Context context) {
    this.context = context;
  }

  public static synchronized FirebaseApp initializeApp(Context context) {
    if (defaultApp == null) {
      defaultApp = new FirebaseApp(context.getApplicationContext());
    }
    return defaultApp;
  }

  public static synchronized FirebaseApp getInstance() {
    if (defaultApp == null) {
      throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
    }
    return defaultApp;
  }

  public Context getApplicationContext() {
    return context;
  }
}
