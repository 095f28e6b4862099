/*
 * Holds three providers, checking each one for null before storing it.
 */
package unnamed;

final class RecorderArgs {
  public final Provider dispatcherProvider;
  public final Provider timerProvider;
  public final Provider schedulerProvider;

  public RecorderArgs(Provider p1, Provider p2, Provider p3) {
    checkArgNotNull(p1, 1);
    this.dispatcherProvider = p1;
    checkArgNotNull(p2, 2);
    this.timerProvider = p2;
    checkArgNotNull(p3, 3);
    this.schedulerProvider = p3;
  }

  /**
   * Throws NullPointerException naming the argument's 1-based position; for example, a null second
   * provider reports "Argument index: 2".
   */
  public static void checkArgNotNull(Object argument, int index) {
    if (argument == null) {
      throw new NullPointerException((new StringBuilder(93)).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(index).toString());
    }
  }
}
