/*
 * Converts font sizes by a single linear factor: scale multiplies by fontScale and unscale divides
 * by it. Equality and hash depend only on that factor.
 */
package unnamed;

public final class LinearFontScaleConverter implements FontScaleConverter {
   public final float fontScale;

   public LinearFontScaleConverter(float fontScale) {
      this.fontScale = fontScale;
   }

   @Override
   public float unscale(float value) {
      return value / this.fontScale;
   }

   @Override
   public float scale(float value) {
      return value * this.fontScale;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof LinearFontScaleConverter)) return false;
      LinearFontScaleConverter converter = (LinearFontScaleConverter)other;
      return Float.compare(this.fontScale, converter.fontScale) == 0;
   }

   @Override
   public int hashCode() {
      return Float.hashCode(this.fontScale);
   }

   @Override
   public String toString() {
      return (new StringBuilder()).append("LinearFontScaleConverter(fontScale=").append(this.fontScale).append(')').toString();
   }
}
