package unnamed;

/** The edit command that deletes lengthBeforeCursor characters before the selection and lengthAfterCursor after it. */
public final class EndMarker extends Marker {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public EndMarker(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
    }
}
