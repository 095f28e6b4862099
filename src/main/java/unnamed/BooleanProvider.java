package unnamed;

/** Gives the boolean it was made with (whether the sampling module runs in steady state). */
final class BooleanProvider implements hlb<Boolean> {
  private final boolean value;

  BooleanProvider(boolean value) {
    this.value = value;
  }

  @Override
  public Boolean b() {
    return value;
  }
}
