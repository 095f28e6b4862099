package unnamed;

/** Search terms: a term with the keyword prefix "k:" is matched against tour text, not tags. */
public final class BrokerHandlerInternal {
  private BrokerHandlerInternal() {}

  public static boolean hasPolyPrefix(String term) {
    return term.startsWith("k:");
  }
}
