package unnamed;

/**
 * {@link PrimitiveArrayBuilder} under the names ShortListBuilder uses: toArray builds, size is the
 * position.
 */
public abstract class PrimitiveBuilder extends PrimitiveArrayBuilder {
    public abstract Object toArray();

    public abstract int size();

    @Override
    public final Object build() {
        return toArray();
    }

    @Override
    public final int getPosition() {
        return size();
    }
}
