/*
 * A value type that pairs a quick-action placeholder name with its TagVariable. getLabel wraps the
 * name in braces, so the name word gives {word}. Equality and hashing both use name and variable,
 * and variable is compared by reference.
 */
package unnamed;

public final class QuickActionTag {
    public final String name;
    public final TagVariable variable;

    public QuickActionTag(String name, TagVariable variable) {
        // A null name throws NullPointerException here, before any field is set.
        name.getClass();
        this.name = name;
        this.variable = variable;
    }

    public final String getLabel() {
        return ComposeLayoutSetter.concat("{", this.name, "}");
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof QuickActionTag) {
                QuickActionTag tag = (QuickActionTag) other;
                if (ObjectsUtil.areEqual(this.name, tag.name) && this.variable == tag.variable) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the name hash plus the variable hash, matching the fields that
        // equals checks.
        return this.variable.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "QuickActionTag(name=" + this.name + ", variable=" + this.variable + ")";
    }
}
