// Stand-in for the feature-highlight library's callback (which can't be had here): the host hands
// it out by the highlight's callback tag (CallbackProvider), and a() runs when the highlight is
// dismissed.
package unnamed;

public abstract class cwe implements Callback {
  public abstract void a();
}
