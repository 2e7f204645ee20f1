package unnamed;

import java.util.List;

/** Shared empty values under the name the phrase bar's holder starts from. */
public final class EmptyValues {
    public static final List list = EmptyList.INSTANCE;

    private EmptyValues() {
    }
}
