/*
 * A modifier node that wraps each key event in a new KeyEventHolder and passes it to an optional
 * listener. The listener's Boolean result becomes the handled result.
 */
package unnamed;

import android.view.KeyEvent;

public class KeyListenerNode extends ModifierNodeBase implements KeyInputHandler {
    public ValueConsumer keyDownListener;
    public ValueConsumer keyUpListener;

    @Override
    public final boolean onKeyEvent(KeyEvent event) {
        ValueConsumer consumer = this.keyDownListener;
        // With no listener set, the event is reported as unhandled.
        if (consumer != null) {
            return (Boolean) consumer.accept(new KeyEventHolder(event));
        }
        return false;
    }

    @Override
    public final boolean onPreKeyEvent(KeyEvent event) {
        // Pre-key events go to keyUpListener, not to keyDownListener.
        ValueConsumer consumer = this.keyUpListener;
        if (consumer != null) {
            return (Boolean) consumer.accept(new KeyEventHolder(event));
        }
        return false;
    }
}
