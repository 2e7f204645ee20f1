/*
 * Describes a node that holds two ResultChannel callbacks. create copies them into a new
 * CallbackPairNode, and update writes them into an existing one. equals and hashCode let the
 * caller see when two elements carry the same pair.
 */
package unnamed;

final class CallbackPairElement extends NodeElement {
   public final ResultChannel left;
   public final ResultChannel right;

   public CallbackPairElement(ResultChannel left, ResultChannel right) {
      this.left = left;
      this.right = right;
   }

   @Override
   public final ListNodeBase create() {
      CallbackPairNode node = new CallbackPairNode();
      node.left = this.left;
      node.right = this.right;
      return node;
   }

   @Override
   public final void update(ListNodeBase node) {
      CallbackPairNode pairNode = (CallbackPairNode)node;
      pairNode.left = this.left;
      pairNode.right = this.right;
   }

   @Override
   public final boolean equals(Object otherValue) {
      if (this == otherValue) {
         return true;
      } else if (otherValue instanceof CallbackPairElement) {
         CallbackPairElement other = (CallbackPairElement)otherValue;
         ResultChannel updater1 = this.left;
         ResultChannel updater2 = other.left;
         // Compares by reference, so two elements holding equal but distinct callback objects are
         // not equal.
         if (updater1 != updater2) {
            return false;
         } else {
            ResultChannel updater3 = this.right;
            ResultChannel updater4 = other.right;
            return updater3 == updater4;
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      ResultChannel updater1 = this.left;
      // Computes 31 * hash(left) + hash(right), counting null as 0.
      int hash = (updater1 != null ? updater1.hashCode() : 0) * 31;
      ResultChannel updater2 = this.right;
      return hash + (updater2 != null ? updater2.hashCode() : 0);
   }
}
