package unnamed;

public abstract class DefaultMenuItems {
    /**
     * Built once when the class loads and shared by every reference.
     */
    public static final e40 DEFAULT_MENU_ITEM = new e40(-91331245, false, DefaultMenuItemContent.INSTANCE);
}
