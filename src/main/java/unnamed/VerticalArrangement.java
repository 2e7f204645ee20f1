package unnamed;

/**
 * How a column places its children along its height: arrangeLtr writes the top of each child
 * (of the given sizes) within totalSize into outPositions; getSpacing is the fixed gap between
 * children (in dp), which the column reserves when it measures.
 */
public interface VerticalArrangement extends VerticalSpacing {
    default float getSpacing() {
        return 0f;
    }

    void arrangeLtr(PixelDensity density, int totalSize, int[] sizes, int[] outPositions);
}
