package unnamed;

/**
 * Kotlin's reflection factory under the name the property references check: the program has no
 * reflection library, so the plain factory leaves each reference as it is.
 */
public final class ReflectionSupport {
    public static final ReflectionSupport factory = new ReflectionSupport();

    private ReflectionSupport() {
    }
}
