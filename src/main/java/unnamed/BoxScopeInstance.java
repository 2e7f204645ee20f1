package unnamed;

/** The layout scope VisionSheetContent hands its children's modifiers (see ScopeModifiers, WeightModifiers). */
public final class BoxScopeInstance {
    public static final BoxScopeInstance INSTANCE = new BoxScopeInstance();

    private BoxScopeInstance() {
    }
}
