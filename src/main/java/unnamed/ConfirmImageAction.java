package unnamed;

import android.net.Uri;

/**
 * The photo screen's confirm (kind 0): the pending photo becomes the word's photo source (the
 * vision source the view model keeps) and the photo screen closes.
 */
public final class ConfirmImageAction implements Action {
    public final AddWordViewModel viewModel;
    public final Uri uri;
    public final Action onBack;
    public final MutableValue uiState;
    public final byte kind;

    public ConfirmImageAction(AddWordViewModel viewModel, Uri uri, Action onBack, MutableValue uiState, byte kind) {
        this.viewModel = viewModel;
        this.uri = uri;
        this.onBack = onBack;
        this.uiState = uiState;
        this.kind = kind;
    }

    @Override
    public Object run() {
        PendingImage pending = (PendingImage) this.viewModel.cameraFlow.getValue();
        if (pending != null) {
            this.viewModel.setVisionSource(pending.cameraFile != null ? pending.cameraFile : new CameraFile(pending.id));
        }
        this.viewModel.cameraFlow.setValue(null);
        this.viewModel.imagePreview.setValue(null);
        return Unit.INSTANCE;
    }
}
