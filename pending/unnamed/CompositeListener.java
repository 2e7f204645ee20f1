/*
 * Forwards each event to every listener in array order; an exception from one listener propagates,
 * and the listeners after it are not called.
 */
package unnamed;

public final class CompositeListener implements Listener {
    public final Listener[] listeners;

    public CompositeListener(final Listener[] listeners) {
        this.listeners = listeners;
    }

    @Override
    public final void accept(final Event event) {
        for (final Listener listener : this.listeners) {
            listener.accept(event);
        }
    }
}
