/*
 * Mutable builder for Tag. Setters store values and reject null for the reference fields. build
 * checks that all eight fields have been set before it creates a TagValue. The Integer and Boolean
 * fields are boxed so that null can mean not set yet, and Tag.builder pre-sets four of them.
 */
package unnamed;

import java.util.List;

public final class TagBuilder {
    private String id;
    private String name;
    private Integer drawableRes;
    private Integer drawableColorRes;
    private String dimensionId;
    private String parentId;
    private List children;
    private Boolean excludeFromAnalytics;

    public final void setId(String id) {
        if (id == null) {
            throw new NullPointerException("Null id");
        } else {
            this.id = id;
        }
    }

    public final void setName(String name) {
        if (name == null) {
            throw new NullPointerException("Null name");
        } else {
            this.name = name;
        }
    }

    /**
     * The value is autoboxed into the Integer field, so any int, 0 included, marks it as set.
     */
    public final void setDrawableRes(int drawableRes) {
        this.drawableRes = drawableRes;
    }

    public final void setDrawableColorRes(int drawableColorRes) {
        this.drawableColorRes = drawableColorRes;
    }

    public final void setDimensionId(String dimensionId) {
        if (dimensionId == null) {
            throw new NullPointerException("Null dimensionId");
        } else {
            this.dimensionId = dimensionId;
        }
    }

    public final void setParentId(String parentId) {
        if (parentId == null) {
            throw new NullPointerException("Null parentId");
        } else {
            this.parentId = parentId;
        }
    }

    public final void setChildren(List children) {
        if (children == null) {
            throw new NullPointerException("Null children");
        } else {
            this.children = children;
        }
    }

    /**
     * As with the int setters, any value, false included, marks the field as set.
     */
    public final void setExcludeFromAnalytics(boolean excludeFromAnalytics) {
        this.excludeFromAnalytics = excludeFromAnalytics;
    }

    /**
     * Collects the name of each unset field, each prefixed by a space, and reports them all in one
     * exception instead of stopping at the first. Example: starting from Tag.builder() with only
     * id and name set, the message is "Missing required properties: dimensionId parentId".
     */
    public final Tag build() {
        String missing = "";
        if (this.id == null) {
            missing = String.valueOf(missing).concat(" id");
        }

        if (this.name == null) {
            missing = String.valueOf(missing).concat(" name");
        }

        if (this.drawableRes == null) {
            missing = String.valueOf(missing).concat(" drawableRes");
        }

        if (this.drawableColorRes == null) {
            missing = String.valueOf(missing).concat(" drawableColorRes");
        }

        if (this.dimensionId == null) {
            missing = String.valueOf(missing).concat(" dimensionId");
        }

        if (this.parentId == null) {
            missing = String.valueOf(missing).concat(" parentId");
        }

        if (this.children == null) {
            missing = String.valueOf(missing).concat(" children");
        }

        if (this.excludeFromAnalytics == null) {
            missing = String.valueOf(missing).concat(" excludeFromAnalytics");
        }

        if (!missing.isEmpty()) {
            throw new IllegalStateException((new StringBuilder(18 + String.valueOf(missing).length())).append("Missing required properties:").append(missing).toString());
        } else {
            // The boxed values are unboxed here, and the null checks above ensure that unboxing
            // cannot throw.
            return new TagValue(this.id, this.name, this.drawableRes, this.drawableColorRes, this.dimensionId, this.parentId, this.children, this.excludeFromAnalytics);
        }
    }
}
