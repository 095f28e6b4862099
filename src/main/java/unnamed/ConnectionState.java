/*
 * Lists four connection states: UNKNOWN, CONNECTING, CONNECTED and DISCONNECTED.
 */
package unnamed;

public enum ConnectionState {
  UNKNOWN,
  CONNECTING,
  CONNECTED,
  DISCONNECTED,
}
