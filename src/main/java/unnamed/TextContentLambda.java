/*
 * Composable lambda for a note card: when the composer decides to run it, it shows the stored text
 * with padding around it, and otherwise it skips the group; it returns Unit either way.
 */
package unnamed;

/** The word detail's note card content (kind 3): the note's text. */
public final class TextContentLambda implements ComposableBlock {
    public final String text;
    public final byte kind;

    public TextContentLambda(String text, byte kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The low bit and the 0x11 mask of changed decide whether this call must run or may reuse
        // what was composed before.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // All arguments except the text and the padded modifier are zero or null, and 0x3fffd
            // clears only bit 1 of the defaults mask.
            Texts.text(this.text, PaddingUtil.paddingHorizontal(IdentityModifier.INSTANCE, 16.0F, 12.0F, 0), 0L, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 0, 0, 0x3fffd);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
