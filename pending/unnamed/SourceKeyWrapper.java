/*
 * Modifier element that carries a FlowPair into a SourceKeyNode. create builds a new node holding
 * the source, and update puts the source into an existing node and then invalidates that node.
 * equals compares sources by reference, while hashCode uses the source's own hashCode.
 */
package unnamed;

public final class SourceKeyWrapper extends NodeElementBase {
   public final FlowPair source;

   public SourceKeyWrapper(FlowPair source) {
      this.source = source;
   }

   @Override
   public final ModifierNodeBase create() {
      SourceKeyNode node = new SourceKeyNode();
      node.source = this.source;
      return node;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof SourceKeyWrapper) {
            FlowPair otherSource = ((SourceKeyWrapper)other).source;
            if (this.source == otherSource) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Throws NullPointerException when source is null.
      return this.source.hashCode();
   }

   @Override
   public final void update(ModifierNodeBase node) {
      SourceKeyNode keyNode = (SourceKeyNode)node;
      keyNode.source = this.source;
      NodeUtils.invalidate(keyNode);
   }
}
