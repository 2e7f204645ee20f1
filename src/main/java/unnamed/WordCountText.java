/*
 * Shows the source delete dialog's message: when the composer runs the body, it picks the
 * zero-word string or the plural string for wordCount, then draws it in the current local text
 * style; otherwise it skips the group.
 */
package unnamed;

import app.ciji.R;

/** The source delete dialog's message (kind 2): how many words use the source, which stay without one. */
public final class WordCountText implements TwoArgFunction {
    public final int wordCount;
    public final byte kind;

    public WordCountText(int wordCount, byte kind) {
        this.wordCount = wordCount;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When the low two bits of changed equal 2, the second argument is false and the composer
        // may skip the body.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // A count of 3 formats 3 into the plural entry chosen for 3; a count of 0 never reaches
        // the plural.
        String message = this.wordCount == 0 ? CursorUtil.stringResource(R.string.source_editor_delete_message_zero, composer)
                : CursorUtil.pluralResource(R.plurals.source_editor_delete_message, this.wordCount, new Object[] {Integer.valueOf(this.wordCount)}, composer);
        KitNodes.text(message, null, (TextStyle2) composer.consume(TextComposables.LOCAL_TEXT_STYLE), Integer.MAX_VALUE, composer);
        return Unit.INSTANCE;
    }
}
