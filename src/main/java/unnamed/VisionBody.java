package unnamed;

import app.ciji.R;

/**
 * The actions at the end of the vision sheet's title bar: the change-photo button (a camera for a
 * photo taken with the camera, which retaking opens again, else the photo picker's icon) and the
 * check that hands the picked text on, enabled once reading is over and some text is picked.
 */
public final class VisionBody implements TwoArgFunction {
    /** Takes another photo; null leaves the button out (as the status card does). */
    public final NullaryFunction onRepick;
    public final boolean fromCamera;
    public final boolean busy;
    /** The picked blocks' text as the sheet summarises it. */
    public final String summaryText;
    /** Receives summaryText. */
    public final Invokable onClick;

    public VisionBody(NullaryFunction onRepick, boolean fromCamera, boolean busy, String summaryText, Invokable onClick) {
        this.onRepick = onRepick;
        this.fromCamera = fromCamera;
        this.busy = busy;
        this.summaryText = summaryText;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            if (this.onRepick != null) {
                RoomTransactions.iconButton(this.fromCamera ? R.drawable.ic_camera : R.drawable.ic_photo,
                        CursorColumns.getString(R.string.vision_change_photo, composer), this.onRepick, null, "vision_change_photo",
                        22.0F, !this.busy, composer, 0, 0x8);
            }
            final Invokable onClick = this.onClick;
            final String text = this.summaryText;
            NullaryFunction confirm = new NullaryFunction() {
                @Override
                public Object invoke() {
                    return onClick.invoke(text);
                }
            };
            RoomTransactions.iconButton(R.drawable.ic_check, CursorColumns.getString(R.string.add_done, composer), confirm, null,
                    "vision_done", 24.0F, !this.busy && !text.trim().isEmpty(), composer, 0, 0x8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
