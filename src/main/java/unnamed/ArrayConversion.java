package unnamed;

import java.util.Collection;

/** A collection's toArray, as Kotlin's collections hand it on (SerializableList). */
public final class ArrayConversion {
    private ArrayConversion() {
    }

    public static Object[] toArray(Collection collection) {
        return kotlin.jvm.internal.CollectionToArray.toArray(collection);
    }

    public static Object[] toTypedArray(Collection collection, Object[] array) {
        return kotlin.jvm.internal.CollectionToArray.toArray(collection, array);
    }
}
