/*
 * Polls one explorer's /healthcheck endpoint again and again and turns each reply into explorer
 * state and event-bus posts. run() fetches and parses the reply, updates the Viewpoint's isActive
 * flag and viewing mode, and posts join, removal or position events. It then calls
 * scheduleUpdate() to queue the next run on the guide's executor. Polling continues only while
 * guide.store still holds the explorer's id, so dropping that entry ends the loop.
 */
package unnamed;

import android.util.Log;

import com.google.vr.expeditions.guide.events.ExplorerJoinedEvent;
import com.google.vr.expeditions.guide.events.ExplorerRemovedEvent;
import com.google.vr.expeditions.guide.events.SetViewerEvent;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import org.greenrobot.eventbus.EventBus;

final class ExplorerHeartbeat implements Runnable {

  final GuideServer2 guide;

  /**
   * Future of the next scheduled run(); NoValue until scheduleUpdate() first schedules one, then
   * replaced on every reschedule.
   */
  private Maybe pendingUpdate;
  /**
   * Restarted at the top of each run() so scheduleUpdate() can subtract that run's duration.
   */
  private final ElapsedTimer stopwatch;
  private final String userAgent;
  public final Viewpoint explorer;

  public ExplorerHeartbeat(GuideServer2 paramGuideServer, Viewpoint paramViewpoint) {
    guide = paramGuideServer;
    pendingUpdate = NoValue.INSTANCE;
    explorer = paramViewpoint;
    stopwatch = ElapsedTimer.create(TickSource.SYSTEM);
    userAgent = FeatureFlags.getUserAgent(paramGuideServer.context);
  }

  /**
   * Called from both sides. ExplorerRegistry.removeExplorer drops the map entry first, so in that
   * case this method only cancels the queued run. When run() calls this method first, the store
   * still holds the explorer, the nested registry call cancels again, and only this outer call
   * posts ExplorerRemovedEvent.
   */
  public final void removeExplorer() {
    if (pendingUpdate.isPresent()) {
      ((ScheduledFuture) pendingUpdate.get()).cancel(true);
    }
    if (guide.store.findExplorer(explorer.getDescription()).isPresent()) {
      if (explorer.isActive) {
        String str = String.valueOf(explorer.getDescription());
        String.format("Decrementing in remove: %s", new Object[]{str});
      }
      guide.store.removeExplorer(explorer.getDescription());
      String.format("Num viewers reduced to: %d", new Object[]{Integer.valueOf(guide.store.getExplorerIds().size())});
      EventBus.getDefault().post(new ExplorerRemovedEvent(explorer.getDescription()));
      return;
    }
  }

  public final void scheduleUpdate() {
    // Stops rescheduling once the explorer has left the registry, which is what ends polling after
    // a removal or a re-join.
    if (!guide.store.findExplorer(explorer.getDescription()).isPresent()) {
      String str2 = GuideServer2.TAG;
      String str1 = String.valueOf(explorer.getDescription());
      Log.w(str2, str1.length() != 0 ? "Not rescheduling explorer that has been removed: ".concat(str1) : new String("Not rescheduling explorer that has been removed: "));
      return;
    }
    // Aim for one heartbeat every 500 ms, counting the time the last one took.
    long l = Math.max(0L, 500L - stopwatch.elapsed(TimeUnit.MILLISECONDS));
    // A run that took 120 ms waits 380 ms; one that took 700 ms gets delay 0 from the max clamp
    // and runs again at once.
    pendingUpdate = Maybe.of(guide.executor.schedule(this, l, TimeUnit.MILLISECONDS));
  }

  @Override
  public final void run() {
    stopwatch.reset();
    stopwatch.start();
    String url = String.format("http://%s%s", new Object[]{BaseEvent.hostOf(explorer), "/healthcheck"});
    AsyncHttpFetcher fetcher = AsyncHttpFetcher.getInstance();
    HttpRequest request = FeatureFlags.createRequest(url, userAgent);
    try {
      request.timeoutMillis = 5000;
      // get() blocks this thread until the reply arrives or fails; the request timeout is 5000 ms.
      Heartbeat health = FeatureFlags.parseHealthcheck((JsonPayload) fetcher.execute(request, (FetchCallback) null).get());
      long l1 = health.receivedTime;
      // Lag is measured only when the reply carries a receive time above 1; each duration is a
      // reply timestamp minus the broadcaster's elapsed nanoseconds, and only a receive lag over
      // 10 seconds builds a message.
      if (l1 > 1L) {
        Duration localDuration1 = Duration.of(l1 - guide.broadcaster.elapsedNanos(), TimeUnit.NANOSECONDS);
        Duration localDuration2 = Duration.of(health.serverTime - guide.broadcaster.elapsedNanos(), TimeUnit.NANOSECONDS);
        if (Duration.of(10L, TimeUnit.SECONDS).compareTo(localDuration1) < 0) {
          String explorerId = explorer.getDescription();
          String str1 = String.valueOf(localDuration1);
          String str2 = String.valueOf(localDuration2);
          new StringBuilder(String.valueOf(explorerId).length() + 48 + String.valueOf(str1).length() + String.valueOf(str2).length()).append("Heartbeat from ").append(explorerId).append(" had receive lag ").append(str1).append("; completed lag ").append(str2).toString();
        }
      }
      // Keeps the previous active flag so the branches below can tell a transition from an
      // unchanged state; states 0 and 2 count as active.
      boolean bool = explorer.isActive;
      int state = PluralResources.stateOf(health.state);
      explorer.isActive = state == 0 || state == 2;
      int state1 = PluralResources.stateOf(health.state);
      // The else branch runs only for state 3 on an explorer that was active before this reply; it
      // posts ExplorerJoinedEvent(1) and resends the current request, if there is one. Otherwise
      // ExplorerRemovedEvent is posted only for state 0 or 2 on a previously inactive explorer.
      if (state1 == 0 || state1 != 3 || !bool) {
        int state2 = PluralResources.stateOf(health.state);
        if ((state2 == 0 || state2 == 2) && !bool) {
          String str3 = GuideServer2.TAG;
          String str4 = String.valueOf(explorer.getDescription());
          Log.e(str3, str4.length() != 0 ? "Incrementing in update: ".concat(str4) : new String("Incrementing in update: "));
          EventBus localEventHub = EventBus.getDefault();
          String explorerId = explorer.getDescription();
          localEventHub.post(new ExplorerRemovedEvent(explorerId));
        }
      } else {
        String str5 = GuideServer2.TAG;
        String str6 = String.valueOf(explorer.getDescription());
        Log.e(str5, str6.length() != 0 ? "Decrementing in update: ".concat(str6) : new String("Decrementing in update: "));
        EventBus localEventHub1 = EventBus.getDefault();
        explorer.getDescription();
        localEventHub1.post(new ExplorerJoinedEvent(1));
        if (guide.currentRequest.isPresent()) {
          GuideServer2 localGuideServer2 = guide;
          localGuideServer2.broadcaster.sendTo(explorer, (Request) localGuideServer2.currentRequest.get());
        }
      }
      if (!explorer.isActive) {
        ProtoBuilder localProtoBuilder = Vector2.DEFAULT_INSTANCE.createBuilder();
        // Without a pose message the position comes from the plain coordinates.
        if ((health.flags & 0x20) == 0) {
          Double localDouble = health.y;
          float y = localDouble.floatValue();
          localProtoBuilder.copyOnWrite();
          // Bit 2 of the presence mask a marks c as set and bit 1 marks b; copyOnWrite() precedes
          // each write to the builder's instance.
          Vector2 vector = (Vector2) localProtoBuilder.instance;
          vector.a = 2 | vector.a;
          vector.c = y;
          float x = Double.valueOf(health.x).floatValue();
          localProtoBuilder.copyOnWrite();
          Vector2 vector1 = (Vector2) localProtoBuilder.instance;
          vector1.a = 1 | vector1.a;
          vector1.b = x;
        } else {
          ScenePositionMessage pose = health.pose;
          // A null pose falls back to the default instance; pitch goes into c and yaw into b.
          float y = (pose == null ? ScenePositionMessage.DEFAULT_INSTANCE : pose).pitch;
          localProtoBuilder.copyOnWrite();
          Vector2 vector = (Vector2) localProtoBuilder.instance;
          vector.a = 2 | vector.a;
          vector.c = y;
          ScenePositionMessage pose1 = health.pose;
          float x = (pose1 == null ? ScenePositionMessage.DEFAULT_INSTANCE : pose1).yaw;
          localProtoBuilder.copyOnWrite();
          Vector2 vector1 = (Vector2) localProtoBuilder.instance;
          vector1.a = 1 | vector1.a;
          vector1.b = x;
        }
        EventBus localEventHub = EventBus.getDefault();
        String explorerId = explorer.getDescription();
        localEventHub.post(new SetViewerEvent(explorerId, (Vector2) localProtoBuilder.build()));
        Tour2 viewingMode = Tour2.forNumber(health.viewingMode);
        explorer.viewingMode = viewingMode == null ? Tour2.UNKNOWN_VIEWING_MODE : viewingMode;
      }
    } catch (ExecutionException localExecutionException) {
      // A failed fetch removes the explorer and returns before scheduleUpdate(), so polling stops
      // for it.
      removeExplorer();
      Log.w(GuideServer2.TAG, "Healthcheck exception, removing explorer: ", localExecutionException);
      return;
    } catch (InterruptedException localInterruptedException) {
      // Interrupted waits and JSON or proto parse failures are only logged; control falls through
      // to scheduleUpdate(), so the next heartbeat is still tried.
      Log.w(GuideServer2.TAG, "Healthcheck exception: ", localInterruptedException);
      Log.e(GuideServer2.TAG, "Error parsing health check response.", localInterruptedException);
    } catch (JsonError localiiy) {
      Log.w(GuideServer2.TAG, "Healthcheck exception: ", localiiy);
      Log.e(GuideServer2.TAG, "Error parsing health check response.", localiiy);
    } catch (ProtoParseException localfev) {
      Log.w(GuideServer2.TAG, "Healthcheck exception: ", localfev);
      Log.e(GuideServer2.TAG, "Error parsing health check response.", localfev);
    } catch (RuntimeException localRuntimeException) {
      // Runtime exceptions are rethrown after logging, which skips scheduleUpdate(), so this run
      // queues no further run.
      Log.e(GuideServer2.TAG, "Error parsing health check response.", localRuntimeException);
      throw localRuntimeException;
    }
    scheduleUpdate();
  }
}
