// Stand-in for Play services' Api.Client: the client a ClientBuilder makes for one Api.
package unnamed;

public interface Client {}
