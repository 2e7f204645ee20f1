/*
 * Three-component float vector addressed by index 0 to 2 through VectorBase; newVector yields a
 * separate zeroed vector, and reset zeroes this one in place.
 */
package unnamed;

public final class AnimationVector3D extends VectorBase {
   public float v1;
   public float v2;
   public float v3;

   public AnimationVector3D(float v1, float v2, float v3) {
      this.v1 = v1;
      this.v2 = v2;
      this.v3 = v3;
   }

   @Override
   public final float get(int index) {
      if (index != 0) {
         if (index != 1) {
            // Any index other than 0, 1 or 2 reads as 0.0 instead of throwing.
            return index != 2 ? 0.0F : this.v3;
         } else {
            return this.v2;
         }
      } else {
         return this.v1;
      }
   }

   @Override
   public final int getSize() {
      return 3;
   }

   @Override
   public final VectorBase newVector() {
      return new AnimationVector3D(0.0F, 0.0F, 0.0F);
   }

   @Override
   public final void reset() {
      this.v1 = 0.0F;
      this.v2 = 0.0F;
      this.v3 = 0.0F;
   }

   @Override
   public final void set(float value, int index) {
      if (index != 0) {
         if (index != 1) {
            if (index != 2) {
               // A write to an index outside 0 to 2 is ignored.
               return;
            }

            this.v3 = value;
         } else {
            this.v2 = value;
         }
      } else {
         this.v1 = value;
      }
   }

   @Override
   public final boolean equals(Object obj) {
      if (obj instanceof AnimationVector3D) {
         AnimationVector3D other = (AnimationVector3D)obj;
         // Components are compared with primitive ==, so a vector holding a NaN component is not
         // equal even to itself.
         if (other.v1 == this.v1 && other.v2 == this.v2 && other.v3 == this.v3) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // The hash of v1 times 31 is combined with v2 through mixHash, and the hash of v3 is added
      // last.
      return Float.hashCode(this.v3) + FormatUtils.mixHash(this.v2, Float.hashCode(this.v1) * 31, 31);
   }

   @Override
   public final String toString() {
      float v1 = this.v1;
      float v2 = this.v2;
      float v3 = this.v3;
      StringBuilder builder = FormatUtils.startBuilder("AnimationVector3D: v1 = ", v1, ", v2 = ", v2, ", v3 = ");
      builder.append(v3);
      return builder.toString();
   }
}
