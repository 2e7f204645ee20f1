package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Kotlin's array helpers under the name some files call them by. */
public final class Arrays2 {
    private Arrays2() {
    }

    /** The elements that are not null, in order (Kotlin's listOfNotNull). */
    public static List listOfNotNull(Object[] elements) {
        ArrayList list = new ArrayList();
        for (Object element : elements) {
            if (element != null) {
                list.add(element);
            }
        }
        return list;
    }
}
