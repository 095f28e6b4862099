package unnamed;

/** List equality as the settings classes compare their pattern lists. */
final class ListUtil {
  private ListUtil() {}

  static boolean listsEqual(Object a, Object b) {
    return a == null ? b == null : a.equals(b);
  }
}
