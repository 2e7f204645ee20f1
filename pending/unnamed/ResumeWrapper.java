/*
 * Continuation frame for SettingsKeys.readSetting: on resumption it saves the result, sets the top
 * bit of label to mark the resumed call, and calls readSetting again with itself.
 */
package unnamed;

public final class ResumeWrapper extends ContinuationImpl {
  public int label;
  public Object result;
  public final SettingsKeys owner;

  public ResumeWrapper(SettingsKeys owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return owner.readSetting(null, this);
  }
}
