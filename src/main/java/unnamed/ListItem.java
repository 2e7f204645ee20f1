package unnamed;

/**
 * A key on a navigation back stack (SerializableList, rememberNavBackStack): two keys of the same
 * class stand for the same screen. The routes (AppRoute) are the keys.
 */
public interface ListItem {
}
