/*
 * A singleton Serializer whose instances are all equal and share one fixed hash code. Its codec is
 * made on first access through a lazy holder and reused after that.
 */
package unnamed;

@v23
public final class Review implements Serializer {
    public static final Review INSTANCE = new Review();
    /**
     * Built from a DefaultValueFactory2 in PUBLICATION mode the first time serializer reads it.
     */
    public static final LazyValue cachedSerializer = DrawHelper.lazy(LazyMode.PUBLICATION, new DefaultValueFactory2((byte) 0));

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof Review);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return 456185346;
    }

    public final Codec serializer() {
        return (Codec) cachedSerializer.getValue();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Review";
    }
}
