package unnamed;

/** The layout node constructor as the j21 files read it; see ComposeUiNode. */
public final class ai1 {
    public static final NodeConstructor W = ComposeUiNode.CONSTRUCTOR;

    /** The value of a DefaultValueFactory2 default (kind 19). */
    public final int value;

    public ai1(int value) {
        this.value = value;
    }
}
