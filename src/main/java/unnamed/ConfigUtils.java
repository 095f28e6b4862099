package unnamed;

import android.os.Binder;

public final class ConfigUtils {

  /**
   * Returns a string description of the object.
   */
  public static String describe(Object expr) {
    String name = nullToEmpty(ObjectLabels.getName(expr));
    String text = nullToEmpty(ObjectLabels.getText(expr));

    // Name and text are joined only when both are non-empty and differ: name "OK" with text "OK"
    // gives "OK". The description is used only when both are empty.
    if (!name.isEmpty() || !text.isEmpty()) {
      if (!name.isEmpty() && !text.isEmpty() && !name.equals(text)) {
        return name + ' ' + text;
      } else if (!name.isEmpty()) {
        return name;
      } else {
        return text;
      }
    }
    return ObjectLabels.getDescription(expr);
  }

  private static String nullToEmpty(CharSequence s) {
    return (s != null) ? s.toString() : "";
  }

  /**
   * Executes {@code callable}.  If {@code callable} throws a {@link SecurityException}, tries to
   * execute it again with the calling identity cleared.
   */
  public static Object runWithCallingIdentity(ContentQuery callable) {
    try {
      return callable.execute();
    } catch (SecurityException e) {
      // The callable runs a second time, so it must tolerate being repeated; a second
      // SecurityException propagates.
      long oldCallingId = Binder.clearCallingIdentity();
      try {
        return callable.execute();
      } finally {
        // The identity is restored in finally, even if the retry throws.
        Binder.restoreCallingIdentity(oldCallingId);
      }
    }
  }
}
