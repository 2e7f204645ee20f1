package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The source editor's refetch button: reads the web source's address again and fills in the
 * page's title and icon, as the shared-link fetch does (SharedLinkTask.fetchInfo). An address that
 * cannot be used only raises the invalid flag. While the page is read the loading flag is set; a
 * page without a title raises the no-title notice, and a new icon counts as changed only when its
 * bytes differ from the stored source's. The page is read by the share repository (SourceTask kind 6).
 */
public final class SourceRefetchAction implements Action {
    public final z90 scope;
    public final cz1 loading;
    public final cz1 locationState;
    public final cz1 urlError;
    public final cz1 noTitleFound;
    public final ShareRepository repository;
    public final CachedImage source;
    public final cz1 iconState;
    public final cz1 iconChanged;
    public final cz1 nameState;

    public SourceRefetchAction(z90 scope, cz1 loading, cz1 locationState, cz1 urlError, cz1 noTitleFound, ShareRepository repository, CachedImage source,
            cz1 iconState, cz1 iconChanged, cz1 nameState) {
        this.scope = scope;
        this.loading = loading;
        this.locationState = locationState;
        this.urlError = urlError;
        this.noTitleFound = noTitleFound;
        this.repository = repository;
        this.source = source;
        this.iconState = iconState;
        this.iconChanged = iconChanged;
        this.nameState = nameState;
    }

    @Override
    public Object invoke() {
        String url = UrlUtil.normalizeUrl((String) this.locationState.getValue());
        if (url == null) {
            this.urlError.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        }
        this.loading.setValue(Boolean.TRUE);
        ComposeBuilders.launch(this.scope, null, new Refetch(this, url, null), 3);
        return Unit.INSTANCE;
    }

    /** Reads the page (off the main thread) and writes what it found into the editor's states. */
    static final class Refetch extends SuspendBlock implements TwoArgFunction {
        final SourceRefetchAction click;
        final String url;
        private int label;

        Refetch(SourceRefetchAction click, String url, Continuation completion) {
            super(2, completion);
            this.click = click;
            this.url = url;
        }

        @Override
        public Continuation create(Continuation completion, Object value) {
            return new Refetch(this.click, this.url, completion);
        }

        @Override
        public Object invoke(Object scope, Object completion) {
            return ((Refetch) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public Object invokeSuspend(Object result) {
            if (this.label == 0) {
                ResultKt.throwOnFailure(result);
                this.label = 1;
                SourceRefetchAction click = this.click;
                result = new SharedLinkTask().fetchInfo(click.repository, this.url, click.source, (MutableState) click.loading,
                        (MutableState) click.locationState, (MutableState) click.iconState, (MutableState) click.iconChanged,
                        (MutableState) click.nameState, (MutableState) click.noTitleFound, this);
                if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
            } else if (this.label == 1) {
                ResultKt.throwOnFailure(result);
            } else {
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            return Unit.INSTANCE;
        }
    }
}
