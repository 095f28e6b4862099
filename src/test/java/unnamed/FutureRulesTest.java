/*
 * Checks listener delivery on a future. After the first registration nothing is seen. Once the
 * value is set, both the earlier recorder and one registered afterwards have each added "done". A
 * failure set through setException reaches the callback as the same exception instance before
 * setException returns.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** A settable future's listeners run once it is set or failed, also when added afterwards. */
public class FutureRulesTest {
  private static ell recorder(List<Object> seen) {
    // The recorder appends whatever it is handed, a result or a throwable, to the shared list, so
    // delivery order shows in the list.
    return new ell() {
      @Override
      public void a(Object result) {
        seen.add(result);
      }

      @Override
      public void a(Throwable throwable) {
        seen.add(throwable);
      }
    };
  }

  @Test
  public void callbackRunsWhenSetAndWhenAddedLater() {
    List<Object> seen = new ArrayList<>();
    emc<Object> future = emc.f();
    elp.a(future, recorder(seen), elf.INSTANCE);
    assertEquals(0, seen.size());
    future.a("done");
    elp.a(future, recorder(seen), elf.INSTANCE);
    assertEquals(List.of("done", "done"), seen);
  }

  @Test
  public void callbackGetsTheFailure() {
    List<Object> seen = new ArrayList<>();
    ResultSink<Object> future = ResultSink.create();
    Futures.addCallback(future, recorder(seen), elf.INSTANCE);
    IllegalStateException failure = new IllegalStateException();
    future.setException(failure);
    // Read immediately after setException without waiting, so the failure must already have been
    // delivered.
    assertSame(failure, seen.get(0));
  }
}
