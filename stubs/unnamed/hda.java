// Stands in for the async HTTP library's data emitter base of a request: a is called once the
// request body has been received.
package unnamed;

public class hda implements hcz {
  public heh a;
}
