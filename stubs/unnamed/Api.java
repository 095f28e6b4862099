// Stand-in for Play services' Api: a named service API, its client builder and the key it is
// registered under.
package unnamed;

public final class Api {
  public final String name;
  public final ClientBuilder clientBuilder;
  public final Object key;

  public Api(String name, ClientBuilder clientBuilder, Object key, Object unusedA, Object unusedB) {
    this.name = name;
    this.clientBuilder = clientBuilder;
    this.key = key;
  }
}
