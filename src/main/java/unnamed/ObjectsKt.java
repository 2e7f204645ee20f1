package unnamed;

/** The draw-behind modifier under the name the scan overlay calls it by (see MachineParts.attachDraw). */
public final class ObjectsKt {
    private ObjectsKt() {
    }

    /** The modifier followed by one that draws with onDraw (it gets the draw scope) behind the content. */
    public static ComposeModifier drawBehind(Modifier2 modifier, ValueConsumer onDraw) {
        return MachineParts.attachDraw(modifier, onDraw);
    }

    /** Padding (PaddingUtil) under the names the word detail's dictionary card calls it by. */
    public static ComposeModifier padding(Modifier2 modifier, float horizontal, float vertical) {
        return PaddingUtil.paddingXY(modifier, horizontal, vertical);
    }

    public static ComposeModifier paddingSymmetric(Modifier2 modifier, float horizontal, float vertical, int mask) {
        return PaddingUtil.paddingHorizontal(modifier, horizontal, vertical, mask);
    }

    public static ComposeModifier paddingSides(Modifier2 modifier, float start, float top, float end, float bottom, int mask) {
        return PaddingUtil.paddingSides(modifier, start, top, end, bottom, mask);
    }
}
