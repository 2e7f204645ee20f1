package unnamed;

/**
 * IntSerializer under the name that some serializer files use for it.
 */
public final class IntCodec extends IntSerializer {
    public static final IntCodec INSTANCE = new IntCodec();

    private IntCodec() {
    }
}
