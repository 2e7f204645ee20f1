package unnamed;

/** The ClassRef that ReflectionHelper makes for a Java class. */
public final class ClassReference extends ClassRef {
    public ClassReference(Class javaClass) {
        super(javaClass);
    }
}
