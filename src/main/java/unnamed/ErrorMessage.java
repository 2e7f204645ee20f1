package unnamed;

/**
 * A message for an error dialog: the text (which may be null, then only the title shows) and the
 * string resource of its title. It is the ErrorDialog that the settings screen shows (its error state
 * holds either), under the name the export and log jobs make it by.
 */
public final class ErrorMessage extends ErrorDialog {
    public final String message;
    public final int titleRes;

    public ErrorMessage(String message, int titleRes) {
        super(message, titleRes);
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
