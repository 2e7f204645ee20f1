package unnamed;

/** The shared empty map ({@link EmptyMap#INSTANCE}) under the name the detail state reads it by. */
public final class SharedEmptyMap {
    public static final EmptyMap INSTANCE = EmptyMap.INSTANCE;

    private SharedEmptyMap() {
    }
}
