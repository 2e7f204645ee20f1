package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * The quick-action editor's image loader (kind 5): the icon of the preset a new action started
 * from, fetched from the server and checked against its hash; null when it cannot be had.
 */
public final class PresetImageLoader extends SuspendBlock {
    public final QuickActionPresetStore store;
    public final PresetDraft draft;
    public final byte kind;

    public PresetImageLoader(QuickActionPresetStore store, PresetDraft draft, Continuation completion, byte kind) {
        super(1, completion);
        this.store = store;
        this.draft = draft;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new PresetImageLoader(this.store, this.draft, completion, this.kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> QuickActionPresetFetchKt.presetIcon(this.store, this.draft.imageUrl, continuation));
        } catch (InterruptedException e) {
            // interrupted while fetching: no icon
            return null;
        }
    }
}
