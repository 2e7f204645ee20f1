/*
 * A restart callback that composes the camera and photo buttons again, with the arguments it
 * captured when it was made.
 */
package unnamed;

/** The restart block of the camera and photo buttons (CameraPhotoButtons): composes it again with the same arguments. */
public final class CameraButtonsRestart implements Function2 {
    public final boolean shared;
    public final float height;
    public final Action onCamera;
    public final Action onPhoto;
    public final int changed;

    public CameraButtonsRestart(boolean shared, float height, Action onCamera, Action onPhoto, int changed) {
        this.shared = shared;
        this.height = height;
        this.onCamera = onCamera;
        this.onPhoto = onPhoto;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object ignored) {
        UiComposer composer = (UiComposer) composerArg;
        // The captured changed flags, with bit 1 set, go through updateChangedFlags before the
        // call; the callback ignores its second argument and uses only the captured flags.
        AddWordComposablesKt.CameraPhotoButtons(shared, height, onCamera, onPhoto, composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
