package unnamed;

/** Kotlin's MutableCollection.addAll under the name the highlight code calls it by. */
public final class MutableCollectionHelpers {
    private MutableCollectionHelpers() {
    }

    public static boolean addAll(java.util.Collection collection, Iterable elements) {
        return ListUtil.addAll(collection, elements);
    }
}
