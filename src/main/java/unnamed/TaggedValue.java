package unnamed;

/**
 * Base class for a tagged string value.
 */
public class TaggedValue {
    public final String value;

    protected TaggedValue(String value) {
        this.value = value;
    }
}
