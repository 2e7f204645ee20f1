package unnamed;

/** A measured child under the name the box placement uses; see Brush. */
public abstract class PlaceableItem extends Placeable {
}
