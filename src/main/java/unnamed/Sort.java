package unnamed;

/** The side of the screen the Home feed's bar sits on (stored as homeSearchSide). */
public enum Sort {
    Left("left"),
    Right("right");

    public final String key;

    Sort(String key) {
        this.key = key;
    }
}
