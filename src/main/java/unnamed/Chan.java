package unnamed;

/**
 * A channel that values are sent to: {@link UriChangeObserver} offers one signal per content change
 * (trySend, the result ignored) and {@link ValueHandler#notifyEmpty} sends a null with the flag
 * false.
 */
public interface Chan {
    Object trySend(Object element);

    Object send(Object element, boolean flag);
}
