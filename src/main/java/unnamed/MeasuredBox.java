package unnamed;

/** A measured child under the name the fill modifier uses; see Brush. */
public abstract class MeasuredBox extends PlaceableItem {
}
