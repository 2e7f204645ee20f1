package unnamed;

/** The box scope (BoxScope2) under the name the export button's progress indicator aligns by. */
public final class BoxScopeHolder extends BoxScope2 {
    public static final BoxScopeHolder INSTANCE = new BoxScopeHolder();

    private BoxScopeHolder() {
    }
}
