/*
 * A modifier element that carries a line-spacing float and a padding flag. g creates a
 * TextStyleModifier from them, and h writes the same pair onto an existing node. equals and
 * hashCode both compare the two fields.
 */
package unnamed;

public class SizeKey extends sw1 {
    public final float size;
    public final boolean enabled;

    public SizeKey(float size, boolean enabled) {
        this.size = size;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        SizeKey key;
        // Null, or an object of another type, fails the instanceof test and returns false.
        if (other instanceof SizeKey) {
            key = (SizeKey) other;
        } else {
            key = null;
        }
        if (key == null) {
            return false;
        }
        if (this.size != key.size) {
            return false;
        }
        if (this.enabled != key.enabled) {
            return false;
        }
        return true;
    }

    @Override
    public final ModifierNodeBase g() {
        TextStyleModifier modifier = new TextStyleModifier();
        modifier.lineSpacing = this.size;
        modifier.includePadding = this.enabled;
        return modifier;
    }

    @Override
    public final void h(ModifierNodeBase node) {
        TextStyleModifier modifier = (TextStyleModifier) node;
        modifier.lineSpacing = this.size;
        modifier.includePadding = this.enabled;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the size hash plus the flag hash. Two keys with equal size differ
        // in hash only through enabled.
        return Boolean.hashCode(this.enabled) + (Float.hashCode(this.size) * 31);
    }
}
