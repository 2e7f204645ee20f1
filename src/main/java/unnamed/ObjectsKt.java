package unnamed;

/** The draw-behind modifier under the name the scan overlay calls it by (see MachineParts.attachDraw). */
public final class ObjectsKt {
    private ObjectsKt() {
    }

    /** The modifier followed by one that draws with onDraw (it gets the draw scope) behind the content. */
    public static ComposeModifier drawBehind(Modifier2 modifier, ValueConsumer onDraw) {
        return MachineParts.attachDraw(modifier, onDraw);
    }
}
