/*
 * Measures a flow row in three steps. First every child is measured and packed into lines, then
 * line heights and the total height are summed. Finally the returned layout's placement block
 * positions each line's children. The placement block captures the lines, heights and tops, so
 * placing reuses the measured placeables and measures nothing again.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The measuring of a flow row: children are measured one after another and put side by side on a
 * line until the next one (with the spacing before it) would pass the width; it then starts a new
 * line. Each line is placed by the horizontal arrangement within the row's width, the lines one
 * under another by the vertical arrangement, and each child across its line by the alignment.
 */
public final class FlowMeasureLogic {
    public final HorizontalArrangement horizontalArrangement;
    public final VerticalArrangement verticalArrangement;
    public final float mainAxisSpacing;
    public final AlignmentWrapper crossAxisAlignment;
    public final float crossAxisSpacing;
    public final OverflowState overflow;

    public FlowMeasureLogic(HorizontalArrangement horizontalArrangement, VerticalArrangement verticalArrangement, float mainAxisSpacing,
            AlignmentWrapper crossAxisAlignment, float crossAxisSpacing, OverflowState overflow) {
        this.horizontalArrangement = horizontalArrangement;
        this.verticalArrangement = verticalArrangement;
        this.mainAxisSpacing = mainAxisSpacing;
        this.crossAxisAlignment = crossAxisAlignment;
        this.crossAxisSpacing = crossAxisSpacing;
        this.overflow = overflow;
    }

    public MeasureResult measure(final LayoutFactory scope, List measurables, long constraints) {
        int maxWidth = BitUtil.maxWidth(constraints);
        int maxHeight = BitUtil.maxHeight(constraints);
        int spacing = scope.roundToPx(this.mainAxisSpacing);
        int lineSpacing = scope.roundToPx(this.crossAxisSpacing);
        // Children get a minimum of zero, so each one measures at its own size up to the row's
        // maxima.
        long childConstraints = BitUtil.create(0, maxWidth, 0, maxHeight);

        // Each line is a list of placeables; a child starts a new line when it would pass maxWidth.
        final List lines = new ArrayList();
        List line = new ArrayList();
        long lineWidth = 0L;
        int widest = 0;
        for (Object item : measurables) {
            se2 placeable = ((Measurable) item).measure(childConstraints);
            // This is the width the line would have with this child. For example, a line of 100
            // with spacing 8 and a child of 50 gives 158. The first child of a line adds no
            // spacing.
            long needed = line.isEmpty() ? placeable.width : lineWidth + spacing + placeable.width;
            // A child never breaks a line it would start, so a child wider than maxWidth sits
            // alone on its line. Under an infinite max width all children stay on one line.
            if (!line.isEmpty() && maxWidth != BitUtil.INFINITY && needed > maxWidth) {
                lines.add(line);
                // widest holds the widest finished line so far, and the row's width is later
                // constrained from it.
                widest = (int) Math.max(widest, lineWidth);
                line = new ArrayList();
                needed = placeable.width;
            }
            line.add(placeable);
            lineWidth = needed;
        }
        // Flushes the last open line. With no measurables no line is added, so lineCount is 0 and
        // the content height is 0.
        if (!line.isEmpty()) {
            lines.add(line);
            widest = (int) Math.max(widest, lineWidth);
        }

        final int lineCount = lines.size();
        final int[] lineHeights = new int[lineCount];
        // Spacing falls only between lines. For example, three lines of heights 20, 30 and 20 with
        // spacing 4 give 8 + 70 = 78.
        long contentHeight = lineCount > 0 ? (long) lineSpacing * (lineCount - 1) : 0L;
        for (int i = 0; i < lineCount; i++) {
            int height = 0;
            for (Object placeable : (List) lines.get(i)) {
                height = Math.max(height, ((se2) placeable).height);
            }
            lineHeights[i] = height;
            contentHeight += height;
        }
        final int width = BitUtil.constrainWidth(constraints, widest);
        // The sum is kept as a long and capped at Integer.MAX_VALUE before the constraints clamp
        // it.
        final int height = BitUtil.constrainHeight(constraints, (int) Math.min(contentHeight, Integer.MAX_VALUE));

        final PixelDensity density = new PixelDensity() {
            @Override
            public float getDensity() {
                return scope.getDensity();
            }

            @Override
            public float getFontScale() {
                return scope.getFontScale();
            }
        };
        final int[] lineTops = new int[lineCount];
        // Line tops are computed once, against the final constrained height, before any placement
        // runs.
        this.verticalArrangement.arrangeLtr(density, height, lineHeights, lineTops);
        final LayoutDirection direction = scope.getLayoutDirection();
        return scope.createLayout(width, height, EmptyMap.INSTANCE, new ValueConsumer() {
            @Override
            public Object accept(Object target) {
                PlacementTarget placement = (PlacementTarget) target;
                for (int i = 0; i < lineCount; i++) {
                    List placeables = (List) lines.get(i);
                    int[] sizes = new int[placeables.size()];
                    for (int j = 0; j < sizes.length; j++) {
                        sizes[j] = ((se2) placeables.get(j)).width;
                    }
                    int[] starts = new int[sizes.length];
                    // Each line is arranged on its own across the full row width and follows the
                    // layout direction, so lines may differ in their start offsets.
                    FlowMeasureLogic.this.horizontalArrangement.arrange(density, width, sizes, direction, starts);
                    for (int j = 0; j < sizes.length; j++) {
                        se2 placeable = (se2) placeables.get(j);
                        // A child's y is its line's top plus its offset within that line's height.
                        // For example, with top 24, line height 30 and child height 20, an
                        // alignment that centers gives 24 + 5 = 29.
                        int y = lineTops[i] + FlowMeasureLogic.this.crossAxisAlignment.align(placeable.height, lineHeights[i]);
                        placement.place(placeable, starts[j], y);
                    }
                }
                return Unit.INSTANCE;
            }
        });
    }
}
