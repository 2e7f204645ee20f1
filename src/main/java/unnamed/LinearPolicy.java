/*
 * Measures and places the children of a row or column in one call to measure. A first pass
 * measures the unweighted children, a second divides what is left among the weighted ones, and the
 * chosen main size goes to the arrangement, which fills a positions array. The returned placement
 * block captures the placeables, positions and final cross size, and places each child at its
 * position and at the cross offset the alignment gives. The private helpers translate main and
 * cross into width and height by the vertical flag, so one body serves both orientations.
 */
package unnamed;

import java.util.List;

/**
 * The measuring of rows and columns (ColumnPolicy, RowPolicy): children without weight are
 * measured first, one after another along the main axis in the space the earlier ones left; the
 * space that remains is shared among the weighted children in proportion to their weights (a child
 * that fills takes its whole share); the arrangement places them along the main axis and the
 * alignment across it. The arrangement and alignment may be of any of the program's kinds.
 */
abstract class LinearPolicy implements IntrinsicMeasurePolicy {
    /**
     * True for a column (main axis vertical), false for a row; every main/cross helper below
     * switches on it.
     */
    final boolean vertical;
    final Object arrangement;
    final Object alignment;

    LinearPolicy(boolean vertical, Object arrangement, Object alignment) {
        this.vertical = vertical;
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    @Override
    public MeasureResult measure(final LayoutFactory scope, List measurables, long constraints) {
        final int count = measurables.size();
        int mainMin = this.vertical ? BitUtil.minHeight(constraints) : BitUtil.minWidth(constraints);
        int mainMax = this.vertical ? BitUtil.maxHeight(constraints) : BitUtil.maxWidth(constraints);
        int crossMin = this.vertical ? BitUtil.minWidth(constraints) : BitUtil.minHeight(constraints);
        int crossMax = this.vertical ? BitUtil.maxWidth(constraints) : BitUtil.maxHeight(constraints);
        // Spacing comes from the arrangement in dp and is rounded to pixels once; an arrangement
        // of neither kind gives 0.
        int spacing = scope.roundToPx(spacingOf(this.arrangement));
        // Gaps between every pair of children, weighted or not, are reserved before any child is
        // measured; 3 children at 8 px give 16.
        long totalSpacing = count > 0 ? (long) spacing * (count - 1) : 0L;

        final se2[] placeables = new se2[count];
        final TextStyleAttributes[] data = new TextStyleAttributes[count];
        float totalWeight = 0f;
        int weighted = 0;
        long fixedSpace = 0L;
        int crossSize = 0;
        for (int i = 0; i < count; i++) {
            Measurable child = (Measurable) measurables.get(i);
            Object parentData = child.parentData();
            // Only TextStyleAttributes parent data carries a weight, read from its lineSpacing
            // field; a child with other or no parent data has weight 0 and is measured in the
            // first pass.
            data[i] = parentData instanceof TextStyleAttributes ? (TextStyleAttributes) parentData : null;
            float weight = data[i] != null ? data[i].lineSpacing : 0f;
            if (weight > 0f) {
                totalWeight += weight;
                weighted++;
                // Weighted children stay null in placeables here; the second pass picks them out
                // by that null.
                continue;
            }
            // Each unweighted child may use what the earlier ones and all gaps left, never less
            // than 0; an unbounded main axis stays unbounded.
            int remaining = mainMax == BitUtil.INFINITY ? BitUtil.INFINITY
                    : (int) Math.max(0L, mainMax - fixedSpace - totalSpacing);
            se2 placeable = child.measure(childConstraints(0, remaining, 0, crossMax));
            placeables[i] = placeable;
            fixedSpace += mainOf(placeable);
            crossSize = Math.max(crossSize, crossOf(placeable));
        }

        long weightedSpace = 0L;
        if (weighted > 0) {
            // With an unbounded main axis there is nothing to share, so weighted children get 0
            // main space.
            int remaining = mainMax == BitUtil.INFINITY ? 0 : (int) Math.max(0L, mainMax - fixedSpace - totalSpacing);
            int given = 0;
            float weightsLeft = totalWeight;
            int spaceLeft = remaining;
            for (int i = 0; i < count; i++) {
                if (placeables[i] != null) {
                    continue;
                }
                float weight = data[i].lineSpacing;
                // Each share is rounded from what is left, and the last weighted child takes all
                // the rest, so rounding never loses or adds pixels: 100 px over weights 1, 1, 1
                // gives 33, then round(67 / 2) = 34, then 33.
                int share = weightsLeft <= weight ? spaceLeft : Math.round(spaceLeft * (weight / weightsLeft));
                weightsLeft -= weight;
                spaceLeft -= share;
                boolean fill = data[i].includePadding;
                // A filling child must take exactly its share; otherwise the share is only its
                // maximum.
                se2 placeable = ((Measurable) measurables.get(i)).measure(childConstraints(fill && share != BitUtil.INFINITY ? share : 0, share, 0, crossMax));
                placeables[i] = placeable;
                given += mainOf(placeable);
                crossSize = Math.max(crossSize, crossOf(placeable));
            }
            weightedSpace = given;
        }

        long content = fixedSpace + weightedSpace + totalSpacing;
        // With weights and a bounded axis the layout takes the whole maximum; otherwise it takes
        // its content size capped at the maximum, then at least the minimum. 40 px of children
        // plus 16 px of gaps under max 200, min 0 gives 56.
        int mainSize = (int) Math.max(mainMin, Math.min(weighted > 0 && mainMax != BitUtil.INFINITY ? mainMax : content, mainMax));
        // The cross size is the largest child's, clamped to the cross constraints.
        final int finalCross = Math.max(crossMin, Math.min(crossSize, crossMax));
        final int[] sizes = new int[count];
        for (int i = 0; i < count; i++) {
            sizes[i] = mainOf(placeables[i]);
        }
        final int[] positions = new int[count];
        // positions must be filled here, before the placement block runs, since the block only
        // reads it.
        arrange(scope, mainSize, sizes, positions);

        final int width = this.vertical ? finalCross : mainSize;
        final int height = this.vertical ? mainSize : finalCross;
        final LayoutDirection direction = scope.getLayoutDirection();
        // The block reads the layout direction taken at measure time, not at placement.
        return scope.createLayout(width, height, EmptyMap.INSTANCE, new ValueConsumer() {
            @Override
            public Object accept(Object target) {
                PlacementTarget placement = (PlacementTarget) target;
                for (int i = 0; i < count; i++) {
                    se2 placeable = placeables[i];
                    int cross = crossOffset(crossOf(placeable), finalCross, direction);
                    if (LinearPolicy.this.vertical) {
                        placement.place(placeable, cross, positions[i]);
                    } else {
                        placement.place(placeable, positions[i], cross);
                    }
                }
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * BitUtil.create takes width min, width max, height min, height max, so main and cross swap
     * for a column.
     */
    private long childConstraints(int mainMin, int mainMax, int crossMin, int crossMax) {
        return this.vertical ? BitUtil.create(crossMin, crossMax, mainMin, mainMax) : BitUtil.create(mainMin, mainMax, crossMin, crossMax);
    }

    private int mainOf(se2 placeable) {
        return this.vertical ? placeable.height : placeable.width;
    }

    private int crossOf(se2 placeable) {
        return this.vertical ? placeable.width : placeable.height;
    }

    private static float spacingOf(Object arrangement) {
        if (arrangement instanceof HorizontalArrangement) {
            return ((HorizontalArrangement) arrangement).getSpacing();
        }
        if (arrangement instanceof VerticalArrangement) {
            return ((VerticalArrangement) arrangement).getSpacing();
        }
        return 0f;
    }

    /**
     * An arrangement of the wrong kind for the axis, or none, falls back to top for columns and
     * start for rows.
     */
    private void arrange(LayoutFactory scope, int mainSize, int[] sizes, int[] positions) {
        PixelDensity density = densityOf(scope);
        if (this.vertical && this.arrangement instanceof VerticalArrangement) {
            ((VerticalArrangement) this.arrangement).arrangeLtr(density, mainSize, sizes, positions);
        } else if (!this.vertical && this.arrangement instanceof HorizontalArrangement) {
            ((HorizontalArrangement) this.arrangement).arrange(density, mainSize, sizes, scope.getLayoutDirection(), positions);
        } else if (this.vertical) {
            Arrangements.TOP.arrangeLtr(density, mainSize, sizes, positions);
        } else {
            Arrangements.START.arrange(density, mainSize, sizes, scope.getLayoutDirection(), positions);
        }
    }

    /**
     * Without a matching alignment, a column puts children at its start edge (the right edge in
     * right-to-left layouts, else 0) and a row puts them at the top.
     */
    private int crossOffset(int size, int space, LayoutDirection direction) {
        if (this.vertical && this.alignment instanceof HorizontalAlignment) {
            return ((HorizontalAlignment) this.alignment).align(size, space, direction);
        }
        if (!this.vertical && this.alignment instanceof VerticalAlignment) {
            return ((VerticalAlignment) this.alignment).align(size, space);
        }
        return this.vertical && direction == LayoutDirection.Rtl ? space - size : 0;
    }

    /**
     * Wraps the scope so arrangements read its density and font scale at each call.
     */
    private static PixelDensity densityOf(final LayoutFactory scope) {
        return new PixelDensity() {
            @Override
            public float getDensity() {
                return scope.getDensity();
            }

            @Override
            public float getFontScale() {
                return scope.getFontScale();
            }
        };
    }

    @Override
    public boolean equals(Object other) {
        // Policies of different classes are never equal even with the same arrangement and
        // alignment; vertical itself is not compared.
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        LinearPolicy policy = (LinearPolicy) other;
        return ObjectsUtil.areEqual(policy.arrangement, this.arrangement) && ObjectsUtil.areEqual(policy.alignment, this.alignment);
    }

    @Override
    public int hashCode() {
        return (this.arrangement != null ? this.arrangement.hashCode() : 0) * 31 + (this.alignment != null ? this.alignment.hashCode() : 0);
    }
}
