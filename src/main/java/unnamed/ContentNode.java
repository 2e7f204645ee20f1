package unnamed;

public final class ContentNode extends ModifierNodeBase implements ContentDrawer {
   public ValueConsumer content;
   private final SemanticsConfig semantics = new SemanticsConfig();

   /** The node's semantics configuration; a content drawer sets no semantics, so it stays empty. */
   public final SemanticsConfig config() {
      return this.semantics;
   }

   @Override
   public final void draw(DrawingContext scope) {
      // content must be set before draw, or draw throws.
      this.content.accept(scope);
   }
}
