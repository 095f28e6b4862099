/*
 * Holds two public static int arrays, one of thirteen values and one of a single value.
 */
package unnamed;

public final class StyleableAttributes {
    public static final int[] styleableAttributes = { 16843071, 16843072, 2130968718,
            2130968719, 2130968720, 2130968722, 2130968723,
            2130968724, 2130968829, 2130968830, 2130968831,
            2130968832, 2130968833 };

    public static final int[] cardStyleAttributes = { 2130969384 };

}
