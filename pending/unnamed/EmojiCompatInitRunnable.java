/*
 * Loads emoji data inside an android.os.Trace section, only when EmojiLoader reports it is
 * configured, and the finally block ends the section even if loading throws.
 */
package unnamed;

import android.os.Trace;

public final class EmojiCompatInitRunnable implements Runnable {
    @Override
    public final void run() {
        try {
            int version = TraceHelper.version;
            Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
            if (EmojiLoader.isConfigured()) {
                EmojiLoader.get().load();
            }
        } finally {
            int version = TraceHelper.version;
            Trace.endSection();
        }
    }
}
