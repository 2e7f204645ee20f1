package unnamed;

/** Orders that the word-detail build shares. */
public final class SortConstants {
    private SortConstants() {
    }

    /**
     * Definitions by their stored order, a missing order first (the sort is stable, and the store
     * reads them by order, then id).
     */
    public static final FunctionAdapter DEFINITION_ORDER = new FunctionAdapter(
            (kotlin.jvm.functions.Function1<Object, Object>) definition -> ((WordDefinitionEntity) definition).order, (byte) 0);
}
