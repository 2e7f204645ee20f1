/*
 * Suspension frame for StateUpdater3.updateState, whose public fields hold that method's locals
 * between suspensions. resume stores the result, sets the sign bit of label and calls updateState
 * again with this same frame.
 */
package unnamed;

import java.io.Serializable;

public final class ContinuationImpl3 extends Continuation2 {
   public LockHandle lastResult;
   public SyncTask2 nextState;
   public Serializable stateSerializable;
   public Object stateValue;
   public Cache stateContext;
   public Object result;
   public int label;
   public final StateUpdater3 owner;

   public ContinuationImpl3(StateUpdater3 owner, Continuation2 parent) {
      super(parent);
      this.owner = owner;
   }

   @Override
   public final Object resume(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.updateState(null, this);
   }
}
