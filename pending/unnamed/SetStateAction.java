/*
 * A no-argument action that writes two shared states, chosen by mode: mode 0 raises a flag, and
 * any other mode clears the flag and copies a value out of the image.
 */
package unnamed;

public final class SetStateAction implements Action {
    public final byte mode;
    public final CachedImage source;
    public final MutableState flagState;
    public final MutableState valueState;

    public SetStateAction(
            CachedImage source,
            MutableState flagState,
            MutableState valueState,
            byte mode
    ) {
        this.mode = mode;
        this.source = source;
        this.flagState = flagState;
        this.valueState = valueState;
    }

    @Override
    public final Object run() {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        MutableState valueState = this.valueState;
        MutableState flagState = this.flagState;
        CachedImage source = this.source;
        switch (mode) {
            case 0:
                // With an image present the flag is set true; without one, valueState is passed to
                // AppHelpersKt.setBooleanState with true instead.
                if (source != null) {
                    flagState.setValue(true);
                } else {
                    AppHelpersKt.setBooleanState(valueState, true);
                }
                return unit;
            default:
                flagState.setValue(Boolean.FALSE);
                // source must be non-null on this path, or reading source.a throws.
                valueState.setValue(source.a);
                return unit;
        }
    }
}
