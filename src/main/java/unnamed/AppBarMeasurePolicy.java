/*
 * Measures an app bar's slots and returns a layout, with the mode byte choosing one of four
 * branches. Modes 0, 2 and 3 read navigation, title and actions slot lists, while mode 1 reads
 * title, secondary and actions. Each branch measures the side slots first, gives the title the
 * width that is left, and passes the measured pieces and computed offsets to AppBarPlacement or
 * SlotPlacement through scope.createLayout. Modes 2 and 3 run the same arithmetic and differ only
 * in the byte passed to AppBarPlacement.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class AppBarMeasurePolicy implements MultiMeasurePolicy {
    /**
     * Shared instances for modes 0 to 3; measure reads nothing but mode, so any instance with the
     * same byte behaves the same.
     */
    public static final AppBarMeasurePolicy SMALL = new AppBarMeasurePolicy((byte) 0);
    public static final AppBarMeasurePolicy CENTER_ALIGNED = new AppBarMeasurePolicy((byte) 1);
    public static final AppBarMeasurePolicy MEDIUM = new AppBarMeasurePolicy((byte) 2);
    public static final AppBarMeasurePolicy LARGE = new AppBarMeasurePolicy((byte) 3);
    /**
     * Selects the branch in measure: 0 lays the three slots side by side, 1 is the title and
     * secondary layout, and 2 and 3 center the title; any other value falls into the mode 3
     * branch.
     */
    public final byte mode;

    public AppBarMeasurePolicy(byte b) {
        this.mode = b;
    }

    /**
     * Expects measurables to be an ArrayList holding at least three lists, one per slot, in the
     * order each branch reads them; anything else fails the casts or get calls. Only the first
     * element of each slot list is measured.
     */
    @Override
    public final MeasureResult measure(LayoutFactory scope, List measurables, long constraints) {
        if (this.mode != 0) {
            if (this.mode != 1) {
                if (this.mode != 2) {
                    List navigationIconSlot = (List) ((ArrayList) measurables).get(0);
                    List titleSlot = (List) ((ArrayList) measurables).get(1);
                    List actionsSlot = (List) ((ArrayList) measurables).get(2);
                    int totalWidth = BitUtil.getMaxWidth(constraints);
                    long innerConstraints = BitUtil.copy(constraints, 0, 0, 0, 0, 10);
                    // Gap added after the navigation icon and before the actions, but only when
                    // that slot measured wider than zero.
                    int horizontalPaddingPx = scope.roundToPx(8.0f);
                    Measurable navMeasurable = (Measurable) CollectionUtils.firstOrNull(navigationIconSlot);
                    Brush placeableNav = navMeasurable == null ? null : navMeasurable.measure(innerConstraints);
                    int navWidth = (placeableNav == null ? 0 : placeableNav.width) + (placeableNav != null && placeableNav.width > 0 ? horizontalPaddingPx : 0);
                    int remainingWidth = totalWidth - navWidth;
                    // Clamped so a navigation icon wider than the bar cannot give the actions a
                    // negative width; remainingWidth itself stays unclamped and is clamped again
                    // in titleMaxWidth.
                    int maxWidthForActionsMeasure = remainingWidth < 0 ? 0 : remainingWidth;
                    Measurable actionsMeasurable = (Measurable) CollectionUtils.firstOrNull(actionsSlot);
                    Brush placeableActions = actionsMeasurable == null ? null : actionsMeasurable.measure(BitUtil.copy(innerConstraints, 0, maxWidthForActionsMeasure, 0, 0, 13));
                    int actionsTotalWidth = (placeableActions == null ? 0 : placeableActions.width) + (placeableActions == null || placeableActions.width <= 0 ? 0 : horizontalPaddingPx);
                    int titleMaxWidth = Math.max(0, remainingWidth - actionsTotalWidth);
                    // The title uses first rather than firstOrNull, so this branch expects a
                    // non-empty title slot; it is measured after both side slots and gets only the
                    // leftover width.
                    Brush placeableTitle = ((Measurable) CollectionUtils.first(titleSlot)).measure(BitUtil.copy(innerConstraints, 0, titleMaxWidth, 0, 0, 13));
                    int placeableTitleWidth = placeableTitle.width;
                    // Example, if the gap rounds to 8: width 400 and a 48-wide icon give navWidth
                    // 56, and 96-wide actions give 104, so titleMaxWidth is 240. A 200-wide title
                    // centers at 100, but 100+200 = 300 exceeds 400-104 = 296, so the next line
                    // uses (240-200)/2+56 = 76.
                    int centeredX = (totalWidth - placeableTitleWidth) / 2;
                    // Fall back to centering within the free space when the centered title would overlap a side slot
                    int actualTitleX = centeredX < navWidth || centeredX + placeableTitleWidth > totalWidth - actionsTotalWidth ? (titleMaxWidth - placeableTitleWidth) / 2 + navWidth : centeredX;
                    // Height is the constraint maximum whatever the children measured.
                    int heightLimit = BitUtil.getMaxHeight(constraints);
                    return scope.createLayout(totalWidth, heightLimit, EmptyAlignmentLines.INSTANCE, new AppBarPlacement(placeableNav, heightLimit, titleMaxWidth, placeableTitle, actualTitleX, placeableActions, totalWidth, navWidth, (byte) 2));
                }
                // Mode 2 repeats the steps and arithmetic of the branch above; only the byte
                // passed to AppBarPlacement differs.
                List navigationIconSlot2 = (List) ((ArrayList) measurables).get(0);
                List titleSlot2 = (List) ((ArrayList) measurables).get(1);
                List actionsSlot2 = (List) ((ArrayList) measurables).get(2);
                int totalWidth2 = BitUtil.getMaxWidth(constraints);
                long innerConstraints2 = BitUtil.copy(constraints, 0, 0, 0, 0, 10);
                int horizontalPaddingPx2 = scope.roundToPx(8.0f);
                Measurable navMeasurable2 = (Measurable) CollectionUtils.firstOrNull(navigationIconSlot2);
                Brush placeableNav2 = navMeasurable2 == null ? null : navMeasurable2.measure(innerConstraints2);
                int navWidth2 = (placeableNav2 == null ? 0 : placeableNav2.width) + (placeableNav2 != null && placeableNav2.width > 0 ? horizontalPaddingPx2 : 0);
                int remainingWidth2 = totalWidth2 - navWidth2;
                int maxWidthForActionsMeasure2 = remainingWidth2 < 0 ? 0 : remainingWidth2;
                Measurable actionsMeasurable2 = (Measurable) CollectionUtils.firstOrNull(actionsSlot2);
                Brush placeableActions2 = actionsMeasurable2 == null ? null : actionsMeasurable2.measure(BitUtil.copy(innerConstraints2, 0, maxWidthForActionsMeasure2, 0, 0, 13));
                int actionsWidth2 = placeableActions2 == null ? 0 : placeableActions2.width;
                int actionsTotalWidth2 = (placeableActions2 == null || placeableActions2.width <= 0 ? 0 : horizontalPaddingPx2) + actionsWidth2;
                int titleMaxWidth2 = Math.max(0, remainingWidth2 - actionsTotalWidth2);
                Brush placeableTitle2 = ((Measurable) CollectionUtils.first(titleSlot2)).measure(BitUtil.copy(innerConstraints2, 0, titleMaxWidth2, 0, 0, 13));
                int placeableTitleWidth2 = placeableTitle2.width;
                int centeredX2 = (totalWidth2 - placeableTitleWidth2) / 2;
                // Fall back to centering within the free space when the centered title would overlap a side slot
                int actualTitleX2 = centeredX2 < navWidth2 || centeredX2 + placeableTitleWidth2 > totalWidth2 - actionsTotalWidth2 ? (titleMaxWidth2 - placeableTitleWidth2) / 2 + navWidth2 : centeredX2;
                int heightLimit2 = BitUtil.getMaxHeight(constraints);
                return scope.createLayout(totalWidth2, heightLimit2, EmptyAlignmentLines.INSTANCE, new AppBarPlacement(placeableNav2, heightLimit2, titleMaxWidth2, placeableTitle2, actualTitleX2, placeableActions2, totalWidth2, navWidth2, (byte) 1));
            }
            // Mode 1 has no navigation icon, and its height grows to fit the tallest piece instead
            // of taking the maximum height.
            List titleSlot3 = (List) ((ArrayList) measurables).get(0);
            List secondarySlot3 = (List) ((ArrayList) measurables).get(1);
            List actionsSlot3 = (List) ((ArrayList) measurables).get(2);
            int totalWidth3 = BitUtil.getMaxWidth(constraints);
            int titleHorizontalPadding = scope.roundToPx(12.0f);
            int actionsNavSpacing = scope.roundToPx(8.0f);
            // Actions get constraints built from the bar width alone rather than copied from the
            // incoming constraints.
            long actionsConstraints = CollectionCo.constraints(0, totalWidth3, 0, 0, 13);
            Measurable actionsMeasurable3 = (Measurable) CollectionUtils.firstOrNull(actionsSlot3);
            Brush placeableActions3 = actionsMeasurable3 == null ? null : actionsMeasurable3.measure(actionsConstraints);
            // Actions without any size are treated as absent
            if (placeableActions3 == null || placeableActions3.width <= 0 && placeableActions3.height <= 0) {
                placeableActions3 = null;
            }
            int actionsWidth3 = placeableActions3 != null ? placeableActions3.width : 0;
            Measurable titleMeasurable3 = (Measurable) CollectionUtils.first(titleSlot3);
            Measurable secondaryMeasurable3 = (Measurable) CollectionUtils.firstOrNull(secondarySlot3);
            int availableWidth;
            // When there are actions, the gap reserved beside them is the 8 spacing if a secondary
            // item exists and the 12 padding if not; without actions the full width is available.
            if (placeableActions3 != null) {
                availableWidth = Math.max(0, totalWidth3 - actionsWidth3 - (secondaryMeasurable3 != null ? actionsNavSpacing : titleHorizontalPadding));
            } else {
                availableWidth = totalWidth3;
            }
            Brush placeableTitle3;
            Brush placeableSecondary3 = null;
            if (secondaryMeasurable3 == null) {
                placeableTitle3 = titleMeasurable3.measure(CollectionCo.constraints(0, availableWidth, 0, 0, 13));
            } else {
                int titleRequiredWidth = titleMeasurable3.maxIntrinsicWidth(Integer.MAX_VALUE);
                int secondaryRequiredWidth = secondaryMeasurable3.maxIntrinsicWidth(Integer.MAX_VALUE);
                // The title padding is taken again before the two items split the space. Example,
                // if 8 and 12 round unchanged: width 360 and 100-wide actions give availableWidth
                // 252, sharedWidth 240 and halfWidth 120; intrinsic widths of 150 and 80 sum to
                // 230, so the title is measured first with 240.
                int sharedWidth = Math.max(0, availableWidth - titleHorizontalPadding);
                int halfWidth = sharedWidth / 2;
                // Both fit: title first. Otherwise the one that fits in half goes first and the other gets the rest.
                if (titleRequiredWidth + secondaryRequiredWidth <= sharedWidth) {
                    placeableTitle3 = titleMeasurable3.measure(CollectionCo.constraints(0, sharedWidth, 0, 0, 13));
                    int rest = sharedWidth - placeableTitle3.width;
                    placeableSecondary3 = secondaryMeasurable3.measure(CollectionCo.constraints(0, Math.max(0, rest), 0, 0, 13));
                } else if (titleRequiredWidth <= halfWidth) {
                    placeableTitle3 = titleMeasurable3.measure(CollectionCo.constraints(0, halfWidth, 0, 0, 13));
                    int rest = sharedWidth - placeableTitle3.width;
                    placeableSecondary3 = secondaryMeasurable3.measure(CollectionCo.constraints(0, Math.max(0, rest), 0, 0, 13));
                } else if (secondaryRequiredWidth <= halfWidth) {
                    placeableSecondary3 = secondaryMeasurable3.measure(CollectionCo.constraints(0, halfWidth, 0, 0, 13));
                    int rest = sharedWidth - placeableSecondary3.width;
                    placeableTitle3 = titleMeasurable3.measure(CollectionCo.constraints(0, Math.max(0, rest), 0, 0, 13));
                } else {
                    placeableTitle3 = titleMeasurable3.measure(CollectionCo.constraints(0, halfWidth, 0, 0, 13));
                    int rest = sharedWidth - halfWidth;
                    placeableSecondary3 = secondaryMeasurable3.measure(CollectionCo.constraints(0, Math.max(0, rest), 0, 0, 13));
                }
            }
            // Height is the largest of the constraint minimum and the heights of title, secondary
            // and actions, with absent pieces counting as zero.
            int heightLimit3 = Channels.maxOf(BitUtil.getMinHeight(constraints), placeableTitle3.height, placeableSecondary3 != null ? placeableSecondary3.height : 0, placeableActions3 != null ? placeableActions3.height : 0);
            return scope.createLayout(totalWidth3, heightLimit3, EmptyAlignmentLines.INSTANCE, new SlotPlacement(placeableTitle3, heightLimit3, totalWidth3, placeableActions3, actionsNavSpacing, placeableSecondary3, (byte) 0));
        }
        // Mode 0 measures both side slots with the same constraints, so the actions are not
        // narrowed by the navigation icon, and its title slot may be empty.
        List navigationIconSlot4 = (List) ((ArrayList) measurables).get(0);
        List titleSlot4 = (List) ((ArrayList) measurables).get(1);
        List actionsSlot4 = (List) ((ArrayList) measurables).get(2);
        long innerConstraints4 = BitUtil.copy(constraints, 0, 0, 0, 0, 10);
        Measurable navMeasurable4 = (Measurable) CollectionUtils.firstOrNull(navigationIconSlot4);
        Brush placeableNav4 = navMeasurable4 == null ? null : navMeasurable4.measure(innerConstraints4);
        Measurable actionsMeasurable4 = (Measurable) CollectionUtils.firstOrNull(actionsSlot4);
        Brush placeableActions4 = actionsMeasurable4 == null ? null : actionsMeasurable4.measure(innerConstraints4);
        int horizontalPaddingPx4 = scope.roundToPx(8.0f);
        int navWidth4 = (placeableNav4 == null ? 0 : placeableNav4.width) + (placeableNav4 != null && placeableNav4.width > 0 ? horizontalPaddingPx4 : 0);
        int actionsTotalWidth4 = (placeableActions4 == null ? 0 : placeableActions4.width) + (placeableActions4 == null || placeableActions4.width <= 0 ? 0 : horizontalPaddingPx4);
        int totalWidth4 = BitUtil.getMaxWidth(constraints);
        // Zero when the side slots together are wider than the bar.
        int titleMaxWidth4 = Math.max(0, totalWidth4 - navWidth4 - actionsTotalWidth4);
        Measurable titleMeasurable4 = (Measurable) CollectionUtils.firstOrNull(titleSlot4);
        Brush placeableTitle4 = titleMeasurable4 != null ? titleMeasurable4.measure(BitUtil.copy(innerConstraints4, 0, titleMaxWidth4, 0, 0, 13)) : null;
        int heightLimit4 = BitUtil.getMaxHeight(constraints);
        // This AppBarPlacement overload gets the actions total width and no title x offset,
        // because no centering is computed here.
        return scope.createLayout(totalWidth4, heightLimit4, EmptyAlignmentLines.INSTANCE, new AppBarPlacement(placeableNav4, heightLimit4, placeableTitle4, totalWidth4, navWidth4, actionsTotalWidth4, titleMaxWidth4, placeableActions4));
    }
}
