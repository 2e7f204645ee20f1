package unnamed;

/** A message a snackbar shows at the bottom of the screen until it is dismissed or times out. */
public final class SnackbarData {
    public final String message;

    public SnackbarData(String message) {
        this.message = message;
    }
}
