/*
 * Runs one update chosen by the byte state fixed at construction, acting on the two MutableState
 * holders pending and status. Cases 1, 2, 3 and 11 set pending to null. Cases 4 to 10 reset
 * pending through setFlagValue. Case 0 changes nothing and instead reports whether the transform
 * in pending, clamped by the viewport in status, is zoomed in.
 */
package unnamed;

public final class StatefulAction implements Action {
    /**
     * Selects the branch in run. Values 0 to 11 have their own cases, and any other value takes
     * the default.
     */
    public final byte state;
    public final MutableState pending;
    public final MutableState status;

    public StatefulAction(MutableState pending, MutableState status, byte state) {
        this.state = state;
        this.pending = pending;
        this.status = status;
    }

    @Override
    public final Object run() {
        switch (this.state) {
            case 11:
                this.pending.setValue((Object) null);
                AppHelpersKt.setVisibleState(this.status, true);
                break;
            // Runs only for values with no case label, such as 12 or -1. It writes false straight
            // into pending instead of going through setFlagValue.
            default:
                this.pending.setValue((Object) false);
                this.status.setValue((Object) true);
                break;
            case 10:
                AppHelpersKt.setFlagValue(this.pending, false);
                this.status.setValue((Object) true);
                break;
            case 9:
                AppHelpersKt.setFlagValue(this.pending, false);
                this.status.setValue((Object) true);
                break;
            case 8:
                AppHelpersKt.setFlagValue(this.pending, false);
                // Only this case sets status through setBooleanState; cases 4 to 7, 9 and 10 call
                // setValue(true).
                AppHelpersKt.setBooleanState(this.status, true);
                break;
            case 7:
                AppHelpersKt.setFlagValue(this.pending, false);
                this.status.setValue((Object) true);
                break;
            case 6:
                AppHelpersKt.setFlagValue(this.pending, false);
                this.status.setValue((Object) true);
                break;
            case 5:
                AppHelpersKt.setFlagValue(this.pending, false);
                this.status.setValue((Object) true);
                break;
            case 4:
                AppHelpersKt.setFlagValue(this.pending, false);
                this.status.setValue((Object) true);
                break;
            case 3:
                this.pending.setValue((Object) null);
                AppHelpersKt.setVisibleState(this.status, true);
                break;
            case 2:
                this.pending.setValue((Object) null);
                AppHelpersKt.setVisibleState(this.status, true);
                break;
            case 1:
                this.pending.setValue((Object) null);
                // Unlike cases 2, 3 and 11, status receives a content source rather than a
                // visibility flag.
                this.status.setValue((Object) ContentSourceType.Book);
                break;
            case 0: {
                float f = VisionScreenKt.spacingLarge;
                // True when the clamped transform is zoomed in beyond its base scale.
                return !(((PhotoViewport) this.status.getValue()).clampTransform((ZoomTransform) this.pending.getValue()).scale <= 1.001f);
            }
        }
        // Every case except 0 ends here, so run returns Unit for all of them and a Boolean only
        // for state 0.
        return Unit.INSTANCE;
    }
}
