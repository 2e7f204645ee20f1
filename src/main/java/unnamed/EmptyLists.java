package unnamed;

import java.util.Collections;
import java.util.List;

/** The empty list (Kotlin's emptyList) under the name some files read it by. */
public final class EmptyLists {
    public static final List EMPTY = Collections.emptyList();

    private EmptyLists() {
    }
}
