package unnamed;

/** What the backup screen's error dialog shows: the failure's message (or none) under a title resource. */
public class ErrorDialog {
    public final String message;
    public final int title;

    public ErrorDialog(String message, int title) {
        this.message = message;
        this.title = title;
    }
}
