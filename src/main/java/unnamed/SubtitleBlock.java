/*
 * A composable lambda that emits the optional subtitle text of a settings row inside the current
 * composition, or nothing when there is no subtitle.
 */
package unnamed;

/** The value slot of a settings row (kind 12): the value after the title in the secondary colour, if any. */
public final class SubtitleBlock implements TwoArgFunction {
    public final String subtitle;
    public final Modifier2 modifier;
    public final byte kind;

    public SubtitleBlock(String subtitle, Modifier2 modifier, byte kind) {
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The changed flags decide whether the body runs; when the composer declines,
        // skipToGroupEnd keeps what the previous run emitted.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Each branch opens a replace group with its own key, so switching between a subtitle and
        // none swaps the group instead of reusing the text's slots.
        if (subtitle != null) {
            composer.startReplaceGroup(1487316011);
            TextComposables.text(subtitle, modifier, Theme.colors(composer).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, true,
                    0, 0, null, composer, 0, 0, 0x3fff9);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1487316012);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
