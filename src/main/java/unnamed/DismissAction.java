package unnamed;

/**
 * Dismiss actions by kind (10: hides the source sheet, then calls onDismiss once it is hidden; 4: the
 * dim of the vision photo's scan overlay, which follows the photo's alpha while there is a photo).
 */
public class DismissAction implements Action {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public DismissAction(Object scope, Object sheetState, Object onDismiss, byte kind) {
        this.first = scope;
        this.second = sheetState;
        this.third = onDismiss;
        this.kind = kind;
    }

    /** Kind 4 (VisionPhotoOverlay): first is whether there is a photo, second the photo's alpha (an Animatable). */
    public DismissAction(Object hasImage, Object imageAlpha, byte kind) {
        this(hasImage, imageAlpha, null, kind);
    }

    @Override
    public Object invoke() {
        if (this.kind == 4) {
            // Without a photo there is nothing under the scan band to dim.
            return (Boolean) this.first ? ((Number) ((BackupOptions) this.second).value()).floatValue() : 0.0F;
        }
        FormatState state = (FormatState) this.second;
        state.hide();
        if (!state.isVisible()) {
            ((Action) this.third).invoke();
        }
        return Unit.INSTANCE;
    }
}
