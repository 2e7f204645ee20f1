package unnamed;

import android.view.KeyEvent;

/**
 * A modifier node that handles hardware key events: onPreKeyEvent sees an event before the
 * focused content does, onKeyEvent after; each returns whether it took the event.
 */
public interface KeyInputHandler {
    boolean onKeyEvent(KeyEvent event);

    boolean onPreKeyEvent(KeyEvent event);
}
