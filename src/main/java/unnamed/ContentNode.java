package unnamed;

public final class ContentNode extends ModifierNodeBase implements ContentDrawer {
   public ValueConsumer content;

   @Override
   public final void draw(DrawingContext scope) {
      // content must be set before draw, or draw throws.
      this.content.accept(scope);
   }
}
