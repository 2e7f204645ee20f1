package unnamed;

/**
 * Owns a view model store (the activity that shows composable content): the store keeps the view
 * models of the screens under their keys.
 */
public interface StoreOwner {
    Store store();
}
