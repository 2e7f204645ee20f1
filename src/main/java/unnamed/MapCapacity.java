package unnamed;

/** Map sizing under the name the search calls it by ({@link CapacityHelpers#mapCapacity}). */
public final class MapCapacity {
    private MapCapacity() {
    }

    public static int capacityFor(int expectedSize) {
        return CapacityHelpers.mapCapacity(expectedSize);
    }
}
