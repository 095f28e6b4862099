// Stand-in for the Play services feedback library's privacy flag (whether a report is certified
// free of personal data): off, as its default.
package unnamed;

public final class PrivacyFlags {
  public static final Flag PII_FREE = new Flag(false);

  private PrivacyFlags() {}

  /** A flag whose value tells whether it is enabled. */
  public static final class Flag {
    private final boolean enabled;

    Flag(boolean enabled) {
      this.enabled = enabled;
    }

    public Flag get() {
      return this;
    }

    public boolean isEnabled() {
      return enabled;
    }
  }
}
