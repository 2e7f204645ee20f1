package unnamed;

/** The layout node's setters and the common alignments as the j21 files read them. */
public final class ni {
    public static final ComposeUiNode.Setter C = ComposeUiNode.SET_MODIFIER;
    public static final ComposeUiNode.Setter D = ComposeUiNode.SET_LOCAL_MAP;
    public static final ComposeUiNode.Setter E = ComposeUiNode.SET_MEASURE_POLICY;
    public static final ComposeUiNode.Setter F = ComposeUiNode.SET_COMPOSITE_KEY_HASH;
    /** The node step after the key hash. */
    public static final le G = new le((byte) 0);
    public static final ChipShape h = Layouts.TOP_START;
    public static final ChipShape l = Layouts.CENTER;
    public static final HorizontalBias t = Layouts.START;
    public static final HorizontalBias u = Layouts.CENTER_HORIZONTALLY;
    public static final HorizontalBias v = new HorizontalBias(1f);
    public static final VerticalBias q = Layouts.TOP;
    public static final VerticalBias r = Layouts.CENTER_VERTICALLY;
    /**
     * The key under which a coroutine context answers its job as the program's job element (CoroutineJob: the
     * update download registers its disconnect there); core's ContextJob is the element.
     */
    public static final p90 X = new p90() {
    };

    private ni() {
    }

    /** Logs the message at the level (AppLog.log), under the name the backup export's tap logs by. */
    public static void h(LogLevel level, String message) {
        AppLog.log(level, message);
    }
}
