package unnamed;

import java.lang.reflect.Method;

/**
 * An observer method that {@link ObserverRegistry} calls for an event, with the number of
 * arguments it takes (kind 0, 1 or 2: none, the source, the source and the event).
 */
public final class ObserverMethod {
    public final int kind;
    public final Method method;

    public ObserverMethod(int kind, Method method) {
        this.kind = kind;
        this.method = method;
    }
}
