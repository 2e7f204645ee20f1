package unnamed;

/**
 * Raised when a decoder reports an element index that the serializer has no element for.
 */
public final class UnknownFieldException extends StringException {
    public final int index;

    public UnknownFieldException(int index) {
        super("An unknown field for index " + index);
        this.index = index;
    }
}
