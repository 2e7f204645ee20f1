package unnamed;

/**
 * How a row places its children along its width: arrange writes the start of each child (of the
 * given sizes) within totalSize into outPositions, mirrored where the direction asks for it;
 * getSpacing is the fixed gap the arrangement puts between children (in dp), which the row
 * reserves when it measures.
 */
public interface HorizontalArrangement {
    default float getSpacing() {
        return 0f;
    }

    void arrange(PixelDensity density, int totalSize, int[] sizes, DirectionMode layoutDirection, int[] outPositions);
}
