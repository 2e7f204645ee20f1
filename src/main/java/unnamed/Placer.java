/*
 * Implementations position children into outPositions; spacing is zero unless overridden.
 */
package unnamed;

public interface Placer {
   void placeChildren(Density2 density, int totalSize, int[] sizes, Extras extras, int[] outPositions);

   default float getSpacing() {
      return 0.0F;
   }
}
