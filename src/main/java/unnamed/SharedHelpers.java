package unnamed;

/** Helpers that the effects and the Home feed reach under this name; others add theirs beside. */
public final class SharedHelpers {
    private SharedHelpers() {
    }

    /** The scope whose coroutines run in the context (kotlinx's CoroutineScope(context)). */
    public static CoroutineScopeHolder scopeOf(kotlin.coroutines.CoroutineContext context) {
        return new CoroutineScopeHolder(context);
    }

    /** A list of one element (Kotlin's listOf(element)). */
    public static java.util.List listOf(Object element) {
        return java.util.Collections.singletonList(element);
    }

    /** Throws for a count past Integer.MAX_VALUE (Kotlin's count check). */
    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    /** Whether a definition is set aside (a state other than 0, the state a definition is saved with). */
    public static boolean isHidden(WordDefinitionEntity definition) {
        return definition.state != null && definition.state.intValue() != 0;
    }
}
