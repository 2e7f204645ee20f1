/*
 * Describes a ValueNode holding one LayoutKey; create sets it on a new node and updateNode sets it
 * on an existing one.
 */
package unnamed;

public final class ValueNodeElement extends ModifierNodeElement {
   public final LayoutKey value;

   public ValueNodeElement(LayoutKey value) {
      this.value = value;
   }

   @Override
   public boolean equals(Object o) {
      boolean result = true;
      if (this != o) {
         // Equality is by reference identity of value, which agrees with hashCode because one
         // object has one hash.
         if (o instanceof ValueNodeElement && this.value == (((ValueNodeElement)o).value)) {
            return result;
         } else {
            result = false;
            return result;
         }
      } else {
         return result;
      }
   }

   @Override
   public final ModifierNodeBase create() {
      final ValueNode node = new ValueNode();
      node.value = this.value;
      return node;
   }

   @Override
   public int hashCode() {
      return this.value.hashCode();
   }

   @Override
   public final void updateNode(final ModifierNodeBase o) {
      final ValueNode node = (ValueNode)o;
      node.value = this.value;
      // Unlike create, an update also calls NodeUtils.invalidate on the node after setting the
      // value.
      NodeUtils.invalidate(node);
   }
}
