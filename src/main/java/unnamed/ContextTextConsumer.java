package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import app.ciji.R;

/**
 * Text the word detail copies (kind 19): the text it is given goes to the clipboard under the word
 * as its label, and a toast says so (a definition's and the note's Copy).
 */
public final class ContextTextConsumer implements ValueConsumer {
    public final Context context;
    public final String label;
    public final byte kind;

    public ContextTextConsumer(Context context, String label, byte kind) {
        this.context = context;
        this.label = label;
        this.kind = kind;
    }

    @Override
    public Object accept(Object text) {
        ClipboardManager clipboard = (ClipboardManager) this.context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(this.label, (String) text));
        Toast.makeText(this.context, R.string.detail_copied_to_clipboard, Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
