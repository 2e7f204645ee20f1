/*
 * Stores the arguments of a CursorUtil.layout call, with its slot lambdas, colors and insets, so
 * that f can replay that call with the composer it receives. The second argument of f is ignored.
 */
package unnamed;

public final class ComposeStage implements r11 {
    public final Modifier2 modifier;
    public final ComposableLambdaBase topSlot;
    public final ComposableLambdaBase bottomSlot;
    public final ComposableLambdaBase hostSlot;
    public final ComposableLambdaBase actionSlot;
    public final byte actionPosition;
    public final long containerColor;
    public final long contentColor;
    public final ContentInsets insets;
    public final ComposableLambdaBase content;

    /**
     * The flags argument is not stored; f passes a fixed constant through FlagsUtil.updateFlags
     * instead.
     */
    public ComposeStage(Modifier2 modifier, ComposableLambdaBase topSlot, ComposableLambdaBase bottomSlot, ComposableLambdaBase hostSlot, ComposableLambdaBase actionSlot, int actionPosition, long containerColor, long contentColor, ContentInsets insets, ComposableLambdaBase content, int flags) {
        this.modifier = modifier;
        this.topSlot = topSlot;
        this.bottomSlot = bottomSlot;
        this.hostSlot = hostSlot;
        this.actionSlot = actionSlot;
        // actionPosition keeps only its low 8 bits.
        this.actionPosition = (byte) actionPosition;
        // Colors are raw long values passed through to the layout call unchanged.
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.insets = insets;
        this.content = content;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        j21 composer = (j21) obj;
        int hash = FlagsUtil.updateFlags(805306369);
        CursorUtil.layout(this.modifier, this.topSlot, this.bottomSlot, this.hostSlot, this.actionSlot, this.actionPosition, this.containerColor, this.contentColor, this.insets, this.content, composer, hash);
        return y34.a;
    }
}
