/*
 * Posts a sticky String event from a separate thread and joins it. It then registers a MAIN-mode
 * sticky subscriber and idles the main looper. Last, it checks that exactly that one event arrived
 * on the main looper's thread.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** A sticky event posted before a subscriber registers reaches it, on the main thread. */
@RunWith(RobolectricTestRunner.class)
public class EventBusRulesTest {
  public static final class Subscriber {
    final List<Object> events = new ArrayList<>();
    /**
     * Records the delivering thread for each event, so the assertion can compare it with the main
     * looper's thread.
     */
    final List<Thread> threads = new ArrayList<>();

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventMainThread(String event) {
      events.add(event);
      threads.add(Thread.currentThread());
    }
  }

  @Test
  public void stickyEventReachesLaterSubscriberOnMainThread() throws Exception {
    // join() makes the post finish before register, so the event can reach the subscriber only as
    // a sticky event.
    Thread poster = new Thread(() -> EventBus.getDefault().postSticky("connected"));
    poster.start();
    poster.join();
    Subscriber subscriber = new Subscriber();
    EventBus.getDefault().register(subscriber);
    // Runs anything queued on the main looper before the subscriber is unregistered and the lists
    // are read.
    ShadowLooper.idleMainLooper();
    EventBus.getDefault().unregister(subscriber);
    assertEquals(List.of("connected"), subscriber.events);
    assertSame(Looper.getMainLooper().getThread(), subscriber.threads.get(0));
  }
}
