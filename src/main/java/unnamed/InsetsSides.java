package unnamed;

/**
 * A value that a modifier reads when it is applied, by kind: kind 32 holds the colours of the
 * theme that the capture sheet paints behind its content (ComposeScreensKt.withBackground).
 */
public final class InsetsSides {
    public final Object value;
    public final byte kind;

    public InsetsSides(Object value, int kind) {
        this.value = value;
        this.kind = (byte) kind;
    }
}
