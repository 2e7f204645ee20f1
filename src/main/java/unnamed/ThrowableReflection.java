/*
 * Looks up Throwable's addSuppressed(Throwable) and getSuppressed once, by reflection, when the
 * class initializes, so callers can invoke them through Method where the runtime has them.
 */
package unnamed;

import java.lang.reflect.Method;

public abstract class ThrowableReflection {
  // Each stays null when the runtime's Throwable lacks the method.
  public static final Method addSuppressed;

  public static final Method getSuppressed;

  static {
    Method[] methods = Throwable.class.getMethods();
    Method m = null;
    for (Method method : methods) {
      if (method.getName().equals("addSuppressed")) {
        Class[] parameters = method.getParameterTypes();
        // Only the one-parameter form taking a Throwable is accepted.
        if (parameters.length == 1 && parameters[0] == Throwable.class) {
          m = method;
          break;
        }
      }
    }
    addSuppressed = m;

    m = null;
    // getSuppressed is matched by name alone, and the first public method with that name wins.
    for (Method method : methods) {
      if (method.getName().equals("getSuppressed")) {
        m = method;
        break;
      }
    }
    getSuppressed = m;
  }
}
