package unnamed;

/**
 * A message for an error dialog: the text (which may be null, then only the title shows) and the
 * string resource of its title.
 */
public final class ErrorMessage {
    public final String message;
    public final int titleRes;

    public ErrorMessage(String message, int titleRes) {
        this.message = message;
        this.titleRes = titleRes;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ErrorMessage && java.util.Objects.equals(message, ((ErrorMessage) other).message)
                && titleRes == ((ErrorMessage) other).titleRes;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(message) * 31 + titleRes;
    }
}
