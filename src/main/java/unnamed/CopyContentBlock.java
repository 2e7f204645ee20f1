/*
 * Puts a share button into the composition; its Share action, run on click, clears the selected
 * state and sends the text out as plain text through a chooser. Share keeps a reference to the
 * block and reads its fields only when clicked.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

/**
 * The "Share" button of the Home text dialog: hands the text to another app through the share
 * sheet and closes the dialog; when no app takes it, the reason shows in the screen's snackbar.
 */
public final class CopyContentBlock implements TwoArgFunction {
    public final FeedItem item;
    public final MutableState snackbar;
    public final MutableState selected;
    public final Context context;
    public final String text;

    public CopyContentBlock(FeedItem item, MutableState snackbar, MutableState selected, Context context, String text) {
        this.item = item;
        this.snackbar = snackbar;
        this.selected = selected;
        this.context = context;
        this.text = text;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When the composer reports nothing to do for these change bits, the group is skipped and
        // no button is emitted.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        LabelBlock.button(SearchStrings.stringResource(app.ciji.R.string.backup_export_action_share, composer), new Share(this),
                composer);
        return Unit.INSTANCE;
    }

    private static final class Share implements Action {
        private final CopyContentBlock block;

        Share(CopyContentBlock block) {
            this.block = block;
        }

        @Override
        public Object invoke() {
            // Cleared first, so the dialog closes even when no app takes the text.
            block.selected.setValue(null);
            Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, block.text);
            try {
                // NEW_TASK lets startActivity work when the context is not an Activity.
                block.context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } catch (ActivityNotFoundException e) {
                // String.valueOf turns a missing message into the text "null" rather than a null
                // snackbar text.
                block.snackbar.setValue(new SnackbarData(String.valueOf(e.getMessage())));
            }
            return Unit.INSTANCE;
        }
    }
}
