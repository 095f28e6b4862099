/*
 * Maps hashField onto SystemHealthMetric. The hashed name is field n, the plain name is field d
 * with presence bit 0x4, and the hashed id is field c with presence bit 0x2.
 */
package unnamed;

final class MetricNameAccessor implements HashedFieldAccessor {
  @Override
  public String getHashedName(ffq builder) {
    return ((SystemHealthMetric) ((fea) builder).instance).n;
  }

  @Override
  public String getName(ffq builder) {
    return ((SystemHealthMetric) ((fea) builder).instance).d;
  }

  @Override
  public void clearHashedName(ffq builder) {
    fea casted = (fea) builder;
    casted.copyOnWrite();
    SystemHealthMetric instance = (SystemHealthMetric) casted.instance;
    SystemHealthMetric defaultInstance = SystemHealthMetric.DEFAULT_INSTANCE;
    instance.a &= ~0x00000004;
    instance.d = SystemHealthMetric.DEFAULT_INSTANCE.d;
  }

  @Override
  public void setHashedId(ffq builder, Long hashed) {
    // A null id sets c to 0 and drops bit 0x2. Any other value is unboxed into c and sets the bit;
    // for example, a hash of 42 gives c = 42 and a |= 0x2.
    if (hashed == null) {
      fea casted = (fea) builder;
      casted.copyOnWrite();
      SystemHealthMetric instance = (SystemHealthMetric) casted.instance;
      SystemHealthMetric defaultInstance = SystemHealthMetric.DEFAULT_INSTANCE;
      instance.a &= ~0x00000002;
      instance.c = 0;
    } else {
      long longValue = hashed;
      fea casted = (fea) builder;
      casted.copyOnWrite();
      SystemHealthMetric instance = (SystemHealthMetric) casted.instance;
      SystemHealthMetric defaultInstance = SystemHealthMetric.DEFAULT_INSTANCE;
      instance.a |= 0x00000002;
      instance.c = longValue;
    }
  }
}
