// Stand-in for the Play services feedback library's report-id helper: an id made of the time in
// milliseconds and a random number.
package unnamed;

import java.security.SecureRandom;

public final class FeedbackRequestIds {
  private FeedbackRequestIds() {}

  public static String generateRequestId() {
    return System.currentTimeMillis() + "-" + Math.abs(new SecureRandom().nextLong());
  }
}
