package unnamed;

/** A row's content scope (RowScope) under its j21 name: a is the instance the review overview composes its headline in. */
public final class mu {
    public static final mu a = new mu();

    private mu() {
    }
}
