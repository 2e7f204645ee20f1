/*
 * Composes the tray's chip row: a full-width row that scrolls sideways, with 8 of horizontal
 * padding and 6 between chips. It then adds one MarkToggleRow per mark, each in its own movable
 * group, and a chip's click passes that mark to onPressed.
 */
package unnamed;

import java.util.List;

/**
 * The mark tray's chips: each mark's stretch of the text in a row that scrolls sideways, the
 * selected one outlined; a chip's tap is handed to onPressed with its mark.
 */
public final class TrayContent implements ComposableBlock {
    public final ScrollPosition scroll;
    public final List marks;
    public final String text;
    public final Integer selectedIndex;
    public final TrayStyle style;
    public final SuspendBlock onSelect;
    public final ValueConsumer onPressed;

    public TrayContent(ScrollPosition scroll, List marks, String text, Integer selectedIndex, TrayStyle style, SuspendBlock onSelect, ValueConsumer onPressed) {
        this.scroll = scroll;
        this.marks = marks;
        this.text = text;
        this.selectedIndex = selectedIndex;
        this.style = style;
        this.onSelect = onSelect;
        this.onPressed = onPressed;
    }

    @Override
    public Object invoke(Object boxScope, Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        KitNodes.row(new SpacedArrangement(6.0F, true, new AlignHelper((byte) 1)), Layouts.CENTER_VERTICALLY,
                PaddingUtil.paddingHorizontal(Scrolling.horizontalScroll(SizeModifiers.fillWidth(IdentityModifier.INSTANCE, 1.0F), this.scroll.state, false, true),
                        8.0F, 0.0F, 0), composer);
        for (int index = 0; index < this.marks.size(); index++) {
            // Read into final locals because the click action below captures them, so each chip's
            // action holds its own mark.
            final Mark mark = (Mark) this.marks.get(index);
            final ValueConsumer onPressed = this.onPressed;
            Action onClick = new Action() {
                @Override
                public Object run() {
                    onPressed.accept(mark);
                    return Unit.INSTANCE;
                }
            };
            // A null selectedIndex selects no chip; with selectedIndex 2, only the third chip gets
            // true for both of its selection flags.
            boolean selected = this.selectedIndex != null && this.selectedIndex.intValue() == index;
            // Keyed by the mark's hash and the mark itself, so that when marks are reordered the
            // composer moves each chip's group with its mark instead of reusing it for another.
            composer.startMovableGroup(mark.hashCode(), mark);
            // The test tag carries the chip's position, so add_tray_mark_0 is the first chip
            // shown.
            AddWordComposablesKt.MarkToggleRow(MarkWords.highlightedText(mark, this.text), HighlightedText.of(mark, this.text).spans, selected, selected,
                    this.style.accent, onClick, new NoOpAction((byte) 5), "add_tray_mark_" + index, composer, 0);
            composer.endMovableGroup();
        }
        composer.end(true);
        return Unit.INSTANCE;
    }
}
