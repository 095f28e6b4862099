/*
 * Pins down behaviour of small helpers that other code relies on. The helpers cover splitting
 * text, with empty parts kept or dropped, and a stopwatch driven by an injected ticker. They also
 * cover predicates reached through any of their method names, filtered views of iterables and
 * maps, and a closer that closes in reverse order. Each test builds its helper directly and checks
 * what it returns, with no shared state between tests.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import org.junit.Test;

/**
 * Rules callers rest on: splitting a lockfile or a signature, timing with a given ticker, filtering
 * by a predicate under any of its names, and a closer closing what it holds.
 */
public class UtilityRulesTest {
  /**
   * The stopwatch reads time only through a(), so the tests move time by setting nanos.
   */
  private static final class FakeTicker extends ebw {
    long nanos;

    @Override
    public long a() {
      return nanos;
    }
  }

  @Test
  public void splitterKeepsOrDropsEmptyPartsAsAsked() {
    // SignatureParser: an empty field stays in its place.
    assertEquals(Arrays.asList("1", "", "AAAA"), ebn.a(":").a().c("1: :AAAA"));
    // An empty input gives one empty part, not an empty list.
    assertEquals(Arrays.asList(""), TextSplitter.on("\n").splitToList(""));
    // LockfileUtils: lines trimmed, empty lines skipped, each entry cut into key and value.
    TextSplitter lines = TextSplitter.on("\n").trimResults();
    // Copies the strategy, trimmer and limit of lines and passes true, so blank entries are
    // dropped once they are trimmed.
    TextSplitter entries = new TextSplitter(lines.strategy, true, lines.trimmer, lines.limit);
    // Of "time : 42", the empty line and the line of spaces, only the first survives, trimmed.
    Iterator<String> parts = entries.split("time : 42\n\n  \n").iterator();
    Iterator<String> keyValue = TextSplitter.on(":").trimResults().splitToIterator(parts.next());
    assertEquals("time", keyValue.next());
    assertEquals("42", keyValue.next());
    assertFalse(keyValue.hasNext());
    assertFalse(parts.hasNext());
  }

  @Test
  public void stopwatchCountsOnlyRunningTimeOfItsTicker() {
    FakeTicker ticker = new FakeTicker();
    ebp stopwatch = ebp.b(ticker);
    ticker.nanos = TimeUnit.MILLISECONDS.toNanos(1500);
    // The stopwatch starts when it is created, at ticker 0, so 1500 ms of ticker time reads back
    // as 1500.
    assertEquals(1500L, stopwatch.a(TimeUnit.MILLISECONDS));
    stopwatch.d();
    ticker.nanos += TimeUnit.SECONDS.toNanos(7);
    // d() stops it, so the added 7 s are not counted: 1500 ms shown in whole seconds is 1.
    assertEquals(1L, stopwatch.a(TimeUnit.SECONDS));
    stopwatch.c();
    try {
      // Starting a stopwatch that is already running throws IllegalStateException.
      stopwatch.c();
      fail("started twice");
    } catch (IllegalStateException expected) {
    }
    stopwatch.b();
    // b() resets the elapsed time to zero, and ebp.a(ticker) makes one with nothing counted.
    assertEquals(0L, stopwatch.a(TimeUnit.NANOSECONDS));
    assertEquals(0L, ebp.a(ticker).a(TimeUnit.NANOSECONDS));
  }

  @Test
  public void predicateUnderAnyNameFilters() {
    Condition byApply = new Condition() {
      @Override
      public boolean apply(Object input) {
        return ((Integer) input) > 1;
      }
    };
    Condition byTest = new Condition() {
      @Override
      public boolean test(Object input) {
        return ((Integer) input) % 2 == 0;
      }
    };
    // Each condition overrides only one of apply and test. Calls through a, apply or test all
    // reach that override.
    assertTrue(byApply.a(2) && byApply.test(2));
    assertTrue(byTest.a(2) && byTest.apply(2));
    StringBuilder kept = new StringBuilder();
    // Only the even items pass, so 1, 2, 3, 4 gives 2 and 4.
    for (Integer i : new edi<Integer>(Arrays.asList(1, 2, 3, 4), byTest)) {
      kept.append(i);
    }
    assertEquals("24", kept.toString());
    Map<String, Integer> map = new LinkedHashMap<String, Integer>();
    map.put("a", 1);
    map.put("b", 2);
    Map<String, Integer> filtered = eey.a(map, key -> "b".equals(key));
    assertEquals(1, filtered.size());
    assertEquals(Integer.valueOf(2), ede.a(filtered).get("b"));
    assertFalse(filtered.containsKey("a"));
  }

  @Test
  public void closerClosesAllAndKeepsTheFirstFailure() {
    final StringBuilder closed = new StringBuilder();
    ResourceCloser closer = ResourceCloser.create();
    closer.register(() -> closed.append("1"));
    closer.register(() -> closed.append("2"));
    RuntimeException failure = new IllegalStateException("write failed");
    try {
      try {
        // rethrow throws the given failure itself, and the finally block still runs the closer
        // before the catch.
        throw closer.rethrow(failure);
      } finally {
        closer.close();
      }
    } catch (IllegalStateException e) {
      assertEquals(failure, e);
    }
    // The registered actions run in reverse order, so 1 then 2 gives 21.
    assertEquals("21", closed.toString());
  }
}
