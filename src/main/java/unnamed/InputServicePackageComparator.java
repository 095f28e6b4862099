/*
 * Sorts input services so that those from the given package come before all others, and orders the
 * rest by package name.
 */
package unnamed;

import android.text.TextUtils;

import com.google.vr.internal.lullaby.keyboard.InputServiceInfo;

import java.util.Comparator;

public final class InputServicePackageComparator implements Comparator {
    final String packageName;

    public InputServicePackageComparator(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        InputServiceInfo i1 = (InputServiceInfo) o1;
        InputServiceInfo i2 = (InputServiceInfo) o2;
        int result;
        // Example with package p: (p, q) gives -1, (q, p) gives 1, (p, p) gives 0, and (a, b)
        // falls through to comparing "a" with "b".
        if (!TextUtils.equals(this.packageName, i1.getPackageName())) {
            if (!TextUtils.equals(this.packageName, i2.getPackageName())) {
                return i1.getPackageName().compareTo(i2.getPackageName());
            }

            result = 1;
        } else {
            result = TextUtils.equals(this.packageName, i2.getPackageName()) ? 0 : -1;
        }

        return result;
    }
}
