package unnamed;

import java.util.Collections;
import java.util.Locale;

/**
 * The recognition effect of VisionContent (keyed by headline, style, retry, signedIn and the
 * photo): the photo's JPEG bytes are read by the backend for the signed-in session
 * (ImageAnalysisCoroutine's recognition run, in the style's mode), and the outcome becomes the
 * screen's recognition state. The session is the one the components hub's photo holder
 * (photoAspect, a StoreHolder) makes ready. The screen is busy while it runs, and the picked
 * blocks and seam overrides of the last photo are dropped. With no photo yet nothing happens.
 */
public final class VisionRecognitionEffect extends AbstractSuspendLambda implements r11 {
    private final boolean signedIn;
    private final ScanTarget target;
    private final w52 photoAspect;
    private final ExportStyle style;
    private final cz1 recognitionState;
    private final cz1 loadingState;
    private final cz1 seamOverrides;
    private final cz1 selectedIndices;
    private Object scope;
    private int label;

    public VisionRecognitionEffect(boolean signedIn, ScanTarget target, w52 photoAspect, ExportStyle style, cz1 recognitionState, cz1 loadingState,
            cz1 seamOverrides, cz1 selectedIndices, o80 completion) {
        super(2, completion);
        this.signedIn = signedIn;
        this.target = target;
        this.photoAspect = photoAspect;
        this.style = style;
        this.recognitionState = recognitionState;
        this.loadingState = loadingState;
        this.seamOverrides = seamOverrides;
        this.selectedIndices = selectedIndices;
    }

    @Override
    public Object f(Object scope, Object completion) {
        return ((VisionRecognitionEffect) r((o80) completion, scope)).t(Unit.INSTANCE);
    }

    @Override
    public o80 r(o80 completion, Object scope) {
        VisionRecognitionEffect copy = new VisionRecognitionEffect(this.signedIn, this.target, this.photoAspect, this.style, this.recognitionState, this.loadingState,
                this.seamOverrides, this.selectedIndices, completion);
        copy.scope = scope;
        return copy;
    }

    @Override
    public Object t(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                if (this.target == null) {
                    return Unit.INSTANCE;
                }
                this.loadingState.setValue(Boolean.TRUE);
                this.selectedIndices.setValue(Collections.emptySet());
                this.seamOverrides.setValue(Collections.emptyMap());
                this.label = 1;
                // The holder's block restores the sync session (so that the call can authenticate)
                // and answers it.
                result = ((kotlin.jvm.functions.Function1) ((StoreHolder) this.photoAspect).prepare).invoke(this);
                if (result == CoroutineIntrinsics.COROUTINE_SUSPENDED) {
                    return result;
                }
                // fall through
            case 1:
                failed(result);
                final boolean signedIn = this.signedIn;
                VisionClient client = new VisionClient(new SessionVisionApi((SyncManager2) result), new FlagProvider() {
                    @Override
                    public Object get() {
                        return signedIn;
                    }
                });
                this.label = 2;
                result = new ImageAnalysisCoroutine(((PhotoScan) this.target).jpeg, client,
                        new VisionRequest(this.style.name().toLowerCase(Locale.ROOT)), null).f(this.scope, this);
                if (result == CoroutineIntrinsics.COROUTINE_SUSPENDED) {
                    return result;
                }
                // fall through
            case 2:
                failed(result);
                this.recognitionState.setValue(screenState(result));
                this.loadingState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /** Cancelled or failed on the way: the screen is no longer busy with this photo. */
    private void failed(Object result) {
        if (ResultKt.exceptionOrNull(result) != null) {
            this.loadingState.setValue(Boolean.FALSE);
            ResultKt.throwOnFailure(result);
        }
    }

    /**
     * The screen's state for a recognition outcome. Recognition refused for want of a session is
     * the sign-in prompt; a failure the screen has no card of its own for shows as unavailable
     * (with Retry), since the screen's states end there.
     */
    private Object screenState(Object outcome) {
        if (outcome instanceof VisionSuccess) {
            return new VisionReady(((VisionSuccess) outcome).blocks);
        }
        if (outcome == EmptyResult.INSTANCE) {
            return VisionNoResults.INSTANCE;
        }
        if (outcome == VisionUnavailable.INSTANCE && !this.signedIn) {
            return VisionNotSignedIn.INSTANCE;
        }
        if (outcome == VisionFailed.INSTANCE) {
            return VisionUnavailable.INSTANCE;
        }
        return outcome;
    }
}
