package unnamed;

/** A layout modifier node that bounds the size of the rest of the chain; RatioNode is one. */
public abstract class BoundNode extends ModifierNodeBase implements MeasureModifier {
}
