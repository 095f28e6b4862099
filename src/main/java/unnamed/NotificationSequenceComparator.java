/*
 * Orders bundles by sequence_number and breaks ties by notification_sequence_number, with missing
 * keys read as 0. Example: (1, 5) sorts before (2, 0), and (1, 3) sorts before (1, 5).
 */
package unnamed;

import android.os.Bundle;

import java.util.Comparator;

public final class NotificationSequenceComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        Bundle b1 = (Bundle) o1;
        Bundle b2 = (Bundle) o2;
        int s1 = b1.getInt("sequence_number");
        int s2 = b2.getInt("sequence_number");
        return s1 == s2 ? Integer.compare(b1.getInt("notification_sequence_number"), b2.getInt("notification_sequence_number")) : Integer.compare(s1, s2);
    }
}
