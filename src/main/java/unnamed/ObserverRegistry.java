/*
 * Maps observer methods to the events they watch and invokes them reflectively. The constructor
 * turns the given method-to-event map into one list of methods per event. dispatch then takes one
 * such list and calls each method on the instance with none, one or both of the source and key
 * arguments.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ObserverRegistry {
  public final HashMap<ObserverMethod, Event> observers;
  public final HashMap<Event, List<ObserverMethod>> listenersByKey;

  /**
   * observers keeps the caller's map itself, while listenersByKey is built only here, so later
   * changes to that map never reach it.
   */
  public ObserverRegistry(HashMap<ObserverMethod, Event> observers) {
    this.observers = observers;
    this.listenersByKey = new HashMap<>();
    for (Map.Entry<ObserverMethod, Event> entry : observers.entrySet()) {
      Event event = entry.getValue();
      List<ObserverMethod> listeners = listenersByKey.get(event);
      if (listeners == null) {
        listeners = new ArrayList<>();
        listenersByKey.put(event, listeners);
      }
      listeners.add(entry.getKey());
    }
  }

  public static void dispatch(
      List<ObserverMethod> candidates, SourceProvider source, Event key, Object instance) {
    if (candidates == null) {
      return;
    }
    // Candidates run from the last one to the first. A kind other than 0, 1 or 2 is skipped
    // silently, and an exception from one observer stops the ones still before it.
    for (int index = candidates.size() - 1; index >= 0; index--) {
      final ObserverMethod observer = candidates.get(index);
      final Method method = observer.method;
      try {
        // kind is the number of arguments the observer method takes
        switch (observer.kind) {
          case 0:
            method.invoke(instance);
            break;
          case 1:
            method.invoke(instance, source);
            break;
          case 2:
            method.invoke(instance, source, key);
            break;
        }
      } catch (InvocationTargetException e) {
        throw new RuntimeException("Failed to call observer method", e.getCause());
      } catch (IllegalAccessException e) {
        throw new RuntimeException(e);
      }
    }
  }
}
