package unnamed;

/** Kotlin's index overflow error under the name the vision photo overlay calls it by. */
public final class CollectionErrors {
    private CollectionErrors() {
    }

    public static void throwIndexOverflow() {
        CollectionUtil.throwIndexOverflow();
    }
}
