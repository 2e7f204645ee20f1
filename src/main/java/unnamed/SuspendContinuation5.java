/*
 * Continuation for a suspending call on SyncManager2: resuming stores the result and calls
 * checkStatus again with this object.
 */
package unnamed;

public final class SuspendContinuation5 extends Continuation2 {
  public final SyncManager2 owner;
  
  public int label;
  
  public Object result;
  
  public SuspendContinuation5(SyncManager2 owner, Continuation2 completion) {
    super(completion);
    this.owner = owner;
  }
  
  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Sets the sign bit of label and keeps its low bits, so checkStatus receives this object with
    // that flag set.
    this.label |= Integer.MIN_VALUE;
    return this.owner.checkStatus(null, this);
  }
}
