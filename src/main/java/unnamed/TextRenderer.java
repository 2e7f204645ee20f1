/*
 * Holds the arguments of one TextComposables.text call and replays them when g runs with a
 * ProtoWriter, returning UnitValue; the Integer argument is only dereferenced, and its value is
 * never used.
 */
package unnamed;

public final class TextRenderer implements x61 {
    public final String text;
    public final UiModifier modifier;
    public final long fontSize;
    public final long letterSpacing;
    public final FontWeight fontFamily;
    public final long lineHeight;
    public final Wrapper2 textDecoration;
    public final long shadow;
    public final int extra;
    public final byte mode;
    public final boolean softWrap;
    public final int maxLines;
    public final boolean singleLine;
    public final TextAppearance style;
    public final int minLines;
    public final int overflow;

    public TextRenderer(String text, UiModifier modifier, long fontSize, long letterSpacing, FontWeight fontFamily, long lineHeight, Wrapper2 textDecoration, long shadow, int mode, boolean softWrap, int maxLines, int singleLine, TextAppearance style, int minLines, int overflow, int extra) {
        this.text = text;
        this.modifier = modifier;
        this.fontSize = fontSize;
        this.letterSpacing = letterSpacing;
        this.fontFamily = fontFamily;
        this.lineHeight = lineHeight;
        this.textDecoration = textDecoration;
        this.shadow = shadow;
        // Only the low 8 bits of mode survive, e.g. 300 is stored as 44.
        this.mode = (byte) mode;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        // Any nonzero int becomes true, and g passes it back as 1, so 2 is replayed as 1.
        this.singleLine = singleLine != 0;
        this.style = style;
        this.minLines = minLines;
        this.overflow = overflow;
        this.extra = extra;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        ProtoWriter protoWriter = (ProtoWriter) obj;
        ((Integer) obj2).getClass();
        // minLines has bit 0 forced on before FlagUtils.updateChangedFlags, while overflow goes
        // through the same helper unchanged and extra is passed as is.
        TextComposables.text(this.text, this.modifier, this.fontSize, this.letterSpacing, this.fontFamily, this.lineHeight, this.textDecoration, this.shadow, this.mode, this.softWrap, this.maxLines, this.singleLine ? 1 : 0, this.style, protoWriter, FlagUtils.updateChangedFlags(this.minLines | 1), FlagUtils.updateChangedFlags(this.overflow), this.extra);
        return UnitValue.INSTANCE;
    }
}
