/*
 * Continuation frame for SyncManager.fetchChanges. items keeps a list across suspension; on
 * resumption the result lands in value, the top bit of label is set, and fetchChanges runs again
 * with this frame.
 */
package unnamed;

import java.util.ArrayList;

public final class SuspendCompletion extends ContinuationImpl {
  public int label;
  public Object value;
  public ArrayList items;
  public final SyncManager owner;

  public SuspendCompletion(SyncManager owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.value = result;
    this.label |= Integer.MIN_VALUE;
    return owner.fetchChanges(null, 0L, false, null, this);
  }
}
