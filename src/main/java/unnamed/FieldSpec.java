/*
 * Pairs a non-empty field name with a required value class, with equality on both. The static
 * factories build specs for Boolean, Integer and String values.
 */
package unnamed;

/**
 * Metadata about what kinds of fields should correspond to the values for a given metric.
 */
public final class FieldSpec {

    public final String name;
    public final Class type;

    public FieldSpec(String str, Class cls) {
        Preconditions2.checkNotEmpty(str);
        this.name = str;
        Preconditions2.checkNotNull((Object) cls);
        this.type = cls;
    }

    @Override
    public final boolean equals(Object obj) {
        // The identity check short-circuits; otherwise both the exact class and the name must
        // match.
        if (obj != this) {
            return (obj instanceof FieldSpec)
                    && type == ((FieldSpec) obj).type
                    && name.equals(((FieldSpec) obj).name);
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Hashing by name alone stays consistent with equals, since equal specs always have equal
        // names; specs differing only in type share a hash.
        return name.hashCode();
    }

    public static FieldSpec booleanField(String str) {
        return new FieldSpec(str, Boolean.class);
    }

    public static FieldSpec intField(String str) {
        return new FieldSpec(str, Integer.class);
    }

    public static FieldSpec stringField(String str) {
        return new FieldSpec(str, String.class);
    }

    @Override
    public final String toString() {
        return String.format("(%s, %s)", name, type);
    }
}
