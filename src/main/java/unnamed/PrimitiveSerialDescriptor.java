/*
 * Describes a primitive serialized value by its name and kind alone. It reports zero elements, and
 * every per-element query fails through throwNoElements. Equality and hashing use both serialName
 * and kind, so two descriptors with the same name but different kinds are not equal.
 */
package unnamed;

import java.util.List;

public final class PrimitiveSerialDescriptor implements SerialDescriptor
{
    public final String serialName;
    public final PrimitiveKind kind;

    public PrimitiveSerialDescriptor(final String serialName, final PrimitiveKind kind) {
        // A null kind fails here with NullPointerException; serialName is not checked.
        kind.getClass();
        this.serialName = serialName;
        this.kind = kind;
    }

    /**
     * Always throws IllegalStateException. For serialName "Int" the message reads "Primitive
     * descriptor Int does not have elements".
     */
    public final void throwNoElements() {
        final StringBuilder sb = new StringBuilder();
        sb.append("Primitive descriptor ");
        sb.append(this.serialName);
        sb.append(" does not have elements");
        throw new IllegalStateException(sb.toString());
    }

    @Override
    public final int getElementIndex(final String s) {
        // The null check runs first, so a null name fails with NullPointerException rather than
        // with the element error.
        s.getClass();
        this.throwNoElements();
        // Never reached, because throwNoElements always throws. The throw only keeps a
        // value-returning method from falling off its end.
        throw null;
    }

    @Override
    public final String getSerialName() {
        return this.serialName;
    }

    @Override
    public final SerialKind getKind() {
        return this.kind;
    }

    @Override
    public final int getElementsCount() {
        return 0;
    }

    @Override
    public final String getElementName(final int n) {
        this.throwNoElements();
        throw null;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof PrimitiveSerialDescriptor) {
            final PrimitiveSerialDescriptor primitiveSerialDescriptor = (PrimitiveSerialDescriptor) o;
            return this.serialName.equals(primitiveSerialDescriptor.serialName) && ObjectsUtil.equal(this.kind, primitiveSerialDescriptor.kind);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals, so equal descriptors hash alike.
        return this.kind.hashCode() * 31 + this.serialName.hashCode();
    }

    @Override
    public final List getElementAnnotations(final int n) {
        this.throwNoElements();
        throw null;
    }

    @Override
    public final SerialDescriptor getElementDescriptor(final int n) {
        this.throwNoElements();
        throw null;
    }

    @Override
    public final boolean isElementOptional(final int n) {
        this.throwNoElements();
        throw null;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("PrimitiveDescriptor(");
        sb.append(this.serialName);
        sb.append(")");
        return sb.toString();
    }
}
