/*
 * Immutable wrapper around a single ResultDelegate, set once at construction.
 */
package unnamed;

public final class ResultHolder2 {
   public final ResultDelegate value;

   public ResultHolder2(ResultDelegate value) {
      this.value = value;
   }
}
