package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Small coroutine bodies launched in a scope, picked by kind. Kind 17 stores the developer options'
 * toggle (the settings' version taps). Kind 19 fetches the natural-voice
 * usage of a {@link SearchRepository} again. Kind 27 runs one refresh of the
 * database observer hub's tracker and then reports it complete through the given callback.
 */
public final class CacheFetchTask extends SuspendLambda implements Function2 {
    public final Object first;
    public final Object second;
    public final byte kind;
    /** How far a body that suspends has come (0 before its call, 1 after it). */
    private int step;

    public CacheFetchTask(Object first, Object second, kotlin.coroutines.Continuation completion, byte kind) {
        super(2, completion);
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    public CacheFetchTask(Object first, kotlin.coroutines.Continuation completion, byte kind) {
        this(first, null, completion, kind);
    }

    /** A body that runs when invoked as a function of no arguments (kind 22, the study export's fetch). */
    public CacheFetchTask(Object first, Object second, byte kind) {
        this(first, second, null, kind);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new CacheFetchTask(this.first, this.second, completion, this.kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((CacheFetchTask) create(Continuation2.of((kotlin.coroutines.Continuation) completion), scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        switch (this.kind) {
            case 17:
                // The developer options' new state (the version line's seventh tap: a DevToolsToggled),
                // stored in the settings; a resumption (step 1) has finished the write.
                if (this.step == 0) {
                    this.step = 1;
                    Object answer = ((SettingsKeys) this.first).setSettingsDeveloperUnlocked(
                            ((java.util.function.BooleanSupplier) this.second).getAsBoolean(), this);
                    if (answer == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return answer;
                    }
                }
                return Unit.INSTANCE;
            case 19:
                // The settings' natural-voice usage, fetched again for the signed-in account; a
                // resumption (step 1) has finished the fetch.
                if (this.step == 0) {
                    this.step = 1;
                    Object answer = ((SearchRepository) this.first).refresh(this);
                    if (answer == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return answer;
                    }
                }
                return Unit.INSTANCE;
            case 27:
                ((Tracker) this.first).refreshInvalidation((Refresher) this.second);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("CacheFetchTask has no body for kind " + this.kind);
        }
    }
}
