// Stand-in for Guava's CollectionFuture (Futures.allAsList/successfulAsList, outside code that
// can't be had), under the obfuscated name: new elb(futures, allMustSucceed) is done with the list
// of their values once all are done; a failed input fails it when allMustSucceed, else counts as
// null.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;

public final class elb extends emc<List<Object>> {
  public elb(edb<? extends elu<?>> futures, boolean allMustSucceed) {
    int size = futures.size();
    List<Object> values = new ArrayList<Object>(Collections.nCopies(size, null));
    AtomicInteger remaining = new AtomicInteger(size);
    if (size == 0) {
      set(values);
      return;
    }
    for (int i = 0; i < size; i++) {
      final int index = i;
      final elu<?> future = futures.get(i);
      future.a(() -> {
        try {
          Object value = Futures.getDone(future);
          synchronized (values) {
            values.set(index, value);
          }
        } catch (ExecutionException | RuntimeException e) {
          if (allMustSucceed) {
            setException(e instanceof ExecutionException ? e.getCause() : e);
          }
        }
        if (remaining.decrementAndGet() == 0) {
          synchronized (values) {
            set(Collections.unmodifiableList(new ArrayList<Object>(values)));
          }
        }
      }, elf.INSTANCE);
    }
  }
}
