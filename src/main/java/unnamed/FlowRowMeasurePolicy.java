/*
 * Measures each child once, then groups the resulting placeables into rows in a single pass. It
 * sizes the layout from those rows and returns a placement block that walks the same row lists
 * again. Measuring and placing share those lists, so placement uses exactly the rows that
 * measuring kept.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays children out in rows (FlowRow): each child goes on the current row while it fits in the
 * width (and the row has fewer than maxItems), else it starts a new row, up to maxLines rows. The
 * horizontal arrangement gives the space between children and places each row by its alignment
 * (mirrored right to left when it mirrors); the vertical arrangement gives the space between rows.
 */
public final class FlowRowMeasurePolicy implements MeasurePolicy {
    private final SpacedAlignedArrangement horizontal;
    private final SpacedAlignedArrangement vertical;
    private final int maxItems;
    private final int maxLines;

    public FlowRowMeasurePolicy(SpacedAlignedArrangement horizontal, SpacedAlignedArrangement vertical, int maxItems, int maxLines) {
        this.horizontal = horizontal;
        this.vertical = vertical;
        this.maxItems = maxItems;
        this.maxLines = maxLines;
    }

    @Override
    public MeasureResult measure(LayoutFactory scope, List measurables, long constraints) {
        int maxWidth = BitUtil.maxWidth(constraints);
        int gap = this.horizontal != null ? scope.roundToPx(this.horizontal.spacing) : 0;
        int rowGap = this.vertical != null ? scope.roundToPx(this.vertical.spacing) : 0;
        // Each child may take any width from zero up to the parent's maximum, and any height up to
        // the parent's maximum height.
        long childConstraints = BitUtil.create(0, maxWidth, 0, BitUtil.maxHeight(constraints));
        List<List<se2>> rows = new ArrayList<>();
        List<se2> row = new ArrayList<>();
        int rowWidth = 0;
        for (Object measurable : measurables) {
            se2 placeable = ((Measurable) measurable).measure(childConstraints);
            // An empty row always accepts a child, so a child wider than maxWidth still gets a row
            // of its own. For example, with maxWidth 100, gap 8, rowWidth 60 and a child 40 wide,
            // 60 + 8 + 40 = 108 > 100, so the child starts a new row.
            boolean fits = row.isEmpty() || rowWidth + gap + placeable.width <= maxWidth && row.size() < this.maxItems;
            if (!fits) {
                // The current row will be added after the loop, so the closed rows plus it must
                // stay under maxLines. With maxLines 2 and one closed row, 1 + 1 >= 2 ends
                // measuring, and later children are never measured or placed.
                if (rows.size() + 1 >= this.maxLines) {
                    break;
                }
                rows.add(row);
                row = new ArrayList<>();
                rowWidth = 0;
            }
            rowWidth += (row.isEmpty() ? 0 : gap) + placeable.width;
            row.add(placeable);
        }
        if (!row.isEmpty()) {
            rows.add(row);
        }
        int width = BitUtil.minWidth(constraints);
        int height = 0;
        for (int i = 0; i < rows.size(); i++) {
            List<se2> line = rows.get(i);
            // Each row's width is capped at maxWidth, so an oversize child cannot widen the layout
            // past the parent's maximum.
            width = Math.max(width, Math.min(maxWidth, widthOf(line, gap)));
            height += heightOf(line) + (i > 0 ? rowGap : 0);
        }
        height = Math.max(BitUtil.minHeight(constraints), height);
        final int layoutWidth = width;
        final LayoutDirection direction = scope.getLayoutDirection();
        return scope.createLayout(layoutWidth, height, EmptyMap.INSTANCE, new ValueConsumer() {
            @Override
            public Object accept(Object target) {
                int y = 0;
                for (List<se2> line : rows) {
                    int used = widthOf(line, gap);
                    HorizontalAlign alignment = horizontal != null ? horizontal.alignment : null;
                    // The start offset is always aligned left to right; right-to-left placement
                    // comes from mirroring below.
                    int x = alignment != null ? alignment.align(used, layoutWidth, LayoutDirection.Ltr) : 0;
                    for (se2 placeable : line) {
                        boolean mirrored = direction == LayoutDirection.Rtl && horizontal != null && horizontal.reversed;
                        ((PlacementTarget) target).place(placeable, mirrored ? layoutWidth - x - placeable.width : x, y);
                        x += placeable.width + gap;
                    }
                    y += heightOf(line) + rowGap;
                }
                return Unit.INSTANCE;
            }
        });
    }

    private static int widthOf(List<se2> line, int gap) {
        int width = 0;
        for (se2 placeable : line) {
            width += placeable.width;
        }
        // A row of n children has n - 1 gaps; an empty row has width 0.
        return width + Math.max(0, line.size() - 1) * gap;
    }

    private static int heightOf(List<se2> line) {
        int height = 0;
        for (se2 placeable : line) {
            height = Math.max(height, placeable.height);
        }
        return height;
    }
}
