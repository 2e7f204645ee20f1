package unnamed;

/**
 * Equality and modifier helpers under the name the word card and definition text composables call
 * them by: each hands on to the program's own modifiers (drawing behind or around the content,
 * padding).
 */
public final class MachineParts {
    private MachineParts() {
    }

    /** Null-safe equals (Kotlin's ==). */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** The modifier followed by one that draws with onDraw (it gets the draw scope) behind the content. */
    public static ComposeModifier attachDraw(Modifier2 modifier, ValueConsumer onDraw) {
        return DrawModifiers.drawBehind(modifier, asInvokable(onDraw));
    }

    /** The modifier followed by one that draws with onDraw, which draws the content itself. */
    public static ComposeModifier attachContentDraw(Modifier2 modifier, ValueConsumer onDraw) {
        return DrawModifiers.drawWithContent(modifier, asInvokable(onDraw));
    }

    /** The modifier followed by padding on each side, in dp. */
    public static ComposeModifier padding(Modifier2 modifier, float start, float top, float end, float bottom) {
        return PaddingUtil.paddingSides(modifier, start, top, end, bottom, 0);
    }

    static Invokable asInvokable(ValueConsumer block) {
        return new Invokable() {
            @Override
            public Object invoke(Object scope) {
                return block.accept(scope);
            }
        };
    }
}
