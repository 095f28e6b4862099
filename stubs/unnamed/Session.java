// Stand-in for the session type that ResourceUtils.createSession names (that method only throws;
// nothing reads a session).
package unnamed;

public final class Session {}
