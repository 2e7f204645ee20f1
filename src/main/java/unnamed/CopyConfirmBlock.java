/*
 * Draws the Home text dialog's Copy button as a composable lambda that takes the composer and the
 * change flags. The button gets a Copy action that holds this block, which it uses to reach the
 * context, text, message and selection state.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

/**
 * The "Copy" button of the Home text dialog: puts the text on the clipboard, says so (copied
 * message) and closes the dialog.
 */
public final class CopyConfirmBlock implements TwoArgFunction {
    public final Context context;
    public final String text;
    public final String copiedMessage;
    public final MutableState selected;
    public final byte kind;

    public CopyConfirmBlock(Context context, String text, String copiedMessage, MutableState selected, byte kind) {
        this.context = context;
        this.text = text;
        this.copiedMessage = copiedMessage;
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The second argument is false only when the low two bits of changed equal 2. When
        // shouldExecute then declines, the group is skipped and no button is emitted anew.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        LabelBlock.button(SearchStrings.stringResource(app.ciji.R.string.dialog_copy, composer), new Copy(this), composer);
        return Unit.INSTANCE;
    }

    private static final class Copy implements Action {
        private final CopyConfirmBlock block;

        Copy(CopyConfirmBlock block) {
            this.block = block;
        }

        @Override
        public Object invoke() {
            ClipboardManager clipboard = (ClipboardManager) block.context.getSystemService(Context.CLIPBOARD_SERVICE);
            // The clip is given a null label, so only the text itself goes to the clipboard.
            clipboard.setPrimaryClip(ClipData.newPlainText(null, block.text));
            Toast.makeText(block.context, block.copiedMessage, Toast.LENGTH_SHORT).show();
            // Clearing the selected state to null closes the dialog, and it happens only after the
            // copy and the toast.
            block.selected.setValue(null);
            return Unit.INSTANCE;
        }
    }
}
