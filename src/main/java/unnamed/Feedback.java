/*
 * Serializable marker object with one shared instance: every Feedback equals every other, the hash
 * is a fixed constant, and the string form is its name.
 */
package unnamed;

@SerializableModel
public final class Feedback
implements SerializableEntry {
    public static final Feedback INSTANCE = new Feedback();
    public static final LazyValue serializerLazy;

    static {
        DefaultValueFactory initializer = new DefaultValueFactory((byte) 25);
        // The serializer is built on the first call to serializer() and cached for later calls.
        serializerLazy = CancellationChecks.lazyOf(LazySafetyMode.PUBLICATION, initializer);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Feedback)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 377145263;
    }

    public final TypeSerializer serializer() {
        return (TypeSerializer)serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return "Feedback";
    }
}
