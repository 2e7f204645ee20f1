/*
 * Creates a RatioNode with ratio 1.3333334. update only casts the node to BoundNode and changes
 * nothing.
 */
package unnamed;

public abstract class ModifierNode extends ModifierNodeElement {
  public ListNodeBase create() {
    RatioNode node = new RatioNode();
    node.ratio = 1.3333334F;
    return node;
  }

  @Override
  public void update(ListNodeBase node) {
    BoundNode boundNode = (BoundNode) node;
  }
}
