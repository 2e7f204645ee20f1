/*
 * Function2 adapter that draws the floating read-aloud bar from its stored text, player, colors,
 * shape, click handler and content description.
 */
package unnamed;

public final class SectionItem implements Function2 {
   public final byte kind;
   public final String text;
   public final SpeechPlayer player;
   public final ButtonColors colors;
   public final ShapeSpec shape;
   public final Invokable onClick;
   public final String contentDescription;

   public SectionItem(String text, SpeechPlayer player, ButtonColors colors, ShapeSpec shape, Invokable onClick, String contentDescription, int mask, byte kind) {
      this.kind = kind;
      this.text = text;
      this.player = player;
      this.colors = colors;
      this.shape = shape;
      this.onClick = onClick;
      this.contentDescription = contentDescription;
   }

   @Override
   public Object invoke(Object object, Object object1) {
      byte kind = this.kind;
      UnitValue unit = UnitValue.INSTANCE;
      switch(kind) {
         case 0:
         default:
            ProtoWriter composer = (ProtoWriter)object;
            // Every kind takes this branch. The first argument is used as the composer, and the
            // second argument is ignored in favour of a change value built from a constant.
            int changed = WireTypes.makeTag(221185);
            ComposeUiHelpers.floatingReadAloudBar(this.text, this.player, this.colors, this.shape, this.onClick, this.contentDescription, composer, changed);
            return unit;
      }
   }
}
