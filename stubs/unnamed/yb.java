// Stand-in for AndroidX's SwipeRefreshLayout.OnRefreshListener (obfuscated as yb): a() is onRefresh.
package unnamed;

public interface yb {
  /** onRefresh */
  void a();
}
