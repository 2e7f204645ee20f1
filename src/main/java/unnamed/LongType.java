package unnamed;

/**
 * LongSerializer under the name that some serializer files use for it.
 */
public final class LongType extends LongSerializer {
    public static final LongType a = new LongType();

    private LongType() {
    }
}
