package unnamed;

/**
 * Why the last study export failed, as the export screen shows it: the reason (no_words when the
 * scope held no word) or the write failure's message.
 */
public final class ExportError {
    public final String message;

    public ExportError(String message) {
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ExportError && java.util.Objects.equals(message, ((ExportError) other).message);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(message);
    }

    @Override
    public String toString() {
        return "ExportError(" + message + ")";
    }
}
