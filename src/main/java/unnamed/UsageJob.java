package unnamed;

/**
 * The look-up of a marked word that AddWordViewModel.recordWordUsage starts after it has put the
 * word's entry to UsageCount (started); its body, with the suspend calls, is LookupCalls.kt's
 * UsageJob.lookUp. valid (a retry) asks the look-up afresh.
 */
public final class UsageJob implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AddWordViewModel viewModel;
    public final String key;
    public final boolean valid;

    public UsageJob(AddWordViewModel viewModel, String key, boolean valid, Object completion) {
        this.viewModel = viewModel;
        this.key = key;
        this.valid = valid;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return LookupCallsKt.lookUp(this, (kotlin.coroutines.Continuation) continuation);
    }
}
