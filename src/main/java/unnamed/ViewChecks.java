package unnamed;

/** Checks on views looked up from a layout. */
public final class ViewChecks {

  private ViewChecks() {}

  /** Returns view, or throws IllegalStateException with message when it is null. */
  public static Object require(Object view, String message) {
    if (view == null) {
      throw new IllegalStateException(message);
    }
    return view;
  }
}
