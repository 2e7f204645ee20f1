package unnamed;

/**
 * A photo picked or taken (kind 0): the text field gives up focus and, once the keyboard is out
 * of the way, the photo becomes the view model's pending image, which the screen then reads.
 */
public final class ImagePickedCallback implements ValueConsumer {
    public final ValueConsumer runAfterHide;
    public final FocusController focus;
    public final AddWordViewModel viewModel;
    public final byte kind;

    public ImagePickedCallback(ValueConsumer runAfterHide, FocusController focus, AddWordViewModel viewModel, byte kind) {
        this.runAfterHide = runAfterHide;
        this.focus = focus;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object accept(Object value) {
        CameraFile file = (CameraFile) value;
        if (this.focus != null) {
            this.focus.clearFocus();
        }
        this.runAfterHide.accept(new SetPending(this.viewModel, new PendingImage(file.uri, file.path != null ? file : null)));
        return Unit.INSTANCE;
    }

    /** Puts the photo in the view model's pending image. */
    static final class SetPending implements Action {
        private final AddWordViewModel viewModel;
        private final PendingImage image;

        SetPending(AddWordViewModel viewModel, PendingImage image) {
            this.viewModel = viewModel;
            this.image = image;
        }

        @Override
        public Object run() {
            this.viewModel.cameraFlow.setValue(this.image);
            return Unit.INSTANCE;
        }
    }
}
