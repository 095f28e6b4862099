/*
 * Provides the hashField mapping for ProcessStats, used on the battery section's process stats.
 * The hashed name is e, the plain name is d with bit 0x4, and the id is c with bit 0x2.
 */
package unnamed;

final class ProcessNameAccessor implements HashedFieldAccessor {
  @Override
  public String getHashedName(ffq builder) {
    return ((ProcessStats) ((fea) builder).instance).e;
  }

  @Override
  public String getName(ffq builder) {
    return ((ProcessStats) ((fea) builder).instance).d;
  }

  @Override
  public void clearHashedName(ffq builder) {
    fea casted = (fea) builder;
    casted.copyOnWrite();
    ProcessStats instance = (ProcessStats) casted.instance;
    ProcessStats defaultInstance = ProcessStats.DEFAULT_INSTANCE;
    instance.a &= ~0x00000004;
    instance.d = ProcessStats.DEFAULT_INSTANCE.d;
  }

  @Override
  public void setHashedId(ffq builder, Long hashed) {
    // hashField passes null when e is non-empty, which leaves c at 0 with bit 0x2 cleared;
    // otherwise c holds the hash of d.
    if (hashed == null) {
      fea casted = (fea) builder;
      casted.copyOnWrite();
      ProcessStats instance = (ProcessStats) casted.instance;
      ProcessStats defaultInstance = ProcessStats.DEFAULT_INSTANCE;
      instance.a &= ~0x00000002;
      instance.c = 0;
    } else {
      long longValue = hashed;
      fea casted = (fea) builder;
      casted.copyOnWrite();
      ProcessStats instance = (ProcessStats) casted.instance;
      ProcessStats defaultInstance = ProcessStats.DEFAULT_INSTANCE;
      instance.a |= 0x00000002;
      instance.c = longValue;
    }
  }
}
