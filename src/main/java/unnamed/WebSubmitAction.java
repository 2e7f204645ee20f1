/*
 * Bundles the web form's inputs into an Action: the constructor stores the submit flag, existing
 * source, save callback, scope, four state holders and lookup. invoke passes all but kind to
 * PcmUtil.submitWebSource and returns Unit.
 */
package unnamed;

/** The submit action of the source sheet's web form (kind 0): PcmUtil.submitWebSource with the form's values. */
public final class WebSubmitAction implements Action {
    public final boolean canSubmit;
    public final WebSource existing;
    public final Invokable onSave;
    public final TaskScope scope;
    public final MutableFlag urlState;
    public final MutableFlag invalidState;
    public final MutableFlag titleState;
    public final MutableFlag fetchingState;
    public final SourceFilterState lookup;
    public final byte kind;

    public WebSubmitAction(boolean canSubmit, WebSource existing, Invokable onSave, TaskScope scope, MutableFlag urlState, MutableFlag invalidState,
            MutableFlag titleState, MutableFlag fetchingState, SourceFilterState lookup, byte kind) {
        this.canSubmit = canSubmit;
        this.existing = existing;
        this.onSave = onSave;
        this.scope = scope;
        this.urlState = urlState;
        this.invalidState = invalidState;
        this.titleState = titleState;
        this.fetchingState = fetchingState;
        this.lookup = lookup;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The state holders are passed as objects, not values, so submitWebSource sees their
        // contents at the moment of submission.
        PcmUtil.submitWebSource(this.canSubmit, this.existing, this.onSave, this.scope, this.urlState, this.invalidState, this.titleState,
                this.fetchingState, this.lookup);
        return Unit.INSTANCE;
    }
}
