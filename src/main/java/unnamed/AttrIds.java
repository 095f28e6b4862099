package unnamed;

/**
 * Contains constants to access R.attr fields.
 *
 * <p>These can be used to access attributes in styleables because styleables are defined as a list
 * of references to the attributes.
 */
public final class AttrIds {

    /**
     * A styleable index is a position in its array, so entries must keep their order; reordering
     * changes which attribute an index reads.
     */
    public static final int[] ATTRS_GROUP_A = {16843173, 16843551, 2130968630};
    public static final int[] ATTRS_GROUP_B = {
        2130968991, 2130968992, 2130968993, 2130968994, 2130968995, 2130968996
    };
    /**
     * The same ordering rule applies: the position of each id is its styleable index.
     */
    public static final int[] ATTRS_GROUP_C = {
        16844082,
        16844083,
        16844095,
        16844143,
        16844144,
        2130968989,
        2130968997,
        2130968998,
        2130968999,
        2130969529
    };
    public static final int[] ATTRS_GROUP_D = {
        16843165,
        16843166,
        16843169,
        16843170,
        16843171,
        16843172,
        16843265,
        16843275,
        16844048,
        16844049,
        16844050,
        16844051
    };
    public static final int[] ATTRS_GROUP_E = {16843173, 16844052};

    /** The groups under the names ResourceUtils reads them by. */
    public static final int[] FONT_FAMILY = ATTRS_GROUP_B;
    public static final int[] FONT_FAMILY_FONT = ATTRS_GROUP_C;
    public static final int[] GRADIENT_COLOR = ATTRS_GROUP_D;
    public static final int[] GRADIENT_COLOR_ITEM = ATTRS_GROUP_E;
}
