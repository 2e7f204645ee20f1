/*
 * Holds an observable state created at construction around an IndexedItem for the given index.
 */
package unnamed;

public final class IndexedProviderHolder implements IndexedProvider {
    public final Flag provider;

    public IndexedProviderHolder(final int index) {
        this.provider = FlagsUtil.mutableStateOf(new IndexedItem(index));
    }
}
