package unnamed;

import android.content.Intent;
import android.net.Uri;

/** The shared stream read through the typed extra getter that API 34 brings. */
public final class IntentApi34 {
    private IntentApi34() {
    }

    public static Uri getStreamUri(Intent intent) {
        return intent.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
    }
}
