/*
 * Serializable singleton navigation destination named Search. Every SearchDestination is equal to
 * every other and has a fixed hash code, and its serializer is created lazily on first request.
 */
package unnamed;

@SerializableClass
public final class SearchDestination implements Destination {
    public static final SearchDestination INSTANCE = new SearchDestination();
    public static final Lazy serializerLazy;

    static {
        // PUBLICATION mode lets racing threads each build the serializer, but only one result is
        // kept and returned.
        serializerLazy = CancellationChecks.lazy(LazyThreadSafetyMode.PUBLICATION, new DefaultValueFactory2((byte) 1));
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SearchDestination)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 484197458;
    }

    public final TypeSerializer serializer() {
        return (TypeSerializer) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return "Search";
    }
}
