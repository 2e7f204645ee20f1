/*
 * Modifier element pairing a Shape with a clip flag. create builds a ShapeClipNode from both
 * fields, and update overwrites them on an existing node. Equality and hash use both fields.
 */
package unnamed;

final class ShapeClipElement extends ModifierNode {
   public final Shape shape;
   public final boolean clip;

   public ShapeClipElement(Shape shape, boolean clip) {
      this.shape = shape;
      this.clip = clip;
   }

   @Override
   public int hashCode() {
      // Standard 31-multiplier combination: the same shape with clip true and with clip false
      // gives different hashes. A null shape would throw here and in equals.
      int result = this.shape.hashCode();
      return (31 * result + Boolean.hashCode(this.clip));
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         ShapeClipElement element = other instanceof ShapeClipElement ? (ShapeClipElement)other : null;
         if (element == null || !this.shape.equals(element.shape) || this.clip != element.clip) {
            return false;
         }

         return true;
      }
   }

   @Override
   public ListNodeBase create() {
      ShapeClipNode node = new ShapeClipNode();
      node.shape = this.shape;
      node.clip = this.clip;
      return node;
   }

   @Override
   public void update(ListNodeBase node) {
      ShapeClipNode clipNode = (ShapeClipNode)node;
      clipNode.shape = this.shape;
      clipNode.clip = this.clip;
   }
}
