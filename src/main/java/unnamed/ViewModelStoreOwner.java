package unnamed;

/**
 * A {@link StoreOwner} under the name the screens read from the composition (the word-detail
 * screen's view model comes from its store). {@link HostActivity} is one.
 */
public interface ViewModelStoreOwner extends StoreOwner {
}
