package unnamed;

/**
 * The photo screen's done (kind 4, VisionContent's onClick, called with the text picked from the
 * photo): the text becomes the add-word screen's text, the pending photo and its preview are
 * dropped, and a camera shot the app made is deleted.
 */
public final class ViewModelCallback implements ValueConsumer {
    public final AddWordViewModel viewModel;
    public final byte kind;

    public ViewModelCallback(AddWordViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object accept(Object value) {
        this.viewModel.updateText((String) value);
        PendingImage pending = (PendingImage) this.viewModel.cameraFlow.getValue();
        if (pending != null && pending.cameraFile != null) {
            AddWordViewModel.deleteCameraFile(pending.cameraFile);
        }
        this.viewModel.cameraFlow.setValue(null);
        this.viewModel.imagePreview.setValue(null);
        return Unit.INSTANCE;
    }
}
