/*
 * ExtrasMap seeded with a copy of another CreationExtras's entries.
 */
package unnamed;

public final class CopiedLinkedMap extends ExtrasMap {
    public CopiedLinkedMap(CreationExtras book) {
        this.map.putAll(book.map);
    }
}
