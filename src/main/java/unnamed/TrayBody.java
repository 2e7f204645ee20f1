/*
 * Composable body of the tray slot. Unless the composer lets it skip, it builds a press handler
 * that turns a mark into its position in the search state's marks and asks the view model to
 * select that index. It then composes MarksTrayScreen with the query, marks, selected index,
 * scroll and style.
 */
package unnamed;

import java.util.List;

/**
 * The mark tray in its slot at the foot of the pick page: the marks as chips (MarksTrayScreen); a
 * chip's tap selects that mark.
 */
public final class TrayBody implements TwoArgFunction {
    public final SearchState state;
    public final ScrollPosition scroll;
    public final TrayStyle style;
    public final PickLayoutState layout;
    public final boolean showPreview;
    public final AddWordViewModel viewModel;
    public final Haptics haptics;
    public final MutableValue pressedMark;
    public final MutableValue pressing;

    public TrayBody(SearchState state, ScrollPosition scroll, TrayStyle style, PickLayoutState layout, boolean showPreview, AddWordViewModel viewModel,
            Haptics haptics, MutableValue pressedMark, MutableValue pressing) {
        this.state = state;
        this.scroll = scroll;
        this.style = style;
        this.layout = layout;
        this.showPreview = showPreview;
        this.viewModel = viewModel;
        this.haptics = haptics;
        this.pressedMark = pressedMark;
        this.pressing = pressing;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When shouldExecute answers false, the previous output is kept by skipping to the group's
        // end; changed 2, for example, passes 0 and false.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        final AddWordViewModel viewModel = this.viewModel;
        final List marks = this.state.marks;
        ValueConsumer onPressed = new ValueConsumer() {
            @Override
            public Object accept(Object mark) {
                // indexOf matches by equals and finds the first equal mark; a mark no longer in
                // the list gives -1 and selects nothing.
                int index = marks.indexOf(mark);
                if (index >= 0) {
                    viewModel.selectMark(index);
                }
                return Unit.INSTANCE;
            }
        };
        AddWordComposablesKt.MarksTrayScreen(this.state.query, marks, this.state.selectedIndex, this.scroll, this.style, new NoOpAction((byte) 5), null,
                onPressed, composer, 0);
        return Unit.INSTANCE;
    }
}
