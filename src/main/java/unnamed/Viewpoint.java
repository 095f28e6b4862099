/*
 * Holds one viewpoint's connection data, taken from a Settings3: id, port, secure flag, option and
 * extras. The isActive, label, viewingMode and attempts fields are volatile, so changes made on
 * one thread are seen by others. getDescription formats a label from the option with the id and
 * port.
 */
package unnamed;

public final class Viewpoint {
  public volatile boolean isActive;
  public volatile String label = "";
  public volatile Tour2 viewingMode = Tour2.UNKNOWN_VIEWING_MODE;

  private final Option value;

  public final int port;
  public final boolean secure;
  public final edb extras;
  public final String id;
  public volatile int attempts;

  public Viewpoint(Settings3 settings, String id) {
    this.id = id;
    this.port = settings.c;
    this.secure = settings.e;
    // A null option falls back to the default instance, so getDescription never dereferences null.
    this.value = settings.b == null ? Option.DEFAULT_INSTANCE : settings.b;
    attempts = 0;
    edb tmp;
    // The tags in g are read only when bit 32 of a is set and the tag list is non-empty. Otherwise
    // extras comes from edb.g().
    if ((settings.a & 32) != 0) {
      TourInfo2 info = settings.g;
      // A null g is treated as the default instance before its tags are counted.
      if ((info == null ? TourInfo2.DEFAULT_INSTANCE : info).tags.size() != 0) {
        TourInfo2 info2 = settings.g;
        tmp = edb.a((info2 == null ? TourInfo2.DEFAULT_INSTANCE : info2).tags);
        this.extras = tmp;
        return;
      }
    }
    tmp = edb.g();
    this.extras = tmp;
  }

  public String getDescription() {
    String label = value.b;
    String id = this.id;
    int port = this.port;
    // For option label "front", id "host" and port 8080 this returns "front @host:8080".
    return new StringBuilder(String.valueOf(label).length() + 14 + String.valueOf(id).length()).append(label)
        .append(" @")
        .append(id)
        .append(":")
        .append(port)
        .toString();
  }
}
