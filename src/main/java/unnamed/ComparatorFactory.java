package unnamed;

/** Orders by the given sort keys in turn (Kotlin's compareBy), under the mark editor's name. */
public final class ComparatorFactory {
    private ComparatorFactory() {
    }

    public static Set2 of(kotlin.jvm.functions.Function1... selectors) {
        return new Set2(selectors);
    }
}
