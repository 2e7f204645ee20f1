package unnamed;

/**
 * The node property setters, alignments and context keys under the names the source sheet reads
 * them by (see ComposeUiNode and Layouts). Others add beside.
 */
public final class UiKeys {
    public static final NodeSetter SET_MEASURE_POLICY = ComposeUiNode.SET_MEASURE_POLICY;
    public static final NodeSetter SET_LOCAL_MAP = ComposeUiNode.SET_LOCAL_MAP;
    public static final NodeSetter SET_COMPOSITE_KEY = ComposeUiNode.SET_COMPOSITE_KEY_HASH;
    public static final NodeSetter SET_MODIFIER = ComposeUiNode.SET_MODIFIER;
    /** The step run on the node after its key hash is set. */
    public static final NodeSetter APPLY_KEY_HASH = ComposeUiNode.APPLY;
    public static final HorizontalAlignment START = Layouts.START;
    public static final HorizontalAlignment CENTER_HORIZONTALLY = Layouts.CENTER_HORIZONTALLY;
    public static final VerticalAlignment TOP = Layouts.TOP;
    public static final VerticalAlignment CENTER_VERTICALLY = Layouts.CENTER_VERTICALLY;
    public static final bt TOP_START = Layouts.TOP_START;
    public static final bt CENTER = Layouts.CENTER;
    /** The key of a coroutine context's Job. */
    public static final kotlin.coroutines.CoroutineContext.Key JOB_KEY = kotlinx.coroutines.Job.Key;

    private UiKeys() {
    }
}
