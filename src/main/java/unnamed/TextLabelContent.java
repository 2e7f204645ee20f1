package unnamed;

/** Text contents by kind, under the short name the pack page menu builds them by: 2 a label. */
public final class TextLabelContent implements TwoArgFunction {
    public final String text;
    public final byte kind;

    public TextLabelContent(String text, byte kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        LabelBlock.text(this.text, (Composer) composer);
        return Unit.INSTANCE;
    }
}
