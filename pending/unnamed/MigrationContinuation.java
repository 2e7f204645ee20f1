/*
 * Carries FlowUtils.resumeMigration across suspension, holding a SqlConnection alongside the
 * result and label; resuming stores the result, sets label's sign bit and re-enters
 * resumeMigration with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class MigrationContinuation extends Continuation2 {
    public SqlConnection database;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return FlowUtils.resumeMigration(null, this);
    }

    public MigrationContinuation(Continuation completion) {
        super(completion);
    }
}
