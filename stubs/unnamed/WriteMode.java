// Stand-in for Guava's FileWriteMode (outside code that can't be had).
package unnamed;

public enum WriteMode {
  APPEND
}
