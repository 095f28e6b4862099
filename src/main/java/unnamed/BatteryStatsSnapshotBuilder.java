/*
 * Turns one HealthStats reading into a BatteryStatsSnapshot. build first copies each keyed
 * HealthStats entry into a BatteryStatsProto through StatsExtractor. Long fields are written only
 * when non-zero and byte fields only when non-null, each with its own presence bit, while int and
 * list fields always go through setters. It then reopens the built proto and passes each wakelock,
 * sync, job and sensor entry through the attributor held by the capture's timing, replacing the
 * entry in place. Finally it pairs the attributed proto with the stored times, session state and
 * flag, plus a timestamp and category hash read from the capture's stats provider.
 */
package unnamed;

import android.os.health.HealthStats;

import java.util.Collections;

/**
 * Builder for {@link BatteryStatsSnapshot}.
 */
public final class BatteryStatsSnapshotBuilder {
  /**
   * Supplies both the attributor, through its timing, and the stats provider that yields the
   * timestamp and category.
   */
  final BatteryCapture capture;
  /**
   * Passed into the snapshot unchanged; build does not compare the two times or check them for
   * null, so an end before the start is kept as given.
   */
  final Long startMs;
  final Long endMs;
  /**
   * Only read, key by key, through StatsExtractor; build never writes to it.
   */
  final HealthStats healthStats;
  /**
   * Both are copied into the snapshot as they are, and a null Boolean is passed through without
   * unboxing.
   */
  final SessionState sessionState;
  final Boolean enabled;

  /**
   * Stores references only; nothing is read from healthStats or the capture until build runs.
   */
  public BatteryStatsSnapshotBuilder(
      BatteryCapture batteryCapture,
      Long startMs,
      Long endMs,
      HealthStats healthStats,
      SessionState sessionState,
      Boolean enabled) {
    this.capture = batteryCapture;
    this.startMs = startMs;
    this.endMs = endMs;
    this.healthStats = healthStats;
    this.sessionState = sessionState;
    this.enabled = enabled;
  }

  /**
   * Each call re-reads healthStats and calls the stats provider again, so two builds from one
   * builder may carry different timestamps; the builder's own fields are never changed.
   */
  public final BatteryStatsSnapshot build() {

    BatteryCapture capture = this.capture;
    LogTag tag = BatteryCapture.tag;
    BatteryTiming timing = capture.timing;

    HealthStats healthStats = this.healthStats;
    // Starting from the default instance means any field this method skips keeps its default value
    // and its presence bit stays clear.
    ProtoBuilder builder = BatteryStatsProto.DEFAULT_INSTANCE.createBuilder();
    // Worked case: if key 10001 reads 5, bit 1 of bitField0 is set and stat10001 becomes 5; if it
    // reads 0, the proto is left exactly as if the key were absent.
    long long_ = StatsExtractor.getLong(healthStats, 10001);
    if (long_ != 0L) {
      // Every direct write to builder.instance is preceded by copyOnWrite(); a field added in this
      // style needs the same call before the instance is touched.
      builder.copyOnWrite();
      BatteryStatsProto batteryStatsProto = (BatteryStatsProto) builder.instance;
      // Presence bits are handed out in field order, not key order: keys 10001 to 10004 take 1, 2,
      // 4 and 8.
      batteryStatsProto.bitField0 |= 1;
      batteryStatsProto.stat10001 = long_;
    }
    long long_0 = StatsExtractor.getLong(healthStats, 10002);
    if (long_0 != 0L) {
      builder.copyOnWrite();
      BatteryStatsProto batteryStatsProto = (BatteryStatsProto) builder.instance;
      batteryStatsProto.bitField0 |= 2;
      batteryStatsProto.stat10002 = long_0;
    }
    long long_1 = StatsExtractor.getLong(healthStats, 10003);
    if (long_1 != 0L) {
      builder.copyOnWrite();
      BatteryStatsProto batteryStatsProto = (BatteryStatsProto) builder.instance;
      batteryStatsProto.bitField0 |= 4;
      batteryStatsProto.stat10003 = long_1;
    }
    // After this field's mask 8, the next bitField0 bit, 0x10, goes to the byte field for key
    // 10011, not to a long.
    long long_2 = StatsExtractor.getLong(healthStats, 10004);
    if (long_2 != 0L) {
      builder.copyOnWrite();
      BatteryStatsProto batteryStatsProto = (BatteryStatsProto) builder.instance;
      batteryStatsProto.bitField0 |= 8;
      batteryStatsProto.stat10004 = long_2;
    }
    // Int fields are set unconditionally, so a zero is still written; these setters take no
    // bitField bit in this method.
    builder.setStat10005(StatsExtractor.getInt(healthStats, 10005));
    builder.setStat10006(StatsExtractor.getInt(healthStats, 10006));
    builder.setStat10007(StatsExtractor.getInt(healthStats, 10007));
    builder.setStat10008(StatsExtractor.getInt(healthStats, 10008));
    builder.setStat10009(StatsExtractor.getInt(healthStats, 10009));
    builder.setStat10010(StatsExtractor.getInt(healthStats, 10010));
    // A byte field is stored only when getBytes returns non-null, and its presence bit is set
    // after the value is assigned.
    ByteValue bytesValue =
        StatsExtractor.getBytes(healthStats, 10011);
    if (bytesValue != null) {
      builder.copyOnWrite();
      BatteryStatsProto batteryStatsProto = (BatteryStatsProto) builder.instance;
      bytesValue.getClass();
      batteryStatsProto.stat10011 = bytesValue;
      batteryStatsProto.bitField0 |= 0x10;
    }
    builder.setStat10012(StatsExtractor.getInt(healthStats, 10012));
    // The lists for keys 10014 and 10015 are converted by their converter singletons and set
    // unconditionally, whatever getStatList returns.
    StatsList statList =
        StatsExtractor.getStatList(healthStats, 10014);
    builder.setStat10014(ProcessStatsConverter.INSTANCE.convert(statList));
    StatsList statList0 =
        StatsExtractor.getStatList(healthStats, 10015);
    builder.setStat10015(JobStatsConverter.INSTANCE.convert(statList0));
    // Long bits resume at 0x20 here, and each following long or byte field doubles the previous
    // mask.
    long long_3 = StatsExtractor.getLong(healthStats, 10016);
    if (long_3 != 0L) {
      builder.copyOnWrite();
      BatteryStatsProto batteryStatsProto = (BatteryStatsProto) builder.instance;
      batteryStatsProto.bitField0 |= 0x20;
      batteryStatsProto.stat10016 = long_3;
    }
    long long_4 = StatsExtractor.getLong(healthStats, 10017);
    if (long_4 != 0L) {
      builder.copyOnWrite();
      BatteryStatsProto batteryStatsProto = (BatteryStatsProto) builder.instance;
      batteryStatsProto.bitField0 |= 0x40;
      batteryStatsProto.stat10017 = long_4;
    }
    long long_5 = StatsExtractor.getLong(healthStats, 10018);
    if (long_5 != 0L) {
      builder.copyOnWrite();
      BatteryStatsProto batteryStatsProto = (BatteryStatsProto) builder.instance;
      batteryStatsProto.bitField0 |= 0x80;
      batteryStatsProto.stat10018 = long_5;
    }
    long long_6 = StatsExtractor.getLong(healthStats, 10019);
    if (long_6 != 0L) {
      builder.copyOnWrite();
      BatteryStatsProto batteryStatsProto = (BatteryStatsProto) builder.instance;
      batteryStatsProto.bitField0 |= 0x100;
      batteryStatsProto.stat10019 = long_6;
    }
    long long_7 = StatsExtractor.getLong(healthStats, 10020);
    if (long_7 != 0L) {
      builder.copyOnWrite();
      BatteryStatsProto batteryStatsProto = (BatteryStatsProto) builder.instance;
      batteryStatsProto.bitField0 |= 0x200;
      batteryStatsProto.stat10020 = long_7;
    }
    long long_8 = StatsExtractor.getLong(healthStats, 10021);
    if (long_8 != 0L) {
      builder.copyOnWrite();
      BatteryStatsProto batteryStatsProto = (BatteryStatsProto) builder.instance;
      batteryStatsProto.bitField0 |= 0x400;
      batteryStatsProto.stat10021 = long_8;
    }
    long long_9 = StatsExtractor.getLong(healthStats, 10022);
    if (long_9 != 0L) {
      builder.copyOnWrite();
      BatteryStatsProto batteryStatsProto = (BatteryStatsProto) builder.instance;
      batteryStatsProto.bitField0 |= 0x800;
      batteryStatsProto.stat10022 = long_9;
    }
    long long_10 = StatsExtractor.getLong(healthStats, 10023);
    if (long_10 != 0L) {
      builder.copyOnWrite();
      BatteryStatsProto batteryStatsProto = (BatteryStatsProto) builder.instance;
      batteryStatsProto.bitField0 |= 0x1000;
      batteryStatsProto.stat10023 = long_10;
    }
    long long_11 = StatsExtractor.getLong(healthStats, 10024);
    if (long_11 != 0L) {
      builder.copyOnWrite();
      BatteryStatsProto batteryStatsProto = (BatteryStatsProto) builder.instance;
      batteryStatsProto.bitField0 |= 0x2000;
      batteryStatsProto.stat10024 = long_11;
    }
    long long_12 = StatsExtractor.getLong(healthStats, 10025);
    if (long_12 != 0L) {
      builder.copyOnWrite();
      BatteryStatsProto batteryStatsProto = (BatteryStatsProto) builder.instance;
      batteryStatsProto.bitField0 |= 0x4000;
      batteryStatsProto.stat10025 = long_12;
    }
    long long_13 = StatsExtractor.getLong(healthStats, 10026);
    if (long_13 != 0L) {
      builder.copyOnWrite();
      BatteryStatsProto batteryStatsProto = (BatteryStatsProto) builder.instance;
      batteryStatsProto.bitField0 |= 0x8000;
      batteryStatsProto.stat10026 = long_13;
    }
    long long_14 = StatsExtractor.getLong(healthStats, 10027);
    if (long_14 != 0L) {
      builder.copyOnWrite();
      BatteryStatsProto batteryStatsProto = (BatteryStatsProto) builder.instance;
      batteryStatsProto.bitField0 |= 0x10000;
      batteryStatsProto.stat10027 = long_14;
    }
    long long_15 = StatsExtractor.getLong(healthStats, 10028);
    if (long_15 != 0L) {
      builder.copyOnWrite();
      BatteryStatsProto batteryStatsProto = (BatteryStatsProto) builder.instance;
      batteryStatsProto.bitField0 |= 0x20000;
      batteryStatsProto.stat10028 = long_15;
    }
    long long_16 = StatsExtractor.getLong(healthStats, 10029);
    if (long_16 != 0L) {
      builder.copyOnWrite();
      BatteryStatsProto batteryStatsProto = (BatteryStatsProto) builder.instance;
      batteryStatsProto.bitField0 |= 0x40000;
      batteryStatsProto.stat10029 = long_16;
    }
    // Byte and long fields share one bit sequence: key 10030 takes 0x80000, between 0x40000 for
    // key 10029 and 0x100000 for key 10031.
    ByteValue byteValue =
        StatsExtractor.getBytes(healthStats, 10030);
    if (byteValue != null) {
      builder.copyOnWrite();
      BatteryStatsProto batteryStatsProto = (BatteryStatsProto) builder.instance;
      byteValue.getClass();
      batteryStatsProto.stat10030 = byteValue;
      batteryStatsProto.bitField0 |= 0x80000;
    }
    long long_17 = StatsExtractor.getLong(healthStats, 10031);
    if (long_17 != 0L) {
      builder.copyOnWrite();
      BatteryStatsProto batteryStatsProto = (BatteryStatsProto) builder.instance;
      batteryStatsProto.bitField0 |= 0x100000;
      batteryStatsProto.stat10031 = long_17;
    }
    ByteValue byteValue0 =
        StatsExtractor.getBytes(healthStats, 10032);
    if (byteValue0 != null) {
      builder.copyOnWrite();
      BatteryStatsProto batteryStatsProto = (BatteryStatsProto) builder.instance;
      byteValue0.getClass();
      batteryStatsProto.stat10032 = byteValue0;
      batteryStatsProto.bitField0 |= 0x200000;
    }
    ByteValue byteValue1 =
        StatsExtractor.getBytes(healthStats, 10033);
    if (byteValue1 != null) {
      builder.copyOnWrite();
      BatteryStatsProto batteryStatsProto = (BatteryStatsProto) builder.instance;
      byteValue1.getClass();
      batteryStatsProto.stat10033 = byteValue1;
      batteryStatsProto.bitField0 |= 0x400000;
    }
    ByteValue byteValue2 =
        StatsExtractor.getBytes(healthStats, 10034);
    if (byteValue2 != null) {
      builder.copyOnWrite();
      BatteryStatsProto batteryStatsProto = (BatteryStatsProto) builder.instance;
      byteValue2.getClass();
      batteryStatsProto.stat10034 = byteValue2;
      batteryStatsProto.bitField0 |= 0x800000;
    }
    ByteValue byteValue3 =
        StatsExtractor.getBytes(healthStats, 10035);
    if (byteValue3 != null) {
      builder.copyOnWrite();
      BatteryStatsProto batteryStatsProto = (BatteryStatsProto) builder.instance;
      byteValue3.getClass();
      batteryStatsProto.stat10035 = byteValue3;
      batteryStatsProto.bitField0 |= 0x1000000;
    }
    ByteValue byteValue4 =
        StatsExtractor.getBytes(healthStats, 10036);
    if (byteValue4 != null) {
      builder.copyOnWrite();
      BatteryStatsProto batteryStatsProto = (BatteryStatsProto) builder.instance;
      byteValue4.getClass();
      batteryStatsProto.stat10036 = byteValue4;
      batteryStatsProto.bitField0 |= 0x2000000;
    }
    ByteValue byteValue5 =
        StatsExtractor.getBytes(healthStats, 10037);
    if (byteValue5 != null) {
      builder.copyOnWrite();
      BatteryStatsProto batteryStatsProto = (BatteryStatsProto) builder.instance;
      byteValue5.getClass();
      batteryStatsProto.stat10037 = byteValue5;
      batteryStatsProto.bitField0 |= 0x4000000;
    }
    ByteValue byteValue6 =
        StatsExtractor.getBytes(healthStats, 10038);
    if (byteValue6 != null) {
      builder.copyOnWrite();
      BatteryStatsProto batteryStatsProto = (BatteryStatsProto) builder.instance;
      byteValue6.getClass();
      batteryStatsProto.stat10038 = byteValue6;
      batteryStatsProto.bitField0 |= 0x8000000;
    }
    ByteValue byteValue7 =
        StatsExtractor.getBytes(healthStats, 10039);
    if (byteValue7 != null) {
      builder.copyOnWrite();
      BatteryStatsProto batteryStatsProto = (BatteryStatsProto) builder.instance;
      byteValue7.getClass();
      batteryStatsProto.stat10039 = byteValue7;
      batteryStatsProto.bitField0 |= 0x10000000;
    }
    ByteValue byteValue8 =
        StatsExtractor.getBytes(healthStats, 10040);
    if (byteValue8 != null) {
      builder.copyOnWrite();
      BatteryStatsProto batteryStatsProto = (BatteryStatsProto) builder.instance;
      byteValue8.getClass();
      batteryStatsProto.stat10040 = byteValue8;
      batteryStatsProto.bitField0 |= 0x20000000;
    }
    ByteValue byteValue9 =
        StatsExtractor.getBytes(healthStats, 10041);
    if (byteValue9 != null) {
      builder.copyOnWrite();
      BatteryStatsProto batteryStatsProto = (BatteryStatsProto) builder.instance;
      byteValue9.getClass();
      batteryStatsProto.stat10041 = byteValue9;
      batteryStatsProto.bitField0 |= 0x40000000;
    }
    ByteValue byteValue10 =
        StatsExtractor.getBytes(healthStats, 10042);
    if (byteValue10 != null) {
      builder.copyOnWrite();
      BatteryStatsProto batteryStatsProto = (BatteryStatsProto) builder.instance;
      byteValue10.getClass();
      batteryStatsProto.stat10042 = byteValue10;
      // As an int literal 0x80000000 is Integer.MIN_VALUE, but OR-ing it still sets only bit 31,
      // the last free bit of bitField0.
      batteryStatsProto.bitField0 |= 0x80000000;
    }
    ByteValue byteValue11 =
        StatsExtractor.getBytes(healthStats, 10043);
    if (byteValue11 != null) {
      builder.copyOnWrite();
      BatteryStatsProto batteryStatsProto = (BatteryStatsProto) builder.instance;
      byteValue11.getClass();
      batteryStatsProto.stat10043 = byteValue11;
      // bitField0 is full after key 10042, so key 10043 starts bitField1 at 1; a new field after
      // key 10064 would take 0x200000 in bitField1.
      batteryStatsProto.bitField1 |= 1;
    }
    ByteValue byteValue12 =
        StatsExtractor.getBytes(healthStats, 10044);
    if (byteValue12 != null) {
      builder.copyOnWrite();
      BatteryStatsProto batteryStatsProto = (BatteryStatsProto) builder.instance;
      byteValue12.getClass();
      batteryStatsProto.stat10044 = byteValue12;
      batteryStatsProto.bitField1 |= 2;
    }
    // Worked case: key 10045 is the third field in bitField1, so a non-zero reading sets mask 4
    // there.
    long long_18 = StatsExtractor.getLong(healthStats, 10045);
    if (long_18 != 0L) {
      builder.copyOnWrite();
      BatteryStatsProto batteryStatsProto = (BatteryStatsProto) builder.instance;
      batteryStatsProto.bitField1 |= 4;
      batteryStatsProto.stat10045 = long_18;
    }
    long long_19 = StatsExtractor.getLong(healthStats, 10046);
    if (long_19 != 0L) {
      builder.copyOnWrite();
      BatteryStatsProto batteryStatsProto = (BatteryStatsProto) builder.instance;
      batteryStatsProto.bitField1 |= 8;
      batteryStatsProto.stat10046 = long_19;
    }
    long long_20 = StatsExtractor.getLong(healthStats, 10047);
    if (long_20 != 0L) {
      builder.copyOnWrite();
      BatteryStatsProto batteryStatsProto = (BatteryStatsProto) builder.instance;
      batteryStatsProto.bitField1 |= 0x10;
      batteryStatsProto.stat10047 = long_20;
    }
    long long_21 = StatsExtractor.getLong(healthStats, 10048);
    if (long_21 != 0L) {
      builder.copyOnWrite();
      BatteryStatsProto batteryStatsProto = (BatteryStatsProto) builder.instance;
      batteryStatsProto.bitField1 |= 0x20;
      batteryStatsProto.stat10048 = long_21;
    }
    long long_22 = StatsExtractor.getLong(healthStats, 10049);
    if (long_22 != 0L) {
      builder.copyOnWrite();
      BatteryStatsProto batteryStatsProto = (BatteryStatsProto) builder.instance;
      batteryStatsProto.bitField1 |= 0x40;
      batteryStatsProto.stat10049 = long_22;
    }
    long long_23 = StatsExtractor.getLong(healthStats, 10050);
    if (long_23 != 0L) {
      builder.copyOnWrite();
      BatteryStatsProto batteryStatsProto = (BatteryStatsProto) builder.instance;
      batteryStatsProto.bitField1 |= 0x80;
      batteryStatsProto.stat10050 = long_23;
    }
    long long_24 = StatsExtractor.getLong(healthStats, 10051);
    if (long_24 != 0L) {
      builder.copyOnWrite();
      BatteryStatsProto batteryStatsProto = (BatteryStatsProto) builder.instance;
      batteryStatsProto.bitField1 |= 0x100;
      batteryStatsProto.stat10051 = long_24;
    }
    long long_25 = StatsExtractor.getLong(healthStats, 10052);
    if (long_25 != 0L) {
      builder.copyOnWrite();
      BatteryStatsProto batteryStatsProto = (BatteryStatsProto) builder.instance;
      batteryStatsProto.bitField1 |= 0x200;
      batteryStatsProto.stat10052 = long_25;
    }
    long long_26 = StatsExtractor.getLong(healthStats, 10053);
    if (long_26 != 0L) {
      builder.copyOnWrite();
      BatteryStatsProto batteryStatsProto = (BatteryStatsProto) builder.instance;
      batteryStatsProto.bitField1 |= 0x400;
      batteryStatsProto.stat10053 = long_26;
    }
    long long_27 = StatsExtractor.getLong(healthStats, 10054);
    if (long_27 != 0L) {
      builder.copyOnWrite();
      BatteryStatsProto batteryStatsProto = (BatteryStatsProto) builder.instance;
      batteryStatsProto.bitField1 |= 0x800;
      batteryStatsProto.stat10054 = long_27;
    }
    long long_28 = StatsExtractor.getLong(healthStats, 10055);
    if (long_28 != 0L) {
      builder.copyOnWrite();
      BatteryStatsProto batteryStatsProto = (BatteryStatsProto) builder.instance;
      batteryStatsProto.bitField1 |= 0x1000;
      batteryStatsProto.stat10055 = long_28;
    }
    long long_29 = StatsExtractor.getLong(healthStats, 10056);
    if (long_29 != 0L) {
      builder.copyOnWrite();
      BatteryStatsProto batteryStatsProto = (BatteryStatsProto) builder.instance;
      batteryStatsProto.bitField1 |= 0x2000;
      batteryStatsProto.stat10056 = long_29;
    }
    long long_30 = StatsExtractor.getLong(healthStats, 10057);
    if (long_30 != 0L) {
      builder.copyOnWrite();
      BatteryStatsProto batteryStatsProto = (BatteryStatsProto) builder.instance;
      batteryStatsProto.bitField1 |= 0x4000;
      batteryStatsProto.stat10057 = long_30;
    }
    long long_31 = StatsExtractor.getLong(healthStats, 10058);
    if (long_31 != 0L) {
      builder.copyOnWrite();
      BatteryStatsProto batteryStatsProto = (BatteryStatsProto) builder.instance;
      batteryStatsProto.bitField1 |= 0x8000;
      batteryStatsProto.stat10058 = long_31;
    }
    long long_32 = StatsExtractor.getLong(healthStats, 10059);
    if (long_32 != 0L) {
      builder.copyOnWrite();
      BatteryStatsProto batteryStatsProto = (BatteryStatsProto) builder.instance;
      batteryStatsProto.bitField1 |= 0x10000;
      batteryStatsProto.stat10059 = long_32;
    }
    ByteValue byteValue13 =
        StatsExtractor.getBytes(healthStats, 10061);
    // Key 10061 takes 0x20000 in bitField1, directly after 0x10000 for key 10059, because the
    // masks follow the order of the writes.
    if (byteValue13 != null) {
      builder.copyOnWrite();
      BatteryStatsProto batteryStatsProto = (BatteryStatsProto) builder.instance;
      byteValue13.getClass();
      batteryStatsProto.stat10061 = byteValue13;
      batteryStatsProto.bitField1 |= 0x20000;
    }
    long long_33 = StatsExtractor.getLong(healthStats, 10062);
    if (long_33 != 0L) {
      builder.copyOnWrite();
      BatteryStatsProto batteryStatsProto = (BatteryStatsProto) builder.instance;
      batteryStatsProto.bitField1 |= 0x40000;
      batteryStatsProto.stat10062 = long_33;
    }
    long long_34 = StatsExtractor.getLong(healthStats, 10063);
    if (long_34 != 0L) {
      builder.copyOnWrite();
      BatteryStatsProto batteryStatsProto = (BatteryStatsProto) builder.instance;
      batteryStatsProto.bitField1 |= 0x80000;
      batteryStatsProto.stat10063 = long_34;
    }
    long long_35 = StatsExtractor.getLong(healthStats, 10064);
    if (long_35 != 0L) {
      builder.copyOnWrite();
      BatteryStatsProto batteryStatsProto = (BatteryStatsProto) builder.instance;
      batteryStatsProto.bitField1 |= 0x100000;
      batteryStatsProto.stat10064 = long_35;
    }

    // Builds the flat proto, then reopens it with toBuilder so its repeated entries can be
    // rewritten one by one; the passes below therefore see every value set above.
    ProtoBuilder protoBuilder = ((BatteryStatsProto) builder.build()).toBuilder();
    // One attributor serves all seven passes, each of which tells it the kind of entry through a
    // ComponentType.
    StatsAttributor statsAttributor = timing.attributor;

    // The size is re-read on every pass and each entry is written back at its own index, so
    // indices 0 up to the size are attributed once each, in order; with three wakelocks, entries
    // 0, 1 and 2 each go through attribute.
    int i = 0;
    Collections.unmodifiableList(((BatteryStatsProto) protoBuilder.instance).wakelocks);
    while (i < ((BatteryStatsProto) protoBuilder.instance).wakelocks.size()) {
      protoBuilder.setWakelocks(
          i,
          statsAttributor.attribute(
              ComponentType.WAKELOCK,
              protoBuilder.getWakelocks(i)));
      i++;
    }

    int i0 = 0;
    // Holds, timers and events are all tagged WAKELOCK, so the attributor receives the same
    // ComponentType for all four wakelock lists.
    Collections.unmodifiableList(((BatteryStatsProto) protoBuilder.instance).wakelockHolds);
    while (i0 < ((BatteryStatsProto) protoBuilder.instance).wakelockHolds.size()) {
      protoBuilder.setWakelockHolds(
          i0,
          statsAttributor.attribute(
              ComponentType.WAKELOCK,
              protoBuilder.getWakelockHolds(i0)));
      i0++;
    }

    int i1 = 0;
    Collections.unmodifiableList(((BatteryStatsProto) protoBuilder.instance).wakelockTimers);
    while (i1 < ((BatteryStatsProto) protoBuilder.instance).wakelockTimers.size()) {
      protoBuilder.setWakelockTimers(
          i1,
          statsAttributor.attribute(
              ComponentType.WAKELOCK,
              protoBuilder.getWakelockTimers(i1)));
      i1++;
    }

    int i2 = 0;
    Collections.unmodifiableList(((BatteryStatsProto) protoBuilder.instance).wakelockEvents);
    while (i2 < ((BatteryStatsProto) protoBuilder.instance).wakelockEvents.size()) {
      protoBuilder.setWakelockEvents(
          i2,
          statsAttributor.attribute(
              ComponentType.WAKELOCK,
              protoBuilder.getWakelockEvents(i2)));
      i2++;
    }

    // Syncs use SYNC, jobs JOB and sensors SENSOR; PROCESS is not passed to the attributor
    // anywhere in this method.
    int i3 = 0;
    Collections.unmodifiableList(((BatteryStatsProto) protoBuilder.instance).syncs);
    while (i3 < ((BatteryStatsProto) protoBuilder.instance).syncs.size()) {
      protoBuilder.setSyncs(
          i3,
          statsAttributor.attribute(
              ComponentType.SYNC,
              protoBuilder.getSyncs(i3)));
      i3++;
    }

    int i4 = 0;
    Collections.unmodifiableList(((BatteryStatsProto) protoBuilder.instance).jobs);
    while (i4 < ((BatteryStatsProto) protoBuilder.instance).jobs.size()) {
      protoBuilder.setJobs(
          i4,
          statsAttributor.attribute(
              ComponentType.JOB,
              protoBuilder.getJobs(i4)));
      i4++;
    }

    int i5 = 0;
    Collections.unmodifiableList(((BatteryStatsProto) protoBuilder.instance).sensors);
    while (i5 < ((BatteryStatsProto) protoBuilder.instance).sensors.size()) {
      protoBuilder.setSensors(
          i5,
          statsAttributor.attribute(
              ComponentType.SENSOR,
              protoBuilder.getSensors(i5)));
      i5++;
    }
    // Built after all seven passes, so the snapshot carries the attributed proto rather than the
    // one built before attribution.
    BatteryStatsProto batteryStatsProto = (BatteryStatsProto) protoBuilder.build();
    Long startMs = this.startMs;
    Long endMs = this.endMs;
    // The timestamp and the category come from two separate statsProvider.b() calls, each cast to
    // MetricStamp, so they match only if that provider returns the same stamp both times; any
    // other type throws ClassCastException.
    Long timestampMillis = ((MetricStamp)
            capture.statsProvider.b()).timestampMillis;
    String category = ((MetricStamp) capture.statsProvider.b()).category;
    // A null category maps to 0; otherwise String.hashCode is widened to long with its sign kept,
    // so "ab" gives 97 * 31 + 98 = 3105 and a negative hash stays negative.
    Long categoryHash =
        category == null
            ? 0L
            : (long) category.hashCode();
    SessionState sessionState = this.sessionState;
    Boolean enabled = this.enabled;

    // Only the proto, the timestamp and the category hash are computed by build; the start, end,
    // session state and flag come straight from the constructor arguments.
    BatteryStatsSnapshot batteryStatsSnapshot = new BatteryStatsSnapshot(
        batteryStatsProto,
        startMs,
        endMs,
        timestampMillis,
        categoryHash,
        sessionState,
        null,
        enabled,
        null);
    return batteryStatsSnapshot;
  }
}
