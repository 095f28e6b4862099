// Stand-in for Play services' BaseProxy (the client side of a service's binder interface) under
// the name the feedback calls use; the app's ParcelTransactor does the work.
package unnamed;

import android.os.IBinder;

public class RemoteProxy extends ParcelTransactor {
  public RemoteProxy(IBinder remote, String descriptor) {
    super(remote, descriptor);
  }
}
