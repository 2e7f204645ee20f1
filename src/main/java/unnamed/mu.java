package unnamed;

/**
 * A content scope under its j21 name: a is the instance the review overview composes its headline
 * in; the add-word screen's cards compose theirs in BoxScopeImpl, which is one.
 */
public class mu {
    public static final mu a = new mu();

    protected mu() {
    }
}
