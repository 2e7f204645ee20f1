/*
 * Splits a packed two-axis scroll delta between four edge effects and a scroll consumer held on a
 * shared ScrollingLogic. Each axis is a float in one half of a long, x in the high 32 bits and y
 * in the low 32 bits. Stretched edges take their share first, the consumer takes the rest,
 * leftover can pull edges on axis 1, and visible edges on the side matching each axis's sign are
 * released. Without an edge holder, or when the state is disabled, the delta goes to
 * dispatchScroll instead.
 */
package unnamed;

import android.widget.EdgeEffect;

public final class OverscrollDelta {
    public final ScrollingLogic state;

    public OverscrollDelta(ScrollingLogic scrollState) {
        this.state = scrollState;
    }

    // Lets the edge effects take their share of the delta before and after the scroll consumer;
    // returns the part of the delta that was used.
    public final long onScroll(int axis, long delta) {
        ScrollingLogic scrollState = this.state;
        // The axis is stored on the shared state first, so direction2 below reads this call's axis
        // and the state keeps it after return.
        scrollState.axis = (byte) axis;
        EdgeHolder edgeHolder = scrollState.edgeHolder;
        // A missing edge holder or a disabled state skips all edge handling and hands the delta to
        // dispatchScroll at the end.
        if (edgeHolder != null && scrollState.isEnabled()) {
            byte direction2 = scrollState.axis;
            ValueConsumer consumer = scrollState.consumer;
            EdgeFlags edgeFlags = edgeHolder.flags;
            long result;
            // With no known container size, the consumer receives the whole delta and its packed
            // result is returned as is.
            if (ColorUtil.isUnspecified(edgeHolder.containerSize)) {
                result = ((Dimension) consumer.apply(new Dimension(delta))).packed;
            } else {
                // Runs once per holder: each edge that is already stretched gets a zero pull
                // before any real delta is applied, then initialized is set.
                if (!edgeHolder.initialized) {
                    if (EdgeFlags.isStretched(edgeFlags.left)) {
                        edgeHolder.pullLeft(0L);
                    }
                    if (EdgeFlags.isStretched(edgeFlags.right)) {
                        edgeHolder.pullRight(0L);
                    }
                    if (EdgeFlags.isStretched(edgeFlags.top)) {
                        edgeHolder.pullTop(0L);
                    }
                    if (EdgeFlags.isStretched(edgeFlags.bottom)) {
                        edgeHolder.pullBottom(0L);
                    }
                    edgeHolder.initialized = true;
                }
                int stableFlag = OverscrollDefaults.STABLE;
                float scale;
                // Axis 2 scales the delta by 4 before pulling edges and any other axis by 1; e.g.
                // y = -10 on axis 2 is pulled as -40.
                if (direction2 == 2) {
                    scale = 4.0f;
                } else {
                    scale = 1.0f;
                }
                long overscrollVelocity = Dimension.scale(scale, delta);

                // The low 32 bits hold y as raw float bits.
                int yBits = (int) (delta & 4294967295L);
                float yDelta;
                if (Float.intBitsToFloat(yBits) != 0.0f) {
                    // A stretched top edge absorbs only negative y. If the pull returns exactly
                    // the scaled y, the raw y is consumed whole with no division; otherwise the
                    // pull is scaled back, e.g. scale 4, y -10, pull returns -20, so -5 is
                    // consumed.
                    if (EdgeFlags.isStretched(edgeFlags.top) && Float.intBitsToFloat(yBits) < 0.0f) {
                        float deltaDistance = edgeHolder.pullTop(overscrollVelocity);
                        // If this pull un-stretched the edge, the edge effect is finished
                        // immediately.
                        if (!EdgeFlags.isStretched(edgeFlags.top)) {
                            edgeFlags.topEdge().finish();
                        }
                        yDelta = deltaDistance
                                == Float.intBitsToFloat((int) (overscrollVelocity & 4294967295L))
                                ? Float.intBitsToFloat(yBits)
                                : deltaDistance / scale;
                    } else if (EdgeFlags.isStretched(edgeFlags.bottom) && Float.intBitsToFloat(yBits) > 0.0f) {
                        float deltaDistance = edgeHolder.pullBottom(overscrollVelocity);
                        if (!EdgeFlags.isStretched(edgeFlags.bottom)) {
                            edgeFlags.bottomEdge().finish();
                        }
                        yDelta = deltaDistance
                                == Float.intBitsToFloat((int) (overscrollVelocity & 4294967295L))
                                ? Float.intBitsToFloat(yBits)
                                : deltaDistance / scale;
                    } else {
                        yDelta = 0.0f;
                    }
                } else {
                    yDelta = 0.0f;
                }

                // x comes from the high 32 bits and follows the same rules as y, with the left
                // edge taking negative x and the right edge positive x.
                int xBits = (int) (delta >> 32);
                float xDelta;
                if (Float.intBitsToFloat(xBits) != 0.0f) {
                    if (EdgeFlags.isStretched(edgeFlags.left) && Float.intBitsToFloat(xBits) < 0.0f) {
                        float deltaDistance = edgeHolder.pullLeft(overscrollVelocity);
                        if (!EdgeFlags.isStretched(edgeFlags.left)) {
                            edgeFlags.leftEdge().finish();
                        }
                        xDelta = deltaDistance
                                == Float.intBitsToFloat((int) (overscrollVelocity >> 32))
                                ? Float.intBitsToFloat(xBits)
                                : deltaDistance / scale;
                    } else if (EdgeFlags.isStretched(edgeFlags.right) && Float.intBitsToFloat(xBits) > 0.0f) {
                        float deltaDistance = edgeHolder.pullRight(overscrollVelocity);
                        if (!EdgeFlags.isStretched(edgeFlags.right)) {
                            edgeFlags.rightEdge().finish();
                        }
                        xDelta = deltaDistance
                                == Float.intBitsToFloat((int) (overscrollVelocity >> 32))
                                ? Float.intBitsToFloat(xBits)
                                : deltaDistance / scale;
                    } else {
                        xDelta = 0.0f;
                    }
                } else {
                    xDelta = 0.0f;
                }

                // The y bits are masked to 32 bits so that sign extension of a negative y cannot
                // overwrite the x half.
                long consumedDelta = (((long) Float.floatToRawIntBits(xDelta)) << 32)
                        | (Float.floatToRawIntBits(yDelta) & 0xFFFFFFFFL);
                // Any nonzero share taken by the edges triggers a redraw.
                if (!Dimension.isEqual(consumedDelta, 0L)) {
                    edgeHolder.invalidate();
                }
                // The consumer only sees what the edges left; leftover is the part it also did not
                // use.
                long currentDelta = Dimension.minus(delta, consumedDelta);
                long consumedByScroll = ((Dimension) consumer.apply(new Dimension(currentDelta))).packed;
                long leftover = Dimension.minus(currentDelta, consumedByScroll);
                // When both the remainder and the consumer's share are nonzero and any edge is
                // still stretched, the holder's release is called.
                if ((Float.intBitsToFloat((int) (currentDelta >> 32)) != 0.0f
                        || Float.intBitsToFloat((int) (currentDelta & 4294967295L)) != 0.0f)
                        && (Float.intBitsToFloat((int) (consumedByScroll >> 32)) != 0.0f
                        || Float.intBitsToFloat((int) (consumedByScroll & 4294967295L)) != 0.0f)
                        && (EdgeFlags.isStretched(edgeFlags.left) || EdgeFlags.isStretched(edgeFlags.top)
                        || EdgeFlags.isStretched(edgeFlags.right) || EdgeFlags.isStretched(edgeFlags.bottom))) {
                    edgeHolder.release();
                }

                boolean didOverScroll;
                // Only axis 1 lets leftover pull edges, and only beyond half a unit: leftover x 3
                // pulls the left edge, -3 the right edge and 0.3 neither; y works the same, with
                // top for positive and bottom for negative.
                if (direction2 == 1) {
                    int leftoverX = (int) (leftover >> 32);
                    boolean pulledX;
                    if (Float.intBitsToFloat(leftoverX) > 0.5f) {
                        edgeHolder.pullLeft(leftover);
                        pulledX = true;
                    } else if (!(Float.intBitsToFloat(leftoverX) < -0.5f)) {
                        pulledX = false;
                    } else {
                        edgeHolder.pullRight(leftover);
                        pulledX = true;
                    }
                    int leftoverY = (int) (leftover & 4294967295L);
                    boolean pulledY;
                    if (Float.intBitsToFloat(leftoverY) > 0.5f) {
                        edgeHolder.pullTop(leftover);
                        pulledY = true;
                    } else if (!(Float.intBitsToFloat(leftoverY) < -0.5f)) {
                        pulledY = false;
                    } else {
                        edgeHolder.pullBottom(leftover);
                        pulledY = true;
                    }
                    didOverScroll = pulledX || pulledY;
                } else {
                    didOverScroll = false;
                }

                // With a nonzero remainder, each visible edge whose side matches the sign of the
                // raw delta on its axis is released, and released records whether any such edge is
                // still visible afterwards.
                if (!Dimension.isEqual(currentDelta, 0L)) {
                    boolean released;
                    if (EdgeFlags.isVisible(edgeFlags.left) && Float.intBitsToFloat(xBits) < 0.0f) {
                        EdgeEffect effect = edgeFlags.leftEdge();
                        float viewSize = Float.intBitsToFloat(xBits);
                        if (effect instanceof ResettingEdgeEffect) {
                            // A ResettingEdgeEffect accumulates the raw delta and releases only
                            // once its absolute total exceeds density, e.g. density 2 with deltas
                            // -1.5 then -1 gives -2.5 and releases on the second; any other
                            // EdgeEffect releases at once.
                            ResettingEdgeEffect resetting = (ResettingEdgeEffect) effect;
                            resetting.pullDistance = resetting.pullDistance + viewSize;
                            if (Math.abs(resetting.pullDistance) > resetting.density) {
                                resetting.onRelease();
                            }
                        } else {
                            effect.onRelease();
                        }
                        released = EdgeFlags.isVisible(edgeFlags.left);
                    } else {
                        released = false;
                    }
                    if (EdgeFlags.isVisible(edgeFlags.right) && Float.intBitsToFloat(xBits) > 0.0f) {
                        EdgeEffect effect = edgeFlags.rightEdge();
                        float viewSize = Float.intBitsToFloat(xBits);
                        if (effect instanceof ResettingEdgeEffect) {
                            ResettingEdgeEffect resetting = (ResettingEdgeEffect) effect;
                            resetting.pullDistance = resetting.pullDistance + viewSize;
                            if (Math.abs(resetting.pullDistance) > resetting.density) {
                                resetting.onRelease();
                            }
                        } else {
                            effect.onRelease();
                        }
                        released = released || EdgeFlags.isVisible(edgeFlags.right);
                    }
                    if (EdgeFlags.isVisible(edgeFlags.top) && Float.intBitsToFloat(yBits) < 0.0f) {
                        EdgeEffect effect = edgeFlags.topEdge();
                        float viewSize = Float.intBitsToFloat(yBits);
                        if (effect instanceof ResettingEdgeEffect) {
                            ResettingEdgeEffect resetting = (ResettingEdgeEffect) effect;
                            resetting.pullDistance = resetting.pullDistance + viewSize;
                            if (Math.abs(resetting.pullDistance) > resetting.density) {
                                resetting.onRelease();
                            }
                        } else {
                            effect.onRelease();
                        }
                        released = released || EdgeFlags.isVisible(edgeFlags.top);
                    }
                    if (EdgeFlags.isVisible(edgeFlags.bottom) && Float.intBitsToFloat(yBits) > 0.0f) {
                        EdgeEffect effect = edgeFlags.bottomEdge();
                        float viewSize = Float.intBitsToFloat(yBits);
                        if (effect instanceof ResettingEdgeEffect) {
                            ResettingEdgeEffect resetting = (ResettingEdgeEffect) effect;
                            resetting.pullDistance = resetting.pullDistance + viewSize;
                            if (Math.abs(resetting.pullDistance) > resetting.density) {
                                resetting.onRelease();
                            }
                        } else {
                            effect.onRelease();
                        }
                        released = released || EdgeFlags.isVisible(edgeFlags.bottom);
                    }
                    didOverScroll = released || didOverScroll;
                }
                // Redraws when leftover pulled an edge or a touched edge is still visible.
                if (didOverScroll) {
                    edgeHolder.invalidate();
                }
                // The result counts what the edges and the consumer used; leftover is excluded.
                result = Dimension.plus(consumedDelta, consumedByScroll);
            }
            return result;
        }
        return scrollState.dispatchScroll(scrollState.scrollTarget, delta, axis);
    }
}
