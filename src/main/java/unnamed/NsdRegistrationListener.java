/*
 * Receives NsdManager's results for one registration started by NsdServiceRegistrar, logs them,
 * clears the owner's registration on failure and posts a sticky broadcasting event on success.
 */
package unnamed;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.util.Log;
import com.google.vr.expeditions.common.events.GuideBroadcastingEvent;
import org.greenrobot.eventbus.EventBus;

final class NsdRegistrationListener implements NsdManager.RegistrationListener {
  final NsdServiceRegistrar owner;

  public NsdRegistrationListener(NsdServiceRegistrar owner) {
    this.owner = owner;
  }

  @Override
  public final void onRegistrationFailed(NsdServiceInfo info, int errorCode) {
    // Capacity 44 is the 33-character prefix plus 11, the length of the longest int, -2147483648.
    StringBuilder sb = new StringBuilder(44);
    sb.append("Registration failed: Error code: ");
    sb.append(errorCode);
    Log.e(NsdServiceRegistrar.TAG, sb.toString());
    // Clearing the registration makes a pending RegistrationTimeoutTask skip its retry and keeps
    // unregisterService from passing this listener to NsdManager.
    this.owner.registration = Absent.INSTANCE;
  }

  @Override
  public final void onUnregistrationFailed(NsdServiceInfo info, int errorCode) {
    // 46 is the 35-character prefix plus 11 for the longest int.
    StringBuilder sb = new StringBuilder(46);
    sb.append("Unregistration failed: Error code: ");
    sb.append(errorCode);
    // registration is not cleared here; unregisterService has already set it absent.
    Log.e(NsdServiceRegistrar.TAG, sb.toString());
  }

  @Override
  public final void onServiceRegistered(NsdServiceInfo info) {
    String tag = NsdServiceRegistrar.TAG;
    String serviceName = info.getServiceName();
    String serviceType = info.getServiceType();
    String hostString = String.valueOf(info.getHost());
    int port = info.getPort();
    // The fixed text adds 33 characters and the port at most 11, giving 44 beyond the name, type
    // and host lengths.
    StringBuilder sb = new StringBuilder((String.valueOf(serviceName).length() + 44 + String.valueOf(serviceType).length()) + hostString.length());
    sb.append("Service callback: ");
    sb.append(serviceName);
    sb.append(" ");
    sb.append(serviceType);
    sb.append(", ip: ");
    sb.append(hostString);
    sb.append(", port: ");
    sb.append(port);
    sb.toString();
    // Posted on every successful registration.
    EventBus.getDefault().postSticky(new GuideBroadcastingEvent(2));
  }

  @Override
  public final void onServiceUnregistered(NsdServiceInfo info) {
    String tag = NsdServiceRegistrar.TAG;
    String serviceName = info.getServiceName();
    String hostString = String.valueOf(info.getHost());
    int port = info.getPort();
    // Here the fixed text is 36 characters; with 11 for the port, that makes 47.
    StringBuilder sb = new StringBuilder((String.valueOf(serviceName).length() + 47) + hostString.length());
    sb.append("Service unregistered: ");
    sb.append(serviceName);
    sb.append(", ip: ");
    sb.append(hostString);
    sb.append(", port: ");
    sb.append(port);
    sb.toString();
  }
}
