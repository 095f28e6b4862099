/*
 * Follows the same pattern as MetricNameAccessor, for TraceSpan. getHashedName reads b and getName
 * reads d; clearing resets d and bit 0x4, and the id goes to c with bit 0x2.
 */
package unnamed;

final class PackageNameAccessor implements HashedFieldAccessor {
  @Override
  public String getHashedName(ffq builder) {
    return ((TraceSpan) ((fea) builder).instance).b;
  }

  @Override
  public String getName(ffq builder) {
    return ((TraceSpan) ((fea) builder).instance).d;
  }

  @Override
  public void clearHashedName(ffq builder) {
    fea casted = (fea) builder;
    casted.copyOnWrite();
    TraceSpan instance = (TraceSpan) casted.instance;
    TraceSpan defaultInstance = TraceSpan.DEFAULT_INSTANCE;
    instance.a &= ~0x00000004;
    instance.d = TraceSpan.DEFAULT_INSTANCE.d;
  }

  @Override
  public void setHashedId(ffq builder, Long hashed) {
    // Null sets c to 0 and clears bit 0x2; hashField passes null when the span's b is non-empty.
    if (hashed == null) {
      fea casted = (fea) builder;
      casted.copyOnWrite();
      TraceSpan instance = (TraceSpan) casted.instance;
      TraceSpan defaultInstance = TraceSpan.DEFAULT_INSTANCE;
      instance.a &= ~0x00000002;
      instance.c = 0;
    } else {
      long longValue = hashed;
      fea casted = (fea) builder;
      casted.copyOnWrite();
      TraceSpan instance = (TraceSpan) casted.instance;
      TraceSpan defaultInstance = TraceSpan.DEFAULT_INSTANCE;
      instance.a |= 0x00000002;
      instance.c = longValue;
    }
  }
}
