package unnamed;

import java.util.List;
import java.util.Set;

/**
 * VisionPhotoOverlay under the name VisionScreenKt makes it by (the photo stage content inside its
 * BoxWithConstraints), with VisionScreenKt's argument types: the photo height as a boxed dp (al0),
 * the re-print action as a NullaryFunction, the stage state (a mutable state of the zoom transform) as a cz1
 * and the two fades and the scan band flag as ReadOnlyState states.
 */
public final class VisionPhotoOverlayAdapter extends VisionPhotoOverlay {
    public VisionPhotoOverlayAdapter(BitmapHolder image, al0 photoHeight, boolean showBoxes, List blocks, Set selected, UnaryFunction onBoxClick,
            UnaryFunction onTap, NullaryFunction onDismiss, UnaryFunction onBoxMenuSelect, boolean showBoxLabels, boolean focused, cz1 stageState,
            PhotoStageController controller, long primary, boolean isDark, BackupOptions imageAlpha, ReadOnlyState boxesAlpha,
            boolean scanning, ScanState sweep, ReadOnlyState scanAlpha, ReadOnlyState scanVisible) {
        super(image, photoHeight == null ? null : new ImageSize(photoHeight.e), showBoxes, blocks, selected, onBoxClick,
                onTap, asAction(onDismiss), onBoxMenuSelect, showBoxLabels, focused, (MutableState) stageState,
                controller, primary, isDark, imageAlpha, asState(boxesAlpha), scanning, sweep, asState(scanAlpha),
                asState(scanVisible));
    }

    private static Action asAction(NullaryFunction function) {
        if (function == null || function instanceof Action) {
            return (Action) function;
        }
        return new Action() {
            @Override
            public Object invoke() {
                return function.invoke();
            }
        };
    }

    // The states VisionScreenKt hands in (animated floats and derived flags) are States already.
    private static State asState(ReadOnlyState state) {
        if (state == null || state instanceof State) {
            return (State) state;
        }
        return state::getValue;
    }
}
