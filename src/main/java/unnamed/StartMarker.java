package unnamed;

/** The edit command that puts the selection at start..end (a collapsed cursor when they are equal). */
public final class StartMarker extends Marker {
    public final int start;
    public final int end;

    public StartMarker(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
