// Stand-in for Play services' ClientSettings (account and scopes a client is made with).
package unnamed;

public final class ClientSettings {}
