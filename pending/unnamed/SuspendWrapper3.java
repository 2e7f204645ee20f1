/*
 * Continuation frame for SuspendHandler.handle: it stores the resumed result, sets the top bit of
 * label to mark resumption, and re-enters handle with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendWrapper3 extends ContinuationImpl {
  public int label;
  public Object result;
  public final SuspendHandler owner;

  public SuspendWrapper3(SuspendHandler owner, Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return owner.handle(null, this);
  }
}
