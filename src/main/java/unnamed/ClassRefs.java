package unnamed;

/** A Java class as a class value ({@link ClassRef}), under the names its callers use. */
public final class ClassRefs {
    private ClassRefs() {
    }

    public static ClassRef kotlinClass(Class javaClass) {
        return new ClassReference(javaClass);
    }

    public static ClassRef of(Class javaClass) {
        return new ClassReference(javaClass);
    }

    public static ClassRef get(Class javaClass) {
        return new ClassReference(javaClass);
    }
}
