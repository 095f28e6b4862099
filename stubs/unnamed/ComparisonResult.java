// Stand-in for Guava's ComparisonChain (outside code that can't be had), under the name callers
// use: the chain's three states and result() the comparison they stand for.
package unnamed;

public enum ComparisonResult {
  LESS(-1),
  EQUAL(0),
  GREATER(1);

  private final int result;

  ComparisonResult(int result) {
    this.result = result;
  }

  public int result() {
    return result;
  }
}
