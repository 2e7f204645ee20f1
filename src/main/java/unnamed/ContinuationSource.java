/*
 * Resume state for UpdateChecker.finishInstall: t saves the result, sets the sign bit of label to
 * mark a resumed call, and calls finishInstall again with itself.
 */
package unnamed;

public final class ContinuationSource extends p80 {
    public Object result;
    public int label;
    public final UpdateChecker checker;

    public ContinuationSource(UpdateChecker updateChecker, p80 continuation) {
        super(continuation);
        this.checker = updateChecker;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.checker.finishInstall(null, this);
    }
}
