/*
 * Runs one of two no-argument actions picked by kind. The state object is cast to the type that
 * kind expects, so it must match the kind.
 */
package unnamed;

public final class ActionLambda extends LambdaBase implements Action {

   public final byte kind;
   public final Object state;

   public ActionLambda(Object state, byte kind) {
      super(0);
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      Object state = this.state;
      Object result;
      // Kind 0 writes false into the mutable value and returns unit. Any other kind returns true
      // only when the transition's current value and its target phase are both PostExit.
      switch (kind) {
         case 0:
            ((MutableValue)state).setValue(Boolean.FALSE);
            result = UnitValue.INSTANCE;
            break;
         default:
            VisibilityTransition transition = (VisibilityTransition)state;
            result = transition.transition.currentValue();
            EnterExitPhase postExit = EnterExitPhase.PostExit;
            boolean exited;
            if (result == postExit && transition.targetPhase.getValue() == postExit) {
               exited = true;
            } else {
               exited = false;
            }

            result = exited;
      }

      return result;
   }
}
