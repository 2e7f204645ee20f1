package unnamed;

/**
 * A holder the program builds under one name in several places: the lazy layout's item reuse
 * policy over its item content cache ({@link #reuseCache}; SwitchedContentLambda hands it to the
 * subcomposition state), and a view's holder made by kind ({@link #kind}, {@link #flag}) as
 * ComposeViewTracker makes one on first use. The text-input roles that other files read under the
 * name (the input method manager, the host view) are added beside by their owners.
 */
public final class StateHolder2 {
    public final ComposableCache reuseCache;
    public final byte kind;
    public final boolean flag;

    public StateHolder2(ComposableCache reuseCache) {
        this.reuseCache = reuseCache;
        this.kind = 0;
        this.flag = false;
    }

    public StateHolder2(byte kind, boolean flag) {
        this.reuseCache = null;
        this.kind = kind;
        this.flag = flag;
    }
}
