/*
 * Holds one shared composable lambda whose body is DefaultMenuItemContent.INSTANCE.
 */
package unnamed;

public abstract class DefaultMenuItems {
    public static final ComposableLambdaBase DEFAULT_MENU_ITEM = new ComposableLambdaBase(-91331245, false, DefaultMenuItemContent.INSTANCE);
}
