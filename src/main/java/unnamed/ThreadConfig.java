package unnamed;

/** Thread settings: the priority the "Primes-init" thread is given. */
final class ThreadConfig extends PrimesFlags2 {
  public final int priority;

  ThreadConfig(int priority) {
    this.priority = priority;
  }
}
