/*
 * Builds a map of markers keyed by time, with a duration that starts at 300.
 */
package unnamed;

public final class MarkerBuilder {

    public       short         duration;
    public final IntObjectMap  markers;

    public MarkerBuilder() {
        this.duration = 300;
        IntObjectMap empty = IntObjectMaps.EMPTY;
        this.markers = new IntObjectMap();
    }

    public final Marker addMarker(Float value, int time) {
        Marker marker = new Marker(value, MarkerDefaults.DEFAULT);
        // Stored under its time; the new marker is also returned so the caller can adjust it.
        this.markers.set(time, marker);
        return marker;
    }
}
