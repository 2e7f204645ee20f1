package unnamed;

/**
 * {@link PrimitiveArrayBuilder} under the short names that IntArrayBuilder, GrowableByteBuffer
 * and the short-array serializers use: a builds, b ensures capacity, d is the position.
 */
public abstract class ij2 extends PrimitiveArrayBuilder {
    public abstract Object a();

    public abstract void b(int requiredCapacity);

    public abstract int d();

    /** Makes room for one more element before the serializer writes at the position. */
    public static void c(ij2 builder) {
        builder.b(builder.d() + 1);
    }

    @Override
    public final Object build() {
        return a();
    }

    @Override
    public final void ensureCapacity(int requiredCapacity) {
        b(requiredCapacity);
    }

    @Override
    public final int getPosition() {
        return d();
    }
}
