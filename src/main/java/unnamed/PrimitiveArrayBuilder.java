package unnamed;

/**
 * A growable buffer of one primitive type that an array serializer fills while decoding:
 * ensureCapacity grows the storage, getPosition counts the slots used, build copies them out.
 * {@link ij2} and {@link PrimitiveBuilder} are the same builder under other names.
 */
public abstract class PrimitiveArrayBuilder {
    public abstract Object build();

    public abstract void ensureCapacity(int requiredCapacity);

    public abstract int getPosition();
}
