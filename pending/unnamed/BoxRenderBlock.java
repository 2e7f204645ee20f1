/*
 * Holds the arguments for one box render and, when invoked with a ProtoWriter, passes them to
 * BoxRenderer.render.
 */
package unnamed;

public final class BoxRenderBlock implements Function2 {
   public final Brush background;
   public final long borderColor;
   public final long borderExtra;
   public final float cornerRadius;
   public final Brush content;
   public final int flags;

   public BoxRenderBlock(Brush background, long borderColor, long borderExtra, float cornerRadius, Brush content, int flags) {
      this.background = background;
      this.borderColor = borderColor;
      this.borderExtra = borderExtra;
      this.cornerRadius = cornerRadius;
      this.content = content;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object writerArg, Object changedArg) {
      // The first argument must be a ProtoWriter or this cast throws ClassCastException, and the
      // second argument is never read, so the caller's changed bits are ignored.
      ProtoWriter writer = (ProtoWriter)writerArg;
      // Bit 0 is always set on the stored flags before conversion, so flags 6 is passed as 7 and
      // flags 7 stays 7.
      BoxRenderer.render(this.background, this.borderColor, this.borderExtra, this.cornerRadius, this.content, writer, WireTypes.changedFlags(this.flags | 1));
      return UnitValue.INSTANCE;
   }
}
