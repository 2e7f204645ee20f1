package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Coroutine bodies over the account and sync service, picked by kind. Kind 27 runs at launch
 * (AppLaunchTask), after the stored session was restored: it starts the change listener when a
 * session is stored.
 */
public final class ServiceTask extends SuspendLambda implements Function2 {
    public final SyncManager2 service;
    public final byte kind;

    public ServiceTask(SyncManager2 service, Continuation completion, byte kind) {
        super(2, completion);
        this.service = service;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new ServiceTask(this.service, completion, this.kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ServiceTask) create(Continuation2.of((Continuation) completion), scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        switch (this.kind) {
            case 27:
                if (this.service.accountStore.load() != null) {
                    this.service.startListener();
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ServiceTask has no body for kind " + this.kind);
        }
    }
}
