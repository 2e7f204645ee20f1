package unnamed;

/**
 * The photo screen's discard (kind 4): the pending photo and its preview are dropped, and a
 * camera shot the app made is deleted.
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
        PendingImage pending = (PendingImage) this.viewModel.cameraFlow.getValue();
        if (pending != null && pending.cameraFile != null) {
            AddWordViewModel.deleteCameraFile(pending.cameraFile);
        }
        this.viewModel.cameraFlow.setValue(null);
        this.viewModel.imagePreview.setValue(null);
        return Unit.INSTANCE;
    }
}
