/*
 * Gives callers a view-model factory and a copied linked map.
 */
package unnamed;

public interface MeasureSource {
    public ViewModelFactory2 factory();

    public CopiedLinkedMap copiedMap();
}
