package unnamed;

/**
 * The log under the name the audio engine's start report writes to, and the layout node's setters
 * and the top-start alignment under the names the vision photo overlay reads (see ComposeUiNode).
 */
public final class AppCommon {
    public static final NodeSetter SET_MEASURE_POLICY = ComposeUiNode.SET_MEASURE_POLICY;
    public static final NodeSetter SET_MODIFIER = ComposeUiNode.SET_MODIFIER;
    public static final NodeSetter SET_LOCAL_MAP = ComposeUiNode.SET_LOCAL_MAP;
    public static final NodeSetter SET_COMPOSITE_KEY_HASH = ComposeUiNode.SET_COMPOSITE_KEY_HASH;
    /** Applied to the node after its key hash is set (ComposeUiNode.APPLY). */
    public static final KeyHashSetter UPDATE_COMPOSITE_KEY_HASH = ComposeUiNode.APPLY;
    public static final ChipShape TOP_START = Layouts.TOP_START;

    private AppCommon() {
    }

    public static void log(LogLevel level, String message) {
        AppLog.log(level, message);
    }
}
