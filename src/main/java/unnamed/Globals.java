/*
 * Holds a volatile delegate, starting as eag.a, and a shared lock object.
 */
package unnamed;

public final class Globals {

  static volatile eaz delegate = eag.a;
  public static final Object LOCK = new Object();
}
