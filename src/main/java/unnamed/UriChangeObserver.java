/*
 * Content observer that turns each change notification into one unit value sent on a channel.
 * selfChange and the uri are not passed on, so receivers only learn that something changed.
 */
package unnamed;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

public final class UriChangeObserver extends ContentObserver {
   public final Chan changes;

   public UriChangeObserver(Chan changes, Handler handler) {
      super(handler);
      this.changes = changes;
   }

   @Override
   public final void onChange(boolean selfChange, Uri uri) {
      this.changes.trySend(UnitValue.INSTANCE);
   }
}
