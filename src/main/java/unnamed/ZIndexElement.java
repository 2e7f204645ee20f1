/*
 * Modifier element that carries one z-index value. create builds a ZIndexNode with that value, and
 * update copies it onto an existing node. Equality and hash depend only on zIndex, so elements
 * with equal values compare equal.
 */
package unnamed;

public final class ZIndexElement extends ModifierNode {
   public final float zIndex;

   public ZIndexElement(float zIndex) {
      this.zIndex = zIndex;
   }

   @Override
   public int hashCode() {
      return Float.hashCode(this.zIndex);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ZIndexElement)) {
         return false;
      } else {
         ZIndexElement element = (ZIndexElement)other;
         return Float.compare(this.zIndex, element.zIndex) == 0;
      }
   }

   @Override
   public ListNodeBase create() {
      ZIndexNode node = new ZIndexNode();
      node.zIndex = this.zIndex;
      return node;
   }

   @Override
   public void update(ListNodeBase node) {
      ((ZIndexNode)node).zIndex = this.zIndex;
   }

   @Override
   public String toString() {
      return (new StringBuilder()).append("ZIndexElement(zIndex=").append(this.zIndex).append(')').toString();
   }
}
