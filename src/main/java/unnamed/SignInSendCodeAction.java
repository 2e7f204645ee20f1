/*
 * Zero-argument action that forwards its captured values to SharedUiHelpers.sendCode. These are
 * the phone number, the coroutine scope, the phone, country, error, loading and code states, the
 * sync service, the success callback and the retry counter. As a FunctionReference it also carries
 * the name and signature given to its superclass. Each call to run repeats the send with the same
 * captured values and returns the unit value.
 */
package unnamed;

public final class SignInSendCodeAction extends FunctionReference implements Action {
    public final byte mode;
    public final String phoneNumber;
    public final CoroutineScope scope;
    public final MutableFlag phoneState;
    public final MutableFlag countryState;
    public final MutableFlag errorState;
    public final SyncService syncService;
    public final Invokable onSuccess;
    public final MutableFlag loadingState;
    public final MutableFlag codeState;
    public final RetryCounter retryCount;

    public SignInSendCodeAction(String phoneNumber, CoroutineScope scope, MutableFlag phoneState, MutableFlag countryState, MutableFlag errorState, SyncService syncService, Invokable onSuccess, MutableFlag loadingState, MutableFlag codeState, RetryCounter retryCount, byte mode) {
        // The superclass gets arity 0, which matches run taking no arguments, along with an owner
        // class, the name sendCode and a signature string.
        super(0, ComposeUiHelpers.class, "sendCode", "SignInScreen$sendCode(Ljava/lang/String;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lapp/ciji/domain/sync/SyncService;Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;)V", 0);
        this.phoneNumber = phoneNumber;
        this.scope = scope;
        this.phoneState = phoneState;
        this.countryState = countryState;
        this.errorState = errorState;
        this.syncService = syncService;
        this.onSuccess = onSuccess;
        this.loadingState = loadingState;
        this.codeState = codeState;
        this.retryCount = retryCount;
        this.mode = mode;
    }

    @Override
    public final Object run() {
        byte b = this.mode;
        UnitValue unitValue =  UnitValue.INSTANCE;
        // Both branches pass the same arguments in the same order, so the mode byte does not
        // change what run does.
        switch (b) {
            case 0:
                MutableFlag mutableFlag = this.codeState;
                RetryCounter mutableIntState = this.retryCount;
                SharedUiHelpers.sendCode(this.phoneNumber, this.scope, this.phoneState, this.countryState, this.errorState, this.syncService, this.onSuccess, this.loadingState, mutableFlag, mutableIntState);
                return unitValue;
            default:
                MutableFlag mutableFlag2 = this.codeState;
                RetryCounter mutableIntState2 = this.retryCount;
                SharedUiHelpers.sendCode(this.phoneNumber, this.scope, this.phoneState, this.countryState, this.errorState, this.syncService, this.onSuccess, this.loadingState, mutableFlag2, mutableIntState2);
                return unitValue;
        }
    }
}
