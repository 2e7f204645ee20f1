package unnamed;

/** Modifiers that draw with a lambda that gets the draw scope. */
public final class DrawModifiers {
    private DrawModifiers() {
    }

    /** Draws with onDraw, then what lies under it. */
    public static ComposeModifier drawBehind(Modifier2 modifier, final Invokable onDraw) {
        return modifier.then(new DrawContentElement(new ValueConsumer() {
            @Override
            public Object accept(Object scope) {
                onDraw.invoke(scope);
                ((DrawingContext) scope).finish();
                return Unit.INSTANCE;
            }
        }));
    }

    /** Draws with onDraw, which draws what lies under it itself by calling finish on the scope. */
    public static ComposeModifier drawWithContent(Modifier2 modifier, final Invokable onDraw) {
        return modifier.then(new DrawContentElement(new ValueConsumer() {
            @Override
            public Object accept(Object scope) {
                return onDraw.invoke(scope);
            }
        }));
    }
}
