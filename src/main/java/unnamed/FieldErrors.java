package unnamed;

/**
 * The unknown-element error under the name that some serializer files call; see
 * SerializationErrors.
 */
public final class FieldErrors {
    private FieldErrors() {
    }

    public static void unknownField(int index) {
        throw new UnknownFieldException(index);
    }
}
