// Stand-in for Play services' feedback service (a Google service) and the proxy its client calls
// it through. The service reads each call's parcel as the calls write it: an ErrorReport on 1
// (silent feedback) and 3 (start feedback), FeedbackOptions on 7 (silent feedback) and 8 (start
// feedback); it keeps what it receives, so what was sent can be seen (received).
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.feedback.ErrorReport;
import com.google.android.gms.feedback.FeedbackOptions;

import java.util.ArrayList;
import java.util.List;

public final class FeedbackService extends RemoteProxy {
  private static final String DESCRIPTOR = "com.google.android.gms.feedback.internal.IFeedbackService";
  private static final Service service = new Service();

  FeedbackService() {
    super(service, DESCRIPTOR);
  }

  /** The reports the service received on this transaction code, oldest first. */
  public static List<Parcelable> received(int code) {
    synchronized (service.received) {
      List<Parcelable> reports = new ArrayList<>();
      for (Object[] call : service.received) {
        if ((Integer) call[0] == code) {
          reports.add((Parcelable) call[1]);
        }
      }
      return reports;
    }
  }

  private static final class Service extends TransactionBinder {
    final List<Object[]> received = new ArrayList<>();

    Service() {
      super(DESCRIPTOR);
    }

    @Override
    protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
      Parcelable.Creator creator = code == 1 || code == 3 ? ErrorReport.CREATOR
          : code == 7 || code == 8 ? FeedbackOptions.CREATOR : null;
      if (creator == null) {
        return false;
      }
      synchronized (received) {
        received.add(new Object[] {code, ParcelWriter.read(data, creator)});
      }
      reply.writeNoException();
      return true;
    }
  }
}
