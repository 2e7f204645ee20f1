/*
 * Continuation frame for a suspending call on SuspendedOwner. When resumed, it stores the incoming
 * result, sets the resume bit on label and re-enters owner.resume with itself as the frame.
 */
package unnamed;

public final class SuspendedCall extends Continuation3 {
   public Object result;
   public int label;
   public final SuspendedOwner owner;

   public SuspendedCall(SuspendedOwner owner, Continuation3 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      int label = this.label;
      // flag the state machine as being resumed
      this.label = Integer.MIN_VALUE | label;
      return this.owner.resume(false, (Object)null, this);
   }
}
