package unnamed;

final class RingStyles {
    /**
     * Set by RingContentFactoryImpl only while it is still null.
     */
    public static RingContentBase cachedRingContent = null;
    // Each entry: color, start angle, sweep angle.
    public static final int[][] RING_COLORS = {new int[]{-279548, 155, 50}, new int[]{-1490379, 205, 105}, new int[]{-12417548, 310, 100}, new int[]{-13326253, 50, 105}};
}
