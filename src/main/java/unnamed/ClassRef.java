package unnamed;

/**
 * A class as a value (the role of Kotlin's KClass): two refs to the same Java class are equal, so
 * a ref can key a map, such as the database's required converters.
 */
public abstract class ClassRef implements KotlinClass {
    public final Class javaClass;

    protected ClassRef(Class javaClass) {
        this.javaClass = javaClass;
    }

    @Override
    public final boolean isInstance(Object value) {
        return this.javaClass.isInstance(value);
    }

    @Override
    public final String qualifiedName() {
        return this.javaClass.getCanonicalName();
    }

    /** The Java class under the name ModelStoreProvider reads it by. */
    public final Class getJClass() {
        return this.javaClass;
    }

    public final String simpleName() {
        return this.javaClass.getSimpleName();
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ClassRef && ((ClassRef) other).javaClass == this.javaClass;
    }

    @Override
    public final int hashCode() {
        return this.javaClass.hashCode();
    }

    @Override
    public String toString() {
        return "class " + this.javaClass.getName();
    }
}
