package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * The contract that lets the person choose where a new document of the mime type is written (the
 * settings' backup export): the input is the suggested file name, the result the new document's
 * Uri, or null when nothing was chosen.
 */
public final class DocumentContract implements ResultContract {
    public final String mimeType;

    public DocumentContract(String mimeType) {
        this.mimeType = mimeType;
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return new Intent(Intent.ACTION_CREATE_DOCUMENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .setType(mimeType)
                .putExtra(Intent.EXTRA_TITLE, input != null ? input.toString() : "");
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return resultCode == Activity.RESULT_OK && intent != null ? intent.getData() : null;
    }
}
