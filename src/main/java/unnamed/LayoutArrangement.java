/*
 * Contract for laying out items along one axis: arrange receives density, total size and each
 * item's size, writes one position per item into outPositions, and spacing defaults to 0.
 */
package unnamed;

public interface LayoutArrangement {
    void arrange(ScreenDensity density, int size, int[] sizes, int[] outPositions);

    default float getSpacing() {
        return 0f;
    }
}
