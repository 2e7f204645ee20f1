/*
 * Chooses a ReflectionFactory once, when the class loads. It prefers the full Kotlin reflection
 * implementation if that can be loaded and instantiated by name, and otherwise falls back to a
 * plain ReflectionFactory.
 */
package unnamed;

public abstract class ReflectionHelper {
    public static final ReflectionFactory reflectionFactory;

    static {
        ReflectionFactory factory = null;
        try {
            factory = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException unused) {
        }
        if (factory == null) {
            factory = new ReflectionFactory();
        }
        reflectionFactory = factory;
    }

    public static ClassReference getOrCreateKotlinClass(Class clz) {
        reflectionFactory.getClass();
        // Creates a new ClassReference on every call.
        return new ClassReference(clz);
    }
}
