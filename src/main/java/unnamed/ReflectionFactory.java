package unnamed;

/**
 * Makes class refs. ReflectionHelper uses Kotlin's full reflection factory when it is on the class
 * path and this plain one otherwise; both answer the same refs here.
 */
public class ReflectionFactory {
    public ClassRef getOrCreateKotlinClass(Class javaClass) {
        return new ClassReference(javaClass);
    }
}
