/*
 * Holds the nine arguments of a finish call for a web page draft. When invoked with no arguments,
 * it passes them unchanged to PcmUtil.finishWebPage and returns the unit value. The superclass
 * receives arity 0 plus the owner class, name and signature text that identify the referenced
 * function. The kind byte picks a branch in both the constructor and invoke, yet every branch
 * stores and forwards the same values, so the call is identical for every kind.
 */
package unnamed;

public final class WebPageFinishFunction
extends FunctionReferenceBase
implements Action {
    /**
     * Branch selector read by invoke; no value of it gives different behaviour.
     */
    public final byte kind;
    /**
     * The captured arguments are forwarded in declaration order: flag, draft, callback, scope, the
     * four state holders, then fetcher.
     */
    public final boolean flag;
    public final NewWebDraft sourceDraft;
    public final Invokable callback;
    public final CoroutineScope scope;
    public final MutableFlag firstState;
    public final MutableFlag secondState;
    public final MutableFlag thirdState;
    public final MutableFlag fourthState;
    public final WebPageMetadataFetcher fetcher;

    public WebPageFinishFunction(boolean flag, NewWebDraft sourceDraft, Invokable callback, CoroutineScope scope, MutableFlag firstState, MutableFlag secondState, MutableFlag thirdState, MutableFlag fourthState, WebPageMetadataFetcher fetcher, byte kind) {
        super(0, ComposeUiHelpers.class, "finish", "WebPage$finish(ZLapp/ciji/domain/source/SourceDraft$NewWeb;Lkotlin/jvm/functions/Function1;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lapp/ciji/network/WebPageMetadataFetcher;)V", 0);
        this.kind = kind;
        // Every kind stores the same references.
        switch (kind) {
            case 1:
                this.flag = flag;
                this.sourceDraft = sourceDraft;
                this.callback = callback;
                this.scope = scope;
                this.firstState = firstState;
                this.secondState = secondState;
                this.thirdState = thirdState;
                this.fourthState = fourthState;
                this.fetcher = fetcher;
                return;
            default:
                this.flag = flag;
                this.sourceDraft = sourceDraft;
                this.callback = callback;
                this.scope = scope;
                this.firstState = firstState;
                this.secondState = secondState;
                this.thirdState = thirdState;
                this.fourthState = fourthState;
                this.fetcher = fetcher;
                return;
        }
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (kind) {
            case 0: {
                MutableFlag fourthState = this.fourthState;
                WebPageMetadataFetcher fetcher = this.fetcher;
                // Returns UnitValue.INSTANCE after the forwarded call; any exception from
                // finishWebPage propagates to the caller.
                PcmUtil.finishWebPage(this.flag, this.sourceDraft, this.callback, this.scope, this.firstState, this.secondState, this.thirdState, fourthState, fetcher);
                return unitValue;
            }
            default: {
                MutableFlag fourthState = this.fourthState;
                WebPageMetadataFetcher fetcher = this.fetcher;
                PcmUtil.finishWebPage(this.flag, this.sourceDraft, this.callback, this.scope, this.firstState, this.secondState, this.thirdState, fourthState, fetcher);
                return unitValue;
            }
        }
    }
}
