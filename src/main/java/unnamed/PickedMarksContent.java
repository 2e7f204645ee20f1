package unnamed;

import app.ciji.R;

import java.util.List;

/**
 * The text page's card content: the text field the word's sentence is typed or pasted into (a
 * hint while it is empty), in the card's text style; it asks for focus through focus.
 */
public final class PickedMarksContent implements ComposableBlock {
    public final Modifier2 modifier;
    public final FocusRequest focus;
    public final boolean wide;
    public final List marks;
    public final String text;
    public final boolean dark;
    public final float lineHeightPx;
    public final ValueConsumer onTextChange;
    public final TextStyle2 textStyle;
    public final MutableValue textLayout;
    public final Action onCamera;
    public final Action onPhoto;

    public PickedMarksContent(Modifier2 modifier, FocusRequest focus, boolean wide, List marks, String text, boolean dark, float lineHeightPx,
            ValueConsumer onTextChange, TextStyle2 textStyle, MutableValue textLayout, Action onCamera, Action onPhoto) {
        this.modifier = modifier;
        this.focus = focus;
        this.wide = wide;
        this.marks = marks;
        this.text = text;
        this.dark = dark;
        this.lineHeightPx = lineHeightPx;
        this.onTextChange = onTextChange;
        this.textStyle = textStyle;
        this.textLayout = textLayout;
        this.onCamera = onCamera;
        this.onPhoto = onPhoto;
    }

    @Override
    public Object invoke(Object boxScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Modifier2 field = CommonOps.testTag(PaddingUtil.paddingHorizontal(SizeModifiers.fillWidth(
                this.modifier != null ? this.modifier : IdentityModifier.INSTANCE, 1.0F), 16.0F, 14.0F, 0), "add_input");
        if (this.text.isEmpty()) {
            composer.startReplaceGroup(HINT_KEY);
            KitNodes.text(CursorUtil.stringResource(R.string.add_input_placeholder, composer),
                    PaddingUtil.paddingHorizontal(IdentityModifier.INSTANCE, 16.0F, 14.0F, 0),
                    KitNodes.style(this.textStyle, ColorValue.withAlpha(0.5F, this.textStyle.getColor()), null, TextAlignUtil.UNSPECIFIED), 1, composer);
            composer.end(false);
        } else {
            composer.startReplaceGroup(HINT_KEY + 1);
            composer.end(false);
        }
        TextFields.basicTextField(this.text, this.onTextChange, field, true, this.textStyle, null, false, this.wide ? 12 : 8, 3, null, composer);
        return Unit.INSTANCE;
    }

    private static final int HINT_KEY = 0x41574946;
}
