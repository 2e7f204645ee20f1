package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * The contract that lets the person pick an existing document (the backup import): the input is
 * the accepted mime types (a String[] or one String), the result the picked document's Uri, or
 * null when the picker was left without a choice.
 */
public final class DocumentPicker implements ResultContract {
    public final byte kind;

    public DocumentPicker(byte kind) {
        this.kind = kind;
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        String[] types = input instanceof String[] ? (String[]) input
                : new String[] {input != null ? input.toString() : "*/*"};
        return new Intent(Intent.ACTION_OPEN_DOCUMENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_MIME_TYPES, types)
                .setType("*/*");
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return resultCode == Activity.RESULT_OK && intent != null ? intent.getData() : null;
    }
}
