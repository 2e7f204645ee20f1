package unnamed;

/**
 * BooleanSerializer under the name that some serializer files use for it.
 */
public final class BooleanType extends BooleanSerializer {
    public static final BooleanType instance = new BooleanType();

    private BooleanType() {
    }
}
