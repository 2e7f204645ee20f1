/*
 * A two-argument callback that takes a UiComposer and an Integer change mask. It either draws the
 * held ContentSlot with argument 0 or skips to the end of the current group, and returns
 * UnitValue.INSTANCE either way.
 */
package unnamed;

public final class ComposableAction implements BinaryCallback {

    public final ContentSlot action;
    public final byte mode;

    public ComposableAction(ContentSlot action, byte mode) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        byte mode = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        ContentSlot action = this.action;

        // The casts throw ClassCastException for other argument types, and a null changed value
        // throws NullPointerException when it is unboxed.
        UiComposer composerObj = (UiComposer) composer;
        int changedInt = (Integer) changed;

        // Every mode draws the same content; it is skipped when nothing changed
        switch (mode) {
            case 0:
                // shouldExecute gets bit 0 of the mask plus a flag that is false only when the low
                // two bits are exactly binary 10. For example, mask 6 gives false and mask 3 gives
                // true.
                if (composerObj.shouldExecute(changedInt & 1, (changedInt & 3) != 2)) {
                    action.draw(0, composerObj);
                } else {
                    // Skipping still moves the composer past this group, so the groups that follow
                    // keep their positions when nothing is drawn.
                    composerObj.skipToGroupEnd();
                }
                return unit;
            case 1:
                if (composerObj.shouldExecute(changedInt & 1, (changedInt & 3) != 2)) {
                    action.draw(0, composerObj);
                } else {
                    composerObj.skipToGroupEnd();
                }
                return unit;
            case 2:
                if (composerObj.shouldExecute(changedInt & 1, (changedInt & 3) != 2)) {
                    action.draw(0, composerObj);
                } else {
                    composerObj.skipToGroupEnd();
                }
                return unit;
            default:
                if (composerObj.shouldExecute(changedInt & 1, (changedInt & 3) != 2)) {
                    action.draw(0, composerObj);
                } else {
                    composerObj.skipToGroupEnd();
                }
                return unit;
        }
    }
}
