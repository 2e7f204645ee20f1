/*
 * Holds a key built from a payload, its class, a name, a label, a small kind code and an index,
 * and compares and hashes by all of these fields. The constructor narrows the kind to a byte and
 * halves the packed index. As a result, keys built from index 4 and index 5 compare equal when
 * every other field matches. toString hands the key to a renderer.
 */
package unnamed;

import java.io.Serializable;

public abstract class AbstractTypedKey implements KindProvider, Serializable {
    public final Object value;
    public final Class type;
    public final String name;
    public final String label;
    public final boolean flag;
    public final byte kind;
    public final int index;

    public AbstractTypedKey(int kind, Object value, Class type, String name, String label, int index) {
        this.value = value;
        this.type = type;
        this.name = name;
        this.label = label;
        // This constructor always sets the flag to false, yet the flag still takes part in equals
        // and hashCode.
        this.flag = false;
        // Kinds above 127 wrap around, so 200 is stored as -56, and getKind returns -56.
        this.kind = (byte) kind;
        // the lowest bit of the packed value is dropped
        this.index = index >> 1;
    }

    @Override
    public final int getKind() {
        return this.kind;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AbstractTypedKey)) return false;
        AbstractTypedKey that = (AbstractTypedKey) other;
        // Type, name and label are dereferenced directly on this key, so they must be non-null for
        // the comparison to run.
        return this.flag == that.flag
            && this.kind == that.kind
            && this.index == that.index
            && ObjectsUtil.areEqual(this.value, that.value)
            && this.type.equals(that.type)
            && this.name.equals(that.name)
            && this.label.equals(that.label);
    }

    @Override
    public final int hashCode() {
        // A null payload contributes 0, and the false flag always adds 1237.
        int result = this.value != null ? this.value.hashCode() : 0;
        result = result * 31 + this.type.hashCode();
        result = HashUtil.combine(result * 31, 31, this.name);
        result = HashUtil.combine(result, 31, this.label);
        result = result + (this.flag ? 1231 : 1237);
        result = result * 31 + this.kind;
        result = result * 31 + this.index;
        return result;
    }

    @Override
    public final String toString() {
        // Touching the factory first makes a null factory throw before rendering.
        ReflectionHelper.reflectionFactory.getClass();
        return ReferenceRenderer.render(this);
    }
}
