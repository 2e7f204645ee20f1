/*
 * Renders one piece of content into a ComposeScope, with the content type fixed by the constructor
 * that built the callback. Kind 0 draws an IconAsset through IconContent.render, and kind 1 draws
 * a String through TextContent.text. The first argument is the composer and the second an Integer
 * of change flags, and both paths return UnitValue.INSTANCE.
 */
package unnamed;

public final class ActionCallback implements TwoArgFunction {
   public final byte kind;
   public final Object content;
   public final Modifier2 modifier;
   public final long color;

   public ActionCallback(IconAsset content, Modifier2 modifier, long color, int unused) {
      this.kind = 0;
      this.content = content;
      this.modifier = modifier;
      this.color = color;
   }

   public ActionCallback(String content, Modifier2 modifier, long color) {
      this.kind = 1;
      this.content = content;
      this.modifier = modifier;
      this.color = color;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      byte kind = this.kind;
      UnitValue result = UnitValue.INSTANCE;
      Object content = this.content;
      switch (kind) {
         case 0: {
            IconAsset icon = (IconAsset)content;
            ComposeScope composer = (ComposeScope)first;
            ((Integer)second).getClass();
            int updatedFlags = FlagsUtil.forceUpdate(1);
            IconContent.render(icon, this.modifier, this.color, composer, updatedFlags);
            return result;
         }
         default: {
            String text = (String)content;
            ComposeScope composer = (ComposeScope)first;
            int changed = (Integer)second;
            // Passes bit 0 of the flags and whether the low two bits differ from 2; when
            // shouldRender returns false, skip() is called and no text is drawn.
            if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
               TextStyle2 baseStyle = ((ThemeTypography)composer.consume(TypographyKey.LOCAL)).textStyle;
               long fontSize = FlowCollector2.toSp(17);
               int defaultWeight = FontWeights.defaultWeight;
               // The style copies the typography's base style with a 17 sp font size and the
               // packed pair (3, 2).
               TextStyle2 style = TextStyle2.copy(baseStyle, 0L, fontSize, null, null, 0L, null, 0L, null, Timeouts.packPair(3, 2), 14680061);
               TextContent.text(text, this.modifier, this.color, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131064);
            } else {
               composer.skip();
            }

            return result;
         }
      }
   }
}
