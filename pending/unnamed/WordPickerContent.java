/*
 * Composable content lambda that draws a word picker for a selection model. invoke reads the
 * model's content and ranges and works out the earliest range start and the selected range. It
 * then builds or reuses three callbacks (dismiss, confirm and style) from the writer's remembered
 * slots and hands everything to PickerComposables.wordPicker. The remembered values are read in a
 * fixed order, so the order of these lookups must not change.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class WordPickerContent implements Invokable3 {
    public final SelectionModel words;
    public final boolean isSelectable;
    public final boolean isClozeReview;
    public final boolean selected;
    public final Integer selectedIndex;
    public final boolean enabled;
    public final Invokable onDismiss;
    public final Invokable onConfirm;
    public final float alpha;
    public final PickerColors colors;
    public final long durationMillis;

    public WordPickerContent(SelectionModel words, boolean isSelectable, boolean isClozeReview,
                             boolean selected, Integer selectedIndex, boolean enabled,
                             Invokable onDismiss, Invokable onConfirm, float alpha,
                             PickerColors colors, long durationMillis) {
        this.words = words;
        this.isSelectable = isSelectable;
        this.isClozeReview = isClozeReview;
        this.selected = selected;
        this.selectedIndex = selectedIndex;
        this.enabled = enabled;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.alpha = alpha;
        this.colors = colors;
        this.durationMillis = durationMillis;
    }

    @Override
    public final Object invoke(Object density, Object continuation, Object intrinsics) {
        ContentScope scope = (ContentScope) density;
        ProtoWriter protoWriter = (ProtoWriter) continuation;
        // The third argument is an Integer flag word, and bit 0 together with bits 0 and 4 decides
        // whether the body runs. Example: 16 makes the second test false, while 17 makes it true.
        int i = (Integer) intrinsics;
        scope.getClass();
        if (protoWriter.shouldExecute(i & 1, (i & 17) != 16)) {
            SelectionModel model = this.words;
            NamedValue namedValue = (NamedValue) model.content;
            ArrayList ranges = (ArrayList) model.ranges;
            long size = ViewHelpers.packedUnits(30);
            Iterator it = ranges.iterator();
            // Smallest start offset among all ranges (start is kept in the high 32 bits)
            Integer minStart = !it.hasNext() ? null : Integer.valueOf((int) (((IntPair) it.next()).packed >> 32));
            while (it.hasNext()) {
                int start = (int) (((IntPair) it.next()).packed >> 32);
                // Example: starts 5, 2 and 9 leave minStart at 2; with no ranges it stays null and
                // this loop does not run.
                if (((Comparable) minStart).compareTo(Integer.valueOf(start)) > 0) {
                    minStart = Integer.valueOf(start);
                }
            }
            String str = this.isClozeReview ? "review_cloze" : null;
            // Looked up only when an item is selected and an index is set; otherwise it stays
            // null.
            IntPair selectedRange = this.selected && this.selectedIndex != null ? (IntPair) CollectionUtils.getAt(this.selectedIndex.intValue(), ranges) : null;
            Invokable dismissCallback = null;
            ArrangementImpl empty = SlotMarkers.EMPTY;
            // Different group keys keep the selected and unselected paths in separate groups, so
            // the dismiss callback's remembered slot exists only on the selected path;
            // dismissCallback stays null otherwise.
            if (this.selected) {
                protoWriter.startGroup(1608427592);
                Invokable onDismiss = this.onDismiss;
                boolean dismissChanged = protoWriter.changed(onDismiss) | protoWriter.changedInstance(model);
                Object cachedDismiss = protoWriter.rememberedValue();
                // Rebuilt when onDismiss or the model changed, or when the slot still holds the
                // empty marker on first use; otherwise the cached callback is reused.
                if (dismissChanged || cachedDismiss == empty) {
                    cachedDismiss = new BoundCallback(onDismiss, model, (byte) 25);
                    protoWriter.updateRememberedValue(cachedDismiss);
                }
                dismissCallback = (Invokable) cachedDismiss;
            } else {
                protoWriter.startGroup(1608524001);
            }
            protoWriter.endGroup(false);
            // Using | instead of || runs every changed check on each call, in the same order,
            // whether or not an earlier check reports a change.
            boolean confirmChanged = protoWriter.changedInstance(model) | protoWriter.changed(this.onConfirm);
            Invokable onConfirm = this.onConfirm;
            float alpha = this.alpha;
            boolean confirmInputsChanged = confirmChanged | protoWriter.changedFloat(alpha) | protoWriter.changedBoolean(this.selected) | protoWriter.changed(this.selectedIndex);
            Integer selectedIndex = this.selectedIndex;
            Object cachedConfirm = protoWriter.rememberedValue();
            // The confirm handler depends on model, onConfirm, alpha, selected and selectedIndex;
            // a change in any of them builds a new one.
            if (confirmInputsChanged || cachedConfirm == empty) {
                WordPickerConfirmLambda confirmHandler = new WordPickerConfirmLambda(model, onConfirm, alpha, this.selected, selectedIndex);
                protoWriter.updateRememberedValue(confirmHandler);
                cachedConfirm = confirmHandler;
            }
            Invokable2 confirmContent = (Invokable2) cachedConfirm;
            boolean indexChanged = protoWriter.changed(this.selectedIndex);
            boolean colorsChanged = indexChanged | protoWriter.changed(this.colors);
            PickerColors colors = this.colors;
            boolean modelChanged = colorsChanged | protoWriter.changedInstance(model);
            long j = this.durationMillis;
            boolean styleInputsChanged = modelChanged | protoWriter.changedLong(j) | protoWriter.changedFloat(alpha);
            Object cachedStyle = protoWriter.rememberedValue();
            // The style handler is keyed on selectedIndex, colors, model, durationMillis and
            // alpha, and is rebuilt the same way.
            if (styleInputsChanged || cachedStyle == empty) {
                WordPickerStyleLambda styleHandler = new WordPickerStyleLambda(selectedIndex, colors, model, j, alpha);
                protoWriter.updateRememberedValue(styleHandler);
                cachedStyle = styleHandler;
            }
            Invokable2 styleContent = (Invokable2) cachedStyle;
            PickerComposables.wordPicker(namedValue, size, this.isSelectable, minStart, str, selectedRange, this.enabled, dismissCallback, confirmContent, styleContent, protoWriter, 48, 0);
        } else {
            // When the writer reports no work is needed, the whole group is skipped and no
            // callbacks are built.
            protoWriter.skipToGroupEnd();
        }
        // Always returns the unit value; all output goes through the writer.
        return UnitValue.INSTANCE;
    }
}
