package unnamed;

/** The shared empty list ({@link EmptyList#INSTANCE}) under the name the detail state reads it by. */
public final class SharedEmptyList {
    public static final EmptyList INSTANCE = EmptyList.INSTANCE;

    private SharedEmptyList() {
    }
}
