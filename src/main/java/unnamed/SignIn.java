/*
 * Stateless singleton Destination. Every SignIn is equal to every other, so it has a constant hash
 * and a fixed name. Its serializer is built lazily on first use, in PUBLICATION mode, through a
 * DefaultValueFactory2.
 */
package unnamed;

@SerializableModel
public final class SignIn implements Destination {
    public static final SignIn INSTANCE = new SignIn();
    public static final LazyValue lazySerializer = CancellationChecks.lazy(LazyMode.PUBLICATION, new DefaultValueFactory2((byte) 3));

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof SignIn;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Constant, because every SignIn is equal to every other.
        return 488065644;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "SignIn";
    }

    public final TypeSerializer serializer() {
        return (TypeSerializer) lazySerializer.getValue();
    }
}
