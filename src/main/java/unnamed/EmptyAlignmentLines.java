package unnamed;

import java.util.Map;

/** The empty alignment-line map under the name the app bar policy hands it to createLayout by. */
public final class EmptyAlignmentLines {
    public static final Map INSTANCE = EmptyMap.INSTANCE;

    private EmptyAlignmentLines() {
    }
}
