// Stand-in for the request type that ResourceUtils.createSession takes (that method only throws;
// nothing makes a request).
package unnamed;

public final class SessionRequest {}
