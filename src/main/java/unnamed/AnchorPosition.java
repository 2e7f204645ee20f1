package unnamed;

/**
 * Where the word-detail screen keeps its word navigation, as the wordDetailNavPosition setting
 * stores it (by name). Only Center is named by the code; an unset or unknown value reads as Center.
 */
public enum AnchorPosition {
    Center;

    /**
     * The setting's stored text to its position (the suspend step that the anchor flow maps each
     * value with; it never suspends).
     */
    public static final kotlin.jvm.functions.Function2<Object, Object, Object> mapper = (value, continuation) -> {
        for (AnchorPosition position : values()) {
            if (position.name().equals(value)) {
                return position;
            }
        }
        return Center;
    };
}
