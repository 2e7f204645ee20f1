package unnamed;

/** A measured child of the photo's box layout and the pixel position it is placed at. */
public final class Placement {
    public final Placeable placeable;
    public final Integer left;
    public final Integer top;

    public Placement(Placeable placeable, Integer left, Integer top) {
        this.placeable = placeable;
        this.left = left;
        this.top = top;
    }
}
