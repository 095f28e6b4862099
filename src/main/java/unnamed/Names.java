/*
 * Wraps a string array, storing the caller's array itself without copying.
 */
package unnamed;

public final class Names {
    public final String[] values;

    public Names(String[] strArr) {
        this.values = strArr;
    }
}
