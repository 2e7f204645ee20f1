package unnamed;

import java.util.Map;

/**
 * The pick page's two bottom sheets as {@link ComposableBlock2} composes them: kind 2 the phrase
 * bar of the selected mark, kind 3 the look-up card of the mark being pressed in the tray. The
 * constructors put each argument in the slot that kind reads.
 */
public final class PickSheetContent extends ComposableBlock2 {
    public PickSheetContent(Mark selectedMark, TrayStyle style, Haptics haptics, AddWordViewModel viewModel, SearchState state, byte kind) {
        super(selectedMark, style, haptics, viewModel, state, kind);
    }

    public PickSheetContent(SearchState state, Map previewUrls, AddWordViewModel viewModel, PickLayoutState layout, MutableValue pressedMark, byte kind) {
        super(state, previewUrls, viewModel, layout, (MutableState) pressedMark, kind);
    }
}
