/*
 * The suspend block runs as a small state machine: invoke makes a fresh task through create, and
 * invokeSuspend starts the lookup at label 0, then finishes on the same path, whether the lookup
 * returned at once or resumed later at label 1.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Saves a web source from the source sheet's web form: looks the page up on the IO dispatcher
 * (SourceFilterState), then saves the source with the title typed (or else the page's title, or
 * else the address) and the icon the edited source had (or else the page's), and ends the
 * form's fetching state.
 */
public final class FetchWebTitleTask extends SuspendBlock implements TwoArgFunction {
    public final SourceFilterState lookup;
    public final String url;
    public final String title;
    public final WebSource existing;
    public final Invokable onSave;
    public final MutableFlag fetchingState;
    /**
     * 0 before the lookup starts and 1 after it started; any other value makes invokeSuspend
     * throw.
     */
    private int label;

    public FetchWebTitleTask(SourceFilterState lookup, String url, String title, WebSource existing, Invokable onSave, MutableFlag fetchingState,
            Continuation completion) {
        super(2, completion);
        this.lookup = lookup;
        this.url = url;
        this.title = title;
        this.existing = existing;
        this.onSave = onSave;
        this.fetchingState = fetchingState;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new FetchWebTitleTask(this.lookup, this.url, this.title, this.existing, this.onSave, this.fetchingState, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Each call copies the captured arguments into a new task bound to the given completion,
        // so the label of this instance is never advanced by a run.
        return ((FetchWebTitleTask) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (this.label == 0) {
            ResultKt.throwOnFailure(result);
            // The label is set before withContext, so a later resume with the lookup's result
            // takes the label 1 branch.
            this.label = 1;
            final SourceFilterState lookup = this.lookup;
            final String address = this.url;
            result = kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(),
                    new kotlin.jvm.functions.Function2<Object, Object, Object>() {
                        @Override
                        public Object invoke(Object scope, Object continuation) {
                            return lookup.lookUp(address);
                        }
                    }, this);
            // On suspension the marker goes back to the caller and the code below runs only on
            // resume; otherwise the result is used at once.
            if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        } else if (this.label == 1) {
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        WebSource page = (WebSource) result;
        // Example: a typed title "Notes" wins over any page title; an empty typed title and a null
        // page title give the address.
        String savedTitle = this.title.length() > 0 ? this.title : page.title != null ? page.title : this.url;
        // An edited source keeps its icon only when it has one; a new source, with existing null,
        // takes the page's icon.
        byte[] icon = this.existing != null && this.existing.icon != null ? this.existing.icon : page.icon;
        this.fetchingState.setValue(Boolean.FALSE);
        this.onSave.invoke(new WebSource(this.url, savedTitle, icon));
        return Unit.INSTANCE;
    }
}
