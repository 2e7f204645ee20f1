/*
 * Hands every event and its value, unchanged, to the Cursor's onEvent.
 */
package unnamed;

public final class DelegatingListener implements Listener {
    public final Cursor target;

    public DelegatingListener(Cursor target) {
        this.target = target;
    }

    @Override
    public void dispatch(ListenerEvent evt, int value) {
        target.onEvent(evt, value);
    }
}
