/*
 * A stateless singleton settings destination: every instance equals every other and all hash to
 * one constant. Its serializer is built once, on first use, by a lazy value that the static
 * initializer creates.
 */
package unnamed;

@SerializableClass
public final class ReadingStyle implements SettingsDestination {
    public static final ReadingStyle INSTANCE = new ReadingStyle();
    public static final LazyValue serializerLazy;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return other instanceof ReadingStyle;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1595952559;
    }

    public final Codec serializer() {
        return (Codec) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return "ReadingStyle";
    }

    static {
        DefaultValueFactory factory = new DefaultValueFactory((byte) 29);
        LazyMode mode = LazyMode.PUBLICATION;
        serializerLazy = DrawHelper.lazy(mode, factory);
    }
}
