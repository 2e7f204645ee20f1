package unnamed;

/**
 * A holder of static members that several parts of the program reach under this one name. The
 * database builder names it as the owner of the transaction-context function its reference
 * binds; members for other callers are added beside.
 */
public class RowDefaults {
    protected RowDefaults() {
    }

    /** A state flow holding value (kotlinx's MutableStateFlow(value)); the add-word view model keeps its state in these. */
    public static kotlinx.coroutines.flow.MutableStateFlow createState(Object value) {
        return kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(value);
    }

    /** The plain rectangle under the names the topic and quick-action screens read. */
    public static final RoundedShape rectangle = RoundedShape.RECTANGLE;
    public static final RoundedShape RECTANGLE = RoundedShape.RECTANGLE;
    /** The background's default shape (the rectangle), as the scan overlay's badge passes it. */
    public static final RoundedShape DEFAULT_SHAPE = RoundedShape.RECTANGLE;
    public static final ShapeSpec rectangleShape = RoundedShape.RECTANGLE;

    /** A state flow holding value, under the name the word-detail view model calls ({@link #createState}). */
    public static kotlinx.coroutines.flow.MutableStateFlow create(Object value) {
        return createState(value);
    }

    /** The shape the review end sheet's icon circle is filled in (a rectangle, clipped to the circle before). */
    public static final RoundedShape defaultShape = RoundedShape.RECTANGLE;

    /** A remembered scroll state (the review end sheet's). */
    public static ScrollOffsetState rememberScroll(Composer composer) {
        return UiKit.rememberScrollState(composer);
    }

    /** The vertical scroll modifier over state (the review end sheet's column). */
    public static ComposeModifier scroll(Modifier2 modifier, ScrollOffsetState state, boolean reverse, boolean scrollable) {
        return UiKit.verticalScroll(modifier, state, reverse, scrollable);
    }
}
