/*
 * Captures every argument of a text field render call and replays it when invoked as a
 * two-argument function. invoke casts the first argument to Composer, null-checks the second, and
 * passes the stored fields and computed changed flags to ClickableKt.renderTextField, then returns
 * Unit.
 */
package unnamed;

public final class TextFieldComposable implements Function2 {
    public final AnnotatedString text;
    public final long selection;
    public final boolean enabled;
    public final Integer maxLines;
    public final String label;
    public final TextUtils2 composition;
    public final boolean readOnly;
    public final ValueConsumer leadingContent;
    public final Function2 trailingContent;
    public final Function2 supportingContent;
    public final short maxWidth;

    public TextFieldComposable(AnnotatedString text, long selection, boolean enabled, Integer maxLines, String label, TextUtils2 composition, boolean readOnly, ValueConsumer leadingContent, Function2 trailingContent, Function2 supportingContent, int unused, int maxWidth) {
        this.text = text;
        this.selection = selection;
        this.enabled = enabled;
        this.maxLines = maxLines;
        this.label = label;
        this.composition = composition;
        this.readOnly = readOnly;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.supportingContent = supportingContent;
        // maxWidth arrives as an int but is stored narrowed to a short, so only its low 16 bits
        // survive; the int named unused is dropped.
        this.maxWidth = (short) maxWidth;
    }

    @Override
    public final Object invoke(Object a1, Object a2) {
        Composer composer = (Composer) a1;
        ((Integer) a2).getClass();

        // The changed flags come from the constant 49, not from the Integer argument, so the
        // caller's value never reaches the render call.
        int changed = FlagsUtil.updateChangedFlags(49);
        ClickableKt.renderTextField(this.text, this.selection, this.enabled, this.maxLines, label, composition, this.readOnly, this.leadingContent, this.trailingContent, this.supportingContent, composer, changed, this.maxWidth);

        return Unit.INSTANCE;
    }
}
