/*
 * Wraps a descriptor so that it reports itself as nullable. The kind, the element queries, the
 * annotations and the inline flag all pass straight through to original. Only the serial name,
 * isNullable, equality, the hash and the text differ.
 */
package unnamed;

import java.util.List;

/**
 * A descriptor that says its value may be null, around the descriptor of the non-null value; its
 * serial name gets a trailing '?'.
 */
public final class NullableDescriptor implements TypeDescriptor, Descriptor, NamedDescriptor {
    public final SerialDescriptor original;

    public NullableDescriptor(SerialDescriptor original) {
        this.original = original;
    }

    @Override
    public String getSerialName() {
        // Example: a wrapped name "Word" becomes "Word?", so the nullable form is told apart from
        // the plain one by name.
        return original.getSerialName() + "?";
    }

    @Override
    public SerialKind getKind() {
        return original.getKind();
    }

    @Override
    public int getElementsCount() {
        return original.getElementsCount();
    }

    @Override
    public String getElementName(int index) {
        return original.getElementName(index);
    }

    @Override
    public int getElementIndex(String name) {
        return original.getElementIndex(name);
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        return original.getElementDescriptor(index);
    }

    @Override
    public boolean isElementOptional(int index) {
        return original.isElementOptional(index);
    }

    @Override
    public List getElementAnnotations(int index) {
        return original.getElementAnnotations(index);
    }

    @Override
    public List getAnnotations() {
        return original.getAnnotations();
    }

    @Override
    public boolean isNullable() {
        // Always true, whatever the wrapped descriptor reports.
        return true;
    }

    @Override
    public boolean isInline() {
        return original.isInline();
    }

    @Override
    public boolean equals(Object other) {
        // Two wrappers are equal when their wrapped descriptors are equal.
        return other instanceof NullableDescriptor && original.equals(((NullableDescriptor) other).original);
    }

    @Override
    public int hashCode() {
        // Multiplying by 31 sets the hash apart from the original's own hash, except when that
        // hash is 0.
        return original.hashCode() * 31;
    }

    @Override
    public String toString() {
        return original + "?";
    }
}
