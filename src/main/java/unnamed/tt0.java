package unnamed;

import java.util.Collections;
import java.util.List;

/** The empty list under its short name (Kotlin's EmptyList): tt0.e. */
public final class tt0 {
    public static final List e = Collections.emptyList();

    private tt0() {
    }
}
