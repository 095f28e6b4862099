package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The guide's annotation stream: the events of the current stream in order, each numbered by its
 * own sequence (OfflineRecord.d). A record for another stream starts it afresh; stop forgets it.
 */
public final class RouteWorker {
  private String streamId = "";
  private final List<OfflineRecord> events = new ArrayList<>();

  /** Appends the record's events, replacing the stream when the record names another one. */
  public final synchronized void add(TourRecord record) {
    if (!record.b.equals(streamId)) {
      streamId = record.b;
      events.clear();
    }
    events.addAll(record.c);
  }

  /** The current stream and its last event's sequence number (0 when it has none). */
  public final synchronized TourSummary getSummary() {
    ProtoBuilder builder = TourSummary.DEFAULT_INSTANCE.createBuilder();
    builder.copyOnWrite();
    TourSummary summary = (TourSummary) builder.instance;
    summary.count |= 1;
    summary.title = streamId;
    summary.count |= 2;
    summary.timestamp = events.isEmpty() ? 0L : events.get(events.size() - 1).d;
    return (TourSummary) builder.build();
  }

  /**
   * The stream's events numbered fromSequence or more; absent when the stream is not the current
   * one.
   */
  public final synchronized Optional getEvents(String stream, long fromSequence) {
    if (stream == null || !stream.equals(streamId)) {
      return Absent.INSTANCE;
    }
    ProtoBuilder builder = TourRecord.DEFAULT_INSTANCE.createBuilder();
    builder.copyOnWrite();
    TourRecord record = (TourRecord) builder.instance;
    record.a |= 1;
    record.b = streamId;
    List<OfflineRecord> tail = new ArrayList<>();
    for (OfflineRecord event : events) {
      if (event.d >= fromSequence) {
        tail.add(event);
      }
    }
    if (!record.c.isModifiable()) {
      record.c = ProtoBase.mutableCopy(record.c);
    }
    record.c.addAll(tail);
    return Optional.of((TourRecord) builder.build());
  }

  public final synchronized void stop() {
    streamId = "";
    events.clear();
  }
}
