/*
 * Registers the guide's HTTP routes on a WebServer, with GET and POST /join sharing one handler,
 * and offers static helpers for those handlers. stop() shuts down the owned RouteWorker.
 */
package unnamed;

import android.content.Context;

public final class GuideRoutes {
  public static final String tag;

  public final RouteWorker worker = new RouteWorker();

  public GuideRoutes(GuideServer2 guide, Context context, WebServer router) {
    JoinHandler localJoinHandler = new JoinHandler(context, guide);
    router.get("/join", localJoinHandler);
    router.post("/join", localJoinHandler);
    router.get("/status", new StatusHandler(guide, context));
    router.get("/cover_image", new CoverImageHandler(context));
    router.get("/owner_image", new OwnerImageHandler(context));
    router.get("/owner_certificate", new OwnerCertificateHandler(context));
    router.get("/annotations.*", new AnnotationsHandler(this));
  }

  public final void stop() {
    worker.stop();
  }

  /**
   * Looks up the scene for an id in the download manager's tour info; absent when none is stored.
   */
  public static Maybe findAccount(Context context, String accountId) {
    return Maybe.fromNullable(TourDownloadManager.getInstance(context).tourInfos.getScene(accountId));
  }

  public static final void showToast(Context paramContext, int paramInt) {
    // Toasts must be shown on the main thread, so the task is handed to the main-thread executor.
    MainThreadExecutor.INSTANCE.execute(new ToastTask(paramContext, paramInt));
  }

  static {
    tag = GuideRoutes.class.getSimpleName();
  }
}
