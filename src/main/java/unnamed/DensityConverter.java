/*
 * Converts between dp, pixels and sp for an implementation that supplies only a density and a font
 * scale. Sizes travel as two floats packed into one long, with width in the high 32 bits, and sp
 * values carry a unit type that is checked before use.
 */
package unnamed;

interface DensityConverter {
   float getDensity();

   float getFontScale();

   default float dpToPx(float dp) {
      return this.getDensity() * dp;
   }

   default float pxToDp(float px) {
      return px / this.getDensity();
   }

   /**
    * From a font scale of 1.03 up, a FontScaleCurve for that scale maps sp to dp when one exists;
    * otherwise sp is multiplied by the scale, so 14 sp at scale 1.0 gives 14 dp.
    */
   default float spToDp(long sp) {
      // 4294967296L is the packed sp unit type
      if (!UnitTypes.isEqual(PackedUnits.rawType(sp), 4294967296L)) {
         InlineErrors.fail("Only Sp can convert to Px");
      }

      float[] scales = FontScaleConverters.SCALES;
      if (this.getFontScale() >= 1.03F) {
         FontScaleCurve curve = FontScaleConverters.forScale(this.getFontScale());
         return curve == null ? this.getFontScale() * PackedUnits.rawValue(sp) : curve.convertSpToDp(PackedUnits.rawValue(sp));
      } else {
         return this.getFontScale() * PackedUnits.rawValue(sp);
      }
   }

   default int roundDpToPx(float dp) {
      float px = this.dpToPx(dp);
      // Any infinite pixel value, negative included, returns Integer.MAX_VALUE.
      if (Float.isInfinite(px)) {
         return Integer.MAX_VALUE;
      } else {
         return Math.round(px);
      }
   }

   default long dpSizeToSize(long size) {
      // 9205357640488583168L marks an unspecified size and is passed through unchanged
      if (size != 9205357640488583168L) {
         float width = this.dpToPx(DpSizes.width(size));
         float height = this.dpToPx(DpSizes.height(size));
         // Masking the height bits with 0xffffffffL stops sign extension from overwriting the
         // width in the high half.
         return (long)Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
      }
      return 9205357640488583168L;
   }

   default float spToPx(long sp) {
      if (!UnitTypes.isEqual(PackedUnits.rawType(sp), 4294967296L)) {
         InlineErrors.fail("Only Sp can convert to Px");
      }

      return this.dpToPx(this.spToDp(sp));
   }

   default long pxToSp(float px) {
      return this.dpToSp(this.pxToDp(px));
   }

   default long dpToSp(float dp) {
      float[] scales = FontScaleConverters.SCALES;
      // Mirrors spToDp, using the same 1.03 threshold to choose the curve and otherwise dividing
      // dp by the scale.
      if (this.getFontScale() >= 1.03F) {
         FontScaleCurve curve = FontScaleConverters.forScale(this.getFontScale());
         return UnitPacking.pack(curve != null ? curve.convertDpToSp(dp) : dp / this.getFontScale(), 4294967296L);
      } else {
         return UnitPacking.pack(dp / this.getFontScale(), 4294967296L);
      }
   }

   default long sizeToDpSize(long size) {
      return size != 9205357640488583168L ? SizePacking.pack(this.pxToDp(Float.intBitsToFloat((int)(size >> 32))), this.pxToDp(Float.intBitsToFloat((int)(size & 4294967295L)))) : 9205357640488583168L;
   }

   default float intPxToDp(int px) {
      return (float)px / this.getDensity();
   }
}
