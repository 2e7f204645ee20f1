package unnamed;

/**
 * The companion of the layout node as the j21 files touch it (ComposeUiNode.Companion): they read
 * c before emitting a node, whose setters they then take from ni.
 */
public final class h50 {
    public static final h50 c = new h50();

    private h50() {
    }
}
