/*
 * Continuation frame for GestureSupport.awaitPointer. loader, target and source keep values across
 * suspension, and invokeSuspend stores the result, sets the top bit of label and re-enters
 * awaitPointer.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendCallback extends ContinuationImpl {
  public PointerInputChange loader;
  public FlagHolder target;
  public CandidateHolder source;
  public int label;
  public Object result;

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return GestureSupport.awaitPointer(null, 0L, this);
  }

  public SuspendCallback(Continuation completion) {
    super(completion);
  }
}
