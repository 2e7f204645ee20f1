/*
 * Builds the two bar layouts as one composable block, and the constructor used decides which
 * layout appears. Each constructor stores its callbacks in the shared fields first and second and
 * its text in text, and sets phraseBar so that invoke takes one branch. invoke returns early when
 * the composer allows skipping. Otherwise it opens a row, or a column holding a row, emits the
 * children, and closes each group with composer.end in the reverse order it opened them.
 */
package unnamed;

import app.ciji.R;

import java.util.List;

/**
 * Two bars' content. The phrase bar's (first constructor): the phrase's stretch of the text, then
 * "Cancel" (onChange: back to the mark as it was) and "Done" (onClick). A picked mark's row
 * (second constructor): the word and a remove button (tagged lookupTag), and under them, while
 * expanded, its look-up.
 */
public final class BarContent implements ComposableBlock {
    public final boolean phraseBar;
    public final TrayStyle style;
    public final Action first;
    public final Action second;
    public final String text;
    public final List marks;
    public final boolean flag;
    public final LookupState state;
    public final String lookupTag;

    /**
     * The cancel action is stored in first and the done action in second; state and lookupTag stay
     * null because only the mark-row branch reads them.
     */
    public BarContent(TrayStyle style, Action onChange, Action onClick, String text, List marks, boolean selected) {
        this.phraseBar = true;
        this.style = style;
        this.first = onChange;
        this.second = onClick;
        this.text = text;
        this.marks = marks;
        this.flag = selected;
        this.state = null;
        this.lookupTag = null;
    }

    /**
     * onRetry goes into first, which becomes LookupResult's retry action, and onDismiss goes into
     * second, the close button's action; style stays null, and only the phrase branch reads it, so
     * that branch never runs with a null style.
     */
    public BarContent(String word, boolean expanded, LookupState state, Action onRetry, Action onDismiss, String lookupTag) {
        this.phraseBar = false;
        this.style = null;
        this.first = onRetry;
        this.second = onDismiss;
        this.text = word;
        this.marks = null;
        this.flag = expanded;
        this.state = state;
        this.lookupTag = lookupTag;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Unless the composer reports that this block must run, the previous output is kept by
        // jumping to the group's end, and no groups are opened, so nothing needs closing.
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        TypeScale type = Theme.typography(composer);
        if (this.phraseBar) {
            // This row is closed by the end(true) that follows the two buttons, so anything added
            // between them becomes one of its children.
            KitNodes.row(new SpacedArrangement(8.0F, true, new AlignHelper((byte) 1)), Layouts.CENTER_VERTICALLY,
                    PaddingUtil.paddingHorizontal(SizeModifiers.fillWidth(IdentityModifier.INSTANCE, 1.0F), 16.0F, 0.0F, 0), composer);
            // A weight of 1 gives the text whatever width the two buttons leave, so the buttons
            // keep their natural size.
            KitNodes.text(this.text, new LayoutWeight(1.0F, true), KitNodes.style(type.body, this.style.contentColor, null, TextAlignUtil.UNSPECIFIED), 2, composer);
            Channels.textButton(this.first, CommonOps.testTag(IdentityModifier.INSTANCE, "add_phrase_cancel"), true, null, null, null,
                    new ComposableLambda(R.string.add_cancel, false, new ButtonBlock((byte) 0, R.string.add_cancel)), composer, 0, 56);
            Channels.textButton(this.second, CommonOps.testTag(IdentityModifier.INSTANCE, "add_phrase_done"), true, null, null, null,
                    new ComposableLambda(R.string.add_done, false, new ButtonBlock((byte) 0, R.string.add_done)), composer, 0, 56);
            composer.end(true);
            return Unit.INSTANCE;
        }
        // The column is opened first and the row inside it second; the first end(true) closes the
        // row and the last one closes the column.
        KitNodes.column(Arrangements.TOP, Layouts.START, PaddingUtil.paddingHorizontal(SizeModifiers.fillWidth(IdentityModifier.INSTANCE, 1.0F), 14.0F, 10.0F, 0),
                composer);
        KitNodes.row(Arrangements.SPACE_BETWEEN, Layouts.CENTER_VERTICALLY, SizeModifiers.fillWidth(IdentityModifier.INSTANCE, 1.0F), composer);
        KitNodes.text(this.text, new LayoutWeight(1.0F, true), type.body, 2, composer);
        NavButtons.iconButton(R.drawable.ic_close, CursorUtil.stringResource(R.string.add_mark_unmark, composer), this.second, null, this.lookupTag, 20.0F, true,
                composer, 0, 0x48);
        composer.end(true);
        // Each branch opens its own replace group under a different key, so switching flag
        // replaces the group instead of reusing the other branch's slots; the empty collapsed
        // group keeps the group structure the same either way.
        if (this.flag) {
            composer.startReplaceGroup(EXPANDED_KEY);
            AddWordComposablesKt.LookupResult(this.text, false, this.state, this.first, IdentityModifier.INSTANCE, 0, composer, 0, 0x20);
            composer.end(false);
        } else {
            composer.startReplaceGroup(EXPANDED_KEY + 1);
            composer.end(false);
        }
        composer.end(true);
        return Unit.INSTANCE;
    }

    /**
     * The collapsed branch uses this key plus one, so the two keys stay distinct.
     */
    private static final int EXPANDED_KEY = 0x42415243;
}
