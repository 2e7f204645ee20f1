package unnamed;

/**
 * IntSerializer under the name that some serializer files use for it.
 */
public final class IntType extends IntSerializer {
    public static final IntType INSTANCE = new IntType();
    public static final IntType instance = INSTANCE;

    private IntType() {
    }
}
