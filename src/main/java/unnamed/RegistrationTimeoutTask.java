package unnamed;

/** Registers the service again if the registration started at {@code registrationTime} is still the current one. */
final class RegistrationTimeoutTask implements Runnable {
  final NsdServiceRegistrar owner;
  final long registrationTime;
  final int port;

  public RegistrationTimeoutTask(NsdServiceRegistrar owner, long registrationTime, int port) {
    this.owner = owner;
    this.registrationTime = registrationTime;
    this.port = port;
  }

  @Override
  public final void run() {
    // Runs 30 s after a registration; repeats it only if one is still present and no newer
    // registerService call replaced the timestamp.
    if (this.owner.registration.isPresent() && this.registrationTime == this.owner.registrationTimestamp) {
      this.owner.registerService(this.port);
    }
  }
}
