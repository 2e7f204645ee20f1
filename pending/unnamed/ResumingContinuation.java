/*
 * Records the value it is resumed with, sets the top bit of state, and re-enters
 * owner.startListening with itself as the continuation.
 */
package unnamed;

public final class ResumingContinuation extends Continuation2 {
   public final SyncOwner owner;
   public Object result;
   public int state;

   public ResumingContinuation(SyncOwner owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object resume(Object result) {
      this.result = result;
      this.state |= -2147483648;
      return this.owner.startListening(this);
   }
}
