package unnamed;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/** Set helpers under the names the add-word view model calls (Kotlin's setOf and Set.plus). */
public final class SetUtil {
    private SetUtil() {
    }

    public static Set setOf(Object element) {
        return CoreHelpers.setOf(element);
    }

    /** A new set of the set's items followed by the others, without repeats, in order. */
    public static Set plus(Set set, Iterable others) {
        LinkedHashSet result = new LinkedHashSet(set);
        for (Iterator it = others.iterator(); it.hasNext(); ) {
            result.add(it.next());
        }
        return result;
    }
}
