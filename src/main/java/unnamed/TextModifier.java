package unnamed;

/**
 * A modifier node that leaves data for the parent's measure policy (a row child's weight, a box
 * child's alignment): applyTo gets the data of the nodes after it in the chain and returns the
 * data with its own part added.
 */
public interface TextModifier {
    Object applyTo(Density2 density, Object parentData);
}
