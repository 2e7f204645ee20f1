/*
 * Identity element for modifier chains. Folding returns the initial value untouched, any matches
 * nothing, and then simply yields the other modifier.
 */
package unnamed;

public final class EmptyModifier implements ComposeModifier {
   public static final EmptyModifier INSTANCE = new EmptyModifier();

   @Override
   public final Object fold(FoldOperation operation, Object initial) {
      return initial;
   }

   @Override
   public final boolean any(ConnectionInfo predicate) {
      return false;
   }

   @Override
   public final ComposeModifier then(ComposeModifier other) {
      return other;
   }

   @Override
   public final String toString() {
      return "Modifier";
   }
}
