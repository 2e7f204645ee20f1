package unnamed;

/**
 * The camera and photo buttons that the add-word card shows under its hint while the text is
 * empty (see AddWordComposablesKt.CameraPhotoButtons); a null action has no button.
 */
public final class ActionButtonsContent implements ComposableBlock {
    public final Action onCamera;
    public final Action onPhoto;
    public final byte kind;

    public ActionButtonsContent(Action onCamera, Action onPhoto, byte kind) {
        this.onCamera = onCamera;
        this.onPhoto = onPhoto;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        AddWordComposablesKt.CameraPhotoButtons(false, 56.0F, this.onCamera, this.onPhoto, (UiComposer) composer, 0);
        return UnitValue.INSTANCE;
    }
}
