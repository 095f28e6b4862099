/*
 * Runs the local HTTP server for panoramas. The constructor registers a PanoramaRequestHandler for
 * "/panorama/.*", starts the server on the hcq named "ExpeditionsServer", and keeps the resulting
 * hcc for its port and shutdown. stop() detaches the hcq's selector under lock, waits for it to
 * wind down when called from another thread, then closes the server.
 */
package unnamed;

import java.util.PriorityQueue;
import java.util.concurrent.Semaphore;

public final class PanoramaServer
{
  private final hcq threadFactory;
  public final hiv port;
  private final hcc server;
  public static final String TAG_NAME = PanoramaServer.class.getSimpleName();
  
  public PanoramaServer(AppStorage paramAppStorage)
  {
    threadFactory = new hcq("ExpeditionsServer");
    port = new hiv();
    port.a();
    PanoramaRequestHandler handler = new PanoramaRequestHandler(paramAppStorage);
    port.a("/panorama/.*", handler);
    hcq localServer = threadFactory;
    hit routes = port.d;
    hcn holder = new hcn();
    localServer.a(new hcd(localServer, routes, holder));
    server = ((hcc)holder.a);
    int i = server.a();
    StringBuilder localStringBuilder = new StringBuilder(43);
    localStringBuilder.append("Restful server running on port: ");
    localStringBuilder.append(i);
    localStringBuilder.toString();
  }
  
  public final int getPort()
  {
    return server.a();
  }
  
  public static String buildUrl(String paramString1, String paramString2, String paramString3)
  {
    return String.format("http://%s%s%s/%s", new Object[] { paramString1, "/panorama/", paramString2, paramString3 });
  }
  
  public final void stop()
  {
    port.a();
    hcq localServer = threadFactory;
    boolean onServerThread;
    Semaphore semaphore = null;
    synchronized (localServer)
    {
      onServerThread = localServer.a();
      hdv selector = localServer.b;
      if (selector != null)
      {
        synchronized (hcq.h)
        {
          hcq.h.remove(localServer.i);
        }
        // Starts with no permits, so the acquire below blocks until a release, which is left to
        // the hcb queued with it.
        semaphore = new Semaphore(0);
        localServer.e.add(new hco(new hcb(selector, semaphore), 0L));
        selector.c();
        hcq.a(selector);
        localServer.e = new PriorityQueue(1, hcp.a);
        localServer.b = null;
        localServer.i = null;
      }
    }
    // wait for the server thread to shut down unless we are on it
    if ((semaphore != null) && (!onServerThread)) {
      try
      {
        semaphore.acquire();
      }
      catch (Exception localException) {}
    }
    server.b();
  }
}
