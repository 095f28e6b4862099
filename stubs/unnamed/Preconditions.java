// Stand-in for Guava's and Play services' Preconditions (outside code that can't be had), under the
// readable name; its members carry both the readable names and the obfuscated ones (a(boolean...)
// checkArgument, a(T...) checkNotNull, b(boolean...) checkState). Preconditions2, Checks, ebb and
// hqo, the other names callers use, extend this class.
package unnamed;

import android.os.Looper;
import android.text.TextUtils;

public class Preconditions {
  Preconditions() {}

  public static <T> T checkNotNull(T reference) {
    if (reference == null) {
      throw new NullPointerException();
    }
    return reference;
  }

  public static <T> T checkNotNull(T reference, Object errorMessage) {
    if (reference == null) {
      throw new NullPointerException(String.valueOf(errorMessage));
    }
    return reference;
  }

  public static <T> T checkNotNull(T reference, String template, Object... args) {
    if (reference == null) {
      throw new NullPointerException(format(template, args));
    }
    return reference;
  }

  public static void checkArgument(boolean expression) {
    if (!expression) {
      throw new IllegalArgumentException();
    }
  }

  public static void checkArgument(boolean expression, Object errorMessage) {
    if (!expression) {
      throw new IllegalArgumentException(String.valueOf(errorMessage));
    }
  }

  public static void checkArgument(boolean expression, String template, Object... args) {
    if (!expression) {
      throw new IllegalArgumentException(format(template, args));
    }
  }

  public static void checkState(boolean expression) {
    if (!expression) {
      throw new IllegalStateException();
    }
  }

  public static void checkState(boolean expression, Object errorMessage) {
    if (!expression) {
      throw new IllegalStateException(String.valueOf(errorMessage));
    }
  }

  public static void checkState(boolean expression, String template, Object... args) {
    if (!expression) {
      throw new IllegalStateException(format(template, args));
    }
  }

  public static String checkNotEmpty(String string) {
    if (TextUtils.isEmpty(string)) {
      throw new IllegalArgumentException("Given String is empty or null");
    }
    return string;
  }

  public static String checkNotEmpty(String string, Object errorMessage) {
    if (TextUtils.isEmpty(string)) {
      throw new IllegalArgumentException(String.valueOf(errorMessage));
    }
    return string;
  }

  public static void checkNotMainThread(String errorMessage) {
    if (Looper.getMainLooper() == Looper.myLooper()) {
      throw new IllegalStateException(errorMessage);
    }
  }

  public static eay toStringHelper(Object self) {
    return new eay(self.getClass().getSimpleName());
  }

  /** checkNotNull */
  public static <T> T a(T reference) {
    return checkNotNull(reference);
  }

  /** checkNotNull */
  public static <T> T a(T reference, String template, Object... args) {
    return checkNotNull(reference, template, args);
  }

  /** checkArgument */
  public static void a(boolean expression) {
    checkArgument(expression);
  }

  /** checkArgument */
  public static void a(boolean expression, String template, Object... args) {
    checkArgument(expression, template, args);
  }

  /** checkArgument with one argument, as Guava has it, so a boolean first argument is not ambiguous. */
  public static void a(boolean expression, String template, Object arg) {
    checkArgument(expression, template, arg);
  }

  /** checkArgument with a message and no arguments, as Guava has it, so a boolean first argument is not ambiguous. */
  public static void a(boolean expression, Object errorMessage) {
    if (!expression) {
      throw new IllegalArgumentException(String.valueOf(errorMessage));
    }
  }

  /** checkState */
  public static void b(boolean expression) {
    checkState(expression);
  }

  /** checkState */
  public static void b(boolean expression, String template, Object... args) {
    checkState(expression, template, args);
  }

  /** Guava's lenient format: each %s takes the next argument; extra arguments go in brackets. */
  static String format(String template, Object... args) {
    template = String.valueOf(template);
    if (args == null) {
      args = new Object[] {"(Object[])null"};
    }
    StringBuilder builder = new StringBuilder(template.length() + 16 * args.length);
    int templateStart = 0;
    int i = 0;
    while (i < args.length) {
      int placeholderStart = template.indexOf("%s", templateStart);
      if (placeholderStart == -1) {
        break;
      }
      builder.append(template, templateStart, placeholderStart);
      builder.append(args[i++]);
      templateStart = placeholderStart + 2;
    }
    builder.append(template, templateStart, template.length());
    if (i < args.length) {
      builder.append(" [");
      builder.append(args[i++]);
      while (i < args.length) {
        builder.append(", ");
        builder.append(args[i++]);
      }
      builder.append(']');
    }
    return builder.toString();
  }
}
