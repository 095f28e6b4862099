/*
 * Replaces names in a metric with 64-bit hashes from NameHasher before handing it to the
 * subclass's transmitMetric. accept copies the incoming message into a builder and hashes its
 * top-level metric name. It then rebuilds nested messages in the battery, package, network and
 * trace sections. A section is touched only when its presence bit is set and, except for battery,
 * only when its list is non-empty. Rebuilt children are put back into their parent builders, and
 * the finished message goes to transmitMetric at the end.
 */
package unnamed;

import android.text.TextUtils;

public abstract class HashingTransmitter implements EventListener {

  private static final efh LOGGER =
      efh.a("com/google/android/libraries/performance/primes/transmitter/impl/HashedNamesTransmitter");

  /**
   * These accessors hold no state and are shared by all instances; each names the fields hashField
   * works on for one message type.
   */
  static final HashedFieldAccessor metricNameAccessor = new MetricNameAccessor();
  static final HashedFieldAccessor processNameAccessor = new ProcessNameAccessor();
  static final HashedFieldAccessor packageNameAccessor = new PackageNameAccessor();

  /** Makes {@code HashingTransmitter} sub-classes implement the protected transmitMetric method. */
  protected abstract void transmitMetric(SystemHealthMetric metric);

  @Override
  public final void accept(SystemHealthMetric original) {
    LOGGER.e().a("com/google/android/libraries/performance/primes/transmitter/impl/HashedNamesTransmitter", "send", 172, "HashedNamesTransmitter.java").a("unhashed: %s", original);
    SystemHealthMetric message = original;


    fea messageBuilder = message.toBuilder();

    // The builder's instance is read again after each step below, because those steps call
    // copyOnWrite on it.
    hashField(metricNameAccessor, messageBuilder);

    SystemHealthMetric instance = (SystemHealthMetric) messageBuilder.instance;
    // Bit 0x200 marks the battery section, and the section's own bit 0x1 marks its ProcessStats; a
    // null field reads as the default instance.
    if ((instance.a & 0x200) != 0) {
      BatteryMetric j = instance.j;
      if (((j == null ? BatteryMetric.DEFAULT_INSTANCE : j).a & 0x00000001) != 0) {
        BatteryMetric j2 = ((SystemHealthMetric) messageBuilder.instance).j;
        feg b = (j2 == null ? BatteryMetric.DEFAULT_INSTANCE : j2).b;
        fea processBuilder = (b == null ? ProcessStats.DEFAULT_INSTANCE : b).toBuilder();

        // Hashes the process name inside a copy of the ProcessStats. That copy then replaces b in
        // a copy of the battery message, which in turn replaces j.
        hashField(processNameAccessor, processBuilder);

        feg j3 = ((SystemHealthMetric) messageBuilder.instance).j;
        fea appDetailsBuilder = (j3 == null ? BatteryMetric.DEFAULT_INSTANCE : j3).toBuilder();
        appDetailsBuilder.copyOnWrite();
        BatteryMetric instance1 = (BatteryMetric) appDetailsBuilder.instance;
        ProcessStats processStats = (ProcessStats) processBuilder.build();
        // Each build() result is checked, so a null child throws NullPointerException instead of
        // being stored.
        if (processStats == null) {
          throw null;
        }
        instance1.b = processStats;
        instance1.a |= 0x00000001;

        messageBuilder.copyOnWrite();
        SystemHealthMetric instance2 = (SystemHealthMetric) messageBuilder.instance;
        BatteryMetric batteryMetric = (BatteryMetric) appDetailsBuilder.build();
        if (batteryMetric == null) {
          throw null;
        }
        instance2.j = batteryMetric;
        instance2.a |= 0x00000200;
      }
    }
    instance = (SystemHealthMetric) messageBuilder.instance;
    if ((instance.a & 0x100) != 0) {
      PackageMetric i = instance.i;
      // j holds the package directories. Each one is rebuilt and written back at its own index i3,
      // so the list keeps its length and order.
      if ((i == null ? PackageMetric.DEFAULT_INSTANCE : i).j.size() != 0) {
        feg i2 = ((SystemHealthMetric) messageBuilder.instance).i;
        fea builder = (i2 == null
                           ? PackageMetric.DEFAULT_INSTANCE
                           : i2).toBuilder();
        for (int i3 = 0; i3 < ((PackageMetric) builder.instance).j.size(); i3++) {
          fea builder2 = ((PackageDirectory) ((PackageMetric) builder.instance).j.get(i3))
                                .toBuilder();
          // Only a non-empty path b is split and hashed, and c is first reset to an empty list so
          // earlier ids are not kept.
          if (!TextUtils.isEmpty(((PackageDirectory) builder2.instance).b)) {
            builder2.copyOnWrite();
            PackageDirectory instance3 = (PackageDirectory) builder2.instance;
            PackageDirectory defaultInstance = PackageDirectory.DEFAULT_INSTANCE;
            instance3.c = PackageDirectory.emptyLongList();
            // For b = "/data//app/" this yields ["data", "app"], and c becomes [hash("data"),
            // hash("app")].
            String[] split2 = splitPath(((PackageDirectory) builder2.instance).b);
            int length2 = split2.length;

            long[] src = new long[length2];
            for (int i4 = 0; i4 < length2; i4++) {
              src[i4] = NameHasher.hash(split2[i4]);
            }
            for (long value : src) {
              builder2.copyOnWrite();
              PackageDirectory instance4 = (PackageDirectory) builder2.instance;
              // The list is replaced by feg.mutableCopy when its a() check fails, before each
              // value is appended.
              if (!instance4.c.a()) {
                instance4.c = feg.mutableCopy(instance4.c);
              }
              instance4.c.a(value);
            }
          }

          // The path b and its bit 0x1 are cleared for every directory, including those whose path
          // was empty.
          builder2.copyOnWrite();
          PackageDirectory instance5 = (PackageDirectory) builder2.instance;
          PackageDirectory defaultInstance2 = PackageDirectory.DEFAULT_INSTANCE;
          instance5.a &= ~0x00000001;
          instance5.b = PackageDirectory.DEFAULT_INSTANCE.b;

          builder.copyOnWrite();
          PackageMetric instance6 = (PackageMetric) builder.instance;
          PackageDirectory instance7 = (PackageDirectory) builder2.build();
          if (instance7 == null) {
            throw null;
          }
          instance6.ensureListMutable();
          instance6.j.set(i3, instance7);
        }

        messageBuilder.copyOnWrite();
        SystemHealthMetric instance8 = (SystemHealthMetric) messageBuilder.instance;
        PackageMetric packageMetric = (PackageMetric) builder.build();
        if (packageMetric == null) {
          throw null;
        }
        instance8.i = packageMetric;

        // Bit 0x100 was already set to enter this branch and stays set on the rebuilt message.
        instance8.a |= 0x00000100;
      }
    }
    instance = (SystemHealthMetric) messageBuilder.instance;
    if ((instance.a & 0x0020) != 0) {
      NetworkMetric f = instance.f;
      if ((f == null ? NetworkMetric.DEFAULT_INSTANCE : f).a.size() != 0) {
        feg f2 = ((SystemHealthMetric) messageBuilder.instance).f;
        fea builder = (f2 == null
                           ? NetworkMetric.DEFAULT_INSTANCE
                           : f2).toBuilder();
        for (int i = 0; i < ((NetworkMetric) builder.instance).a.size(); i++) {
          fea builder2 = ((NetworkEvent) ((NetworkMetric) builder.instance).a.get(i))
                                .toBuilder();
          // Uses the same path hashing as for directories: each network event's path d becomes a
          // list of component hashes in e, then d and its bit 0x40000 are cleared.
          if (!TextUtils.isEmpty(((NetworkEvent) builder2.instance).d)) {
            builder2.copyOnWrite();
            NetworkEvent instance9 = (NetworkEvent) builder2.instance;
            NetworkEvent defaultInstance3 = NetworkEvent.DEFAULT_INSTANCE;
            instance9.e = NetworkEvent.emptyLongList();
            String[] split = splitPath(((NetworkEvent) builder2.instance).d);
            int length = split.length;
            long[] array = new long[length];
            for (int i2 = 0; i2 < length; i2++) {
              array[i2] = NameHasher.hash(split[i2]);
            }
            for (long value2 : array) {
              builder2.copyOnWrite();
              NetworkEvent instance10 = (NetworkEvent) builder2.instance;
              if (!instance10.e.a()) {
                instance10.e = feg.mutableCopy(instance10.e);
              }
              instance10.e.a(value2);
            }
          }
          builder2.copyOnWrite();
          NetworkEvent instance11 = (NetworkEvent) builder2.instance;
          NetworkEvent defaultInstance4 = NetworkEvent.DEFAULT_INSTANCE;
          instance11.a &= ~0x00040000;
          instance11.d = NetworkEvent.DEFAULT_INSTANCE.d;
          builder.copyOnWrite();
          NetworkMetric instance12 = (NetworkMetric) builder.instance;
          NetworkEvent instance13 = (NetworkEvent) builder2.build();
          if (instance13 == null) {
            throw null;
          }
          if (!instance12.a.a()) {
            instance12.a = feg.mutableCopy(instance12.a);
          }
          instance12.a.set(i, instance13);
        }
        messageBuilder.copyOnWrite();
        SystemHealthMetric instance14 = (SystemHealthMetric) messageBuilder.instance;
        NetworkMetric networkMetric = (NetworkMetric) builder.build();
        if (networkMetric == null) {
          throw null;
        }
        instance14.f = networkMetric;
        instance14.a |= 0x00000020;
      }
    }
    instance = (SystemHealthMetric) messageBuilder.instance;
    // Under trace bit 0x8000, each span in d goes through hashField with packageNameAccessor,
    // which hashes the span's d into c unless its b is non-empty.
    if ((instance.a & 0x8000) != 0) {
      TraceMetric m = instance.m;
      if ((m == null
               ? TraceMetric.DEFAULT_INSTANCE
               : m).d.size() != 0) {
        feg m2 = ((SystemHealthMetric) messageBuilder.instance).m;
        fea builder = (m2 == null
                           ? TraceMetric.DEFAULT_INSTANCE
                           : m2).toBuilder();
        for (int i = 0; i < ((TraceMetric) builder.instance).d.size(); i++) {
          fea builder2 = ((TraceSpan) ((TraceMetric) builder.instance).d.get(i))
                                .toBuilder();

          hashField(packageNameAccessor, builder2);

          builder.copyOnWrite();
          TraceMetric instance15 = (TraceMetric) builder.instance;
          TraceSpan instance16 = (TraceSpan) builder2.build();
          if (instance16 == null) {
            throw null;
          }
          if (!instance15.d.a()) {
            instance15.d = feg.mutableCopy(instance15.d);
          }
          instance15.d.set(i, instance16);
        }
        messageBuilder.copyOnWrite();
        SystemHealthMetric instance17 = (SystemHealthMetric) messageBuilder.instance;
        TraceMetric traceMetric = (TraceMetric) builder.build();
        if (traceMetric == null) {
          throw null;
        }
        instance17.m = traceMetric;
        instance17.a |= 0x00008000;
      }
    }
    // The subclass receives only the rebuilt message with hashed fields.
    transmitMetric((SystemHealthMetric) messageBuilder.build());
  }

  /**
   * Works on whichever message type the accessor casts the builder to. If getHashedName returns an
   * empty or null string, the id is set to NameHasher.hash of getName's value; otherwise the id
   * and its presence bit are cleared. clearHashedName runs last in both cases, so the plain name
   * is removed either way. For example, a metric named "a" with an empty n ends with c = hash("a")
   * and d cleared.
   */
  static void hashField(HashedFieldAccessor accessor, ffq builder) {

    String hashedName = accessor.getHashedName(builder);
    String string = accessor.getName(builder);


    if (TextUtils.isEmpty(hashedName)) {
      accessor.setHashedId(builder, NameHasher.hash(string));
    } else {
      accessor.setHashedId(builder, null);
    }

    accessor.clearHashedName(builder);
  }

  /** Splits a path in components by "/", discarding leading "/"; consecutive "/" are collapsed. */
  private static String[] splitPath(String path) {
    // split path by "/" and discard leading "/". Consecutive "/" are collapsed.
    return path.replaceFirst("^/+", "").split("/+");
  }
}
