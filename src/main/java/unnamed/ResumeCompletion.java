/*
 * Continuation frame for Dispatcher3.dispatch: invokeSuspend saves the resumed result, sets the
 * top bit of label to flag resumption, and calls dispatch again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeCompletion extends ContinuationImpl {
  public ResumeCompletion(Dispatcher3 dispatcher, Continuation completion) {
    super(completion);
    this.owner = dispatcher;
  }

  public int label;
  public Object result;
  public final Dispatcher3 owner;

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return owner.dispatch(null, this);
  }
}
