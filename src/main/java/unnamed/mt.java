package unnamed;

/** Helpers under the short name the j21 files call them by: the flow row (c), the coroutine delay (t) and a JSON format (f). */
public final class mt {
    private mt() {
    }

    /**
     * A row whose children wrap onto more rows (FlowRow). Set bits of defaults leave the item
     * alignment (8), the items per row (16) and the rows (32) at theirs: none, any, any. content is
     * a composable lambda of (scope, composer, changed).
     */
    public static void c(Modifier2 modifier, SpacedAlignedArrangement horizontalArrangement, SpacedAlignedArrangement verticalArrangement,
            Object itemVerticalAlignment, int maxItemsInEachRow, int maxLines, Object content, Composer composer, int changed, int defaults) {
        int maxItems = (defaults & 0x10) != 0 || maxItemsInEachRow <= 0 ? Integer.MAX_VALUE : maxItemsInEachRow;
        int lines = (defaults & 0x20) != 0 || maxLines <= 0 ? Integer.MAX_VALUE : maxLines;
        composer.startReplaceGroup(-1393046520);
        KitNodes.start(new FlowRowMeasurePolicy(horizontalArrangement, verticalArrangement, maxItems, lines), modifier, composer);
        ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) content).invoke(null, composer, 0);
        composer.end(true);
        composer.endReplaceGroup();
    }

    /** Suspends for millis milliseconds (kotlinx.coroutines' delay) in a state machine that hands in its continuation. */
    public static Object t(long millis, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.DelayKt.delay(millis, continuation);
    }

    /** A JSON format (Json { ... }): configure answers the configuration to use, given the default one. */
    public static ConfiguredJsonCodec f(UnaryFunction configure) {
        return new ConfiguredJsonCodec((JsonConfig) configure.i(JsonCodec.Default.configuration));
    }
}
