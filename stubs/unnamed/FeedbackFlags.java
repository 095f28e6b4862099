// Stand-in for the Play services feedback library's server-set flags: each keeps its default
// (here, request ids stay in the default form, and a report's options are size-checked against
// the binder transaction buffer, 1 MB).
package unnamed;

public final class FeedbackFlags {
  public static final Flag RANDOM_REQUEST_IDS = new Flag(Boolean.FALSE);
  public static final Flag checkSizeFlag = new Flag(Boolean.TRUE);
  public static final Flag maxSizeFlag = new Flag(1024 * 1024);

  private FeedbackFlags() {}

  /** A flag with a fixed value. */
  public static final class Flag {
    private final Object value;

    Flag(Object value) {
      this.value = value;
    }

    public Object get() {
      return value;
    }
  }
}
