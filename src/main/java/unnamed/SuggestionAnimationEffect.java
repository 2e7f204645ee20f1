package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The word card's effect (kind 7), started again whenever the suggestions become empty or not:
 * with suggestions it animates the progress to 1, so their underlines fade in; without, it sets
 * the progress back to 0, so the next suggestions fade in again.
 */
public final class SuggestionAnimationEffect extends SuspendBlock implements TwoArgFunction {
    public final SuggestionState suggestions;
    public final BackupOptions progress;
    public final byte kind;
    private int label;

    public SuggestionAnimationEffect(SuggestionState suggestions, BackupOptions progress, Continuation completion, byte kind) {
        super(2, completion);
        this.suggestions = suggestions;
        this.progress = progress;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new SuggestionAnimationEffect(this.suggestions, this.progress, completion, this.kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SuggestionAnimationEffect) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (this.label == 0) {
            ResultKt.throwOnFailure(result);
            this.label = 1;
            boolean empty = this.suggestions.groups.isEmpty() && this.suggestions.wordRanges.isEmpty();
            result = empty
                    ? this.progress.snapTo(this, 0.0F)
                    // Mask 6: the default spec and initial velocity.
                    : BackupOptions.animateTo(this.progress, 1.0F, null, null, this, 6);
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
