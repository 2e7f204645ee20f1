package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import java.util.ArrayList;
import java.util.List;

/**
 * Popups of the host view: nodes whose measure policy is a PopupPolicy. The tree's own passes
 * skip them; the host draws them after the tree, in tree order, each over its scrim, and offers
 * taps and test tag lookups to the topmost first. Their children stand in view coordinates.
 */
public final class PopupLayer {
    private PopupLayer() {
    }

    public static boolean isPopup(ComposeUiNode node) {
        return node.measurePolicy instanceof PopupPolicy;
    }

    /** The size of the view a popup is laid out in, packed as BitUtil.packSize(width, height). */
    public static long windowSize(LayoutFactory scope) {
        View view = scope instanceof ComposeUiNode.Layer ? ((ComposeUiNode.Layer) scope).node.owner : null;
        if (view == null) {
            return BitUtil.packSize(0, 0);
        }
        int width = view.getWidth() > 0 ? view.getWidth() : view.getResources().getDisplayMetrics().widthPixels;
        int height = view.getHeight() > 0 ? view.getHeight() : view.getResources().getDisplayMetrics().heightPixels;
        return BitUtil.packSize(width, height);
    }

    /** The placed popups under node, parents before the popups inside them. */
    static List<ComposeUiNode> popups(ComposeUiNode node) {
        ArrayList<ComposeUiNode> out = new ArrayList<>();
        collect(node, out);
        return out;
    }

    private static void collect(ComposeUiNode node, List<ComposeUiNode> out) {
        if (!node.isPlaced() && node.parent != null) {
            return;
        }
        if (isPopup(node)) {
            out.add(node);
        }
        for (ComposeUiNode child : node.children) {
            collect(child, out);
        }
    }

    /** Draws the popups over what the tree has drawn. */
    public static void draw(ComposeUiNode root, Canvas canvas) {
        for (ComposeUiNode popup : popups(root)) {
            long scrim = ((PopupPolicy) popup.measurePolicy).scrimColor();
            if (scrim != 0L) {
                canvas.drawColor(ColorValue.toArgb(scrim));
            }
            for (ComposeUiNode child : popup.children) {
                child.draw(canvas);
            }
        }
    }

    /**
     * The modifier nodes under a point of the view in the popups, topmost popup first, when a popup
     * takes the point (it lies in the popup's content, or the popup is modal); false leaves the
     * point to the tree.
     */
    public static boolean nodesAt(ComposeUiNode root, float x, float y, List out) {
        List<ComposeUiNode> popups = popups(root);
        for (int i = popups.size() - 1; i >= 0; i--) {
            ComposeUiNode popup = popups.get(i);
            if (contains(popup, x, y)) {
                for (int c = popup.children.size() - 1; c >= 0; c--) {
                    popup.children.get(c).nodesAt(x, y, out);
                }
                return true;
            }
            if (((PopupPolicy) popup.measurePolicy).isModal()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Hands a tap to the topmost popup: to the tap handlers of its content under the point, or, when
     * the point lies outside a modal popup's content, to the popup's outside-tap action. Returns
     * false when no popup takes the point.
     */
    public static boolean tap(ComposeUiNode root, float x, float y) {
        List<ComposeUiNode> popups = popups(root);
        for (int i = popups.size() - 1; i >= 0; i--) {
            ComposeUiNode popup = popups.get(i);
            PopupPolicy policy = (PopupPolicy) popup.measurePolicy;
            if (contains(popup, x, y)) {
                ArrayList<ComposeUiNode.Hit> hits = new ArrayList<>();
                for (int c = popup.children.size() - 1; c >= 0; c--) {
                    popup.children.get(c).nodesAt(x, y, hits);
                }
                for (ComposeUiNode.Hit hit : hits) {
                    if (hit.node instanceof ComposeView.TapHandler
                            && ((ComposeView.TapHandler) hit.node).onTap(hit.x, hit.y, hit.width, hit.height)) {
                        return true;
                    }
                }
                return true;
            }
            if (policy.isModal()) {
                policy.onOutsideTap();
                return true;
            }
        }
        return false;
    }

    /** The view bounds of the first node in a popup (topmost first) carrying the test tag. */
    public static Rect boundsOfTag(ComposeUiNode root, String tag) {
        List<ComposeUiNode> popups = popups(root);
        for (int i = popups.size() - 1; i >= 0; i--) {
            for (ComposeUiNode child : popups.get(i).children) {
                Rect bounds = child.boundsOfTag(tag, 0, 0);
                if (bounds != null) {
                    return bounds;
                }
            }
        }
        return null;
    }

    /** Whether a point of the view lies in one of the popup's children. */
    private static boolean contains(ComposeUiNode popup, float x, float y) {
        for (ComposeUiNode child : popup.children) {
            if (child.isPlaced() && x >= child.getX() && y >= child.getY() && x < child.getX() + child.getWidth()
                    && y < child.getY() + child.getHeight()) {
                return true;
            }
        }
        return false;
    }

    /** A dialog: centred, over a scrim, closed by a tap outside it. */
    static final int DIALOG = 0;
    /** A menu: under its anchor (the node around the popup), closed by a tap outside it. */
    static final int MENU = 1;
    /** A snackbar: at the bottom, taking no taps outside it. */
    static final int SNACKBAR = 2;
    /** A dialog without the platform's width: the whole view is open to it, centred over a scrim. */
    static final int FULL_WINDOW = 3;

    /** Opens a popup node of the kind; its content is composed next, then composer.end(true). */
    static void start(int kind, Action onDismiss, Composer composer) {
        KitNodes.start(new Placement(kind, onDismiss), IdentityModifier.INSTANCE, composer);
    }

    /**
     * The top left of a node's area in the view's pixels, from where its parents placed it. The
     * offsets of the parents' own layout modifiers (their padding) are not counted.
     */
    static long positionInRoot(ComposeUiNode node) {
        int x = 0;
        int y = 0;
        for (ComposeUiNode at = node; at != null; at = at.parent) {
            x += at.getX();
            y += at.getY();
        }
        return BitUtil.packSize(x, y);
    }

    /** The policy of the kit's popups: dialog, menu or snackbar. */
    static final class Placement implements PopupPolicy {
        private static final long SCRIM = ColorValue.fromArgb(0x52000000);
        final int kind;
        final Action onDismiss;

        Placement(int kind, Action onDismiss) {
            this.kind = kind;
            this.onDismiss = onDismiss;
        }

        @Override
        public boolean isModal() {
            return this.kind != SNACKBAR;
        }

        @Override
        public long scrimColor() {
            return this.kind == DIALOG || this.kind == FULL_WINDOW ? SCRIM : 0L;
        }

        @Override
        public void onOutsideTap() {
            if (this.onDismiss != null) {
                this.onDismiss.invoke();
            }
        }

        @Override
        public MeasureResult measure(final LayoutFactory scope, List measurables, long constraints) {
            long window = windowSize(scope);
            final int width = (int) (window >> 32);
            final int height = (int) window;
            final ComposeUiNode node = scope instanceof ComposeUiNode.Layer ? ((ComposeUiNode.Layer) scope).node : null;
            long childConstraints;
            if (this.kind == DIALOG) {
                int max = Math.max(0, Math.min(scope.roundToPx(560.0F), width - 2 * scope.roundToPx(24.0F)));
                childConstraints = BitUtil.create(Math.min(scope.roundToPx(280.0F), max), max, 0, Math.max(0, height - 2 * scope.roundToPx(24.0F)));
            } else if (this.kind == FULL_WINDOW) {
                childConstraints = BitUtil.create(0, width, 0, height);
            } else if (this.kind == MENU) {
                childConstraints = BitUtil.create(0, Math.max(0, width - 2 * scope.roundToPx(8.0F)), 0, Math.max(0, height - 2 * scope.roundToPx(8.0F)));
            } else {
                int full = Math.max(0, Math.min(scope.roundToPx(600.0F), width - 2 * scope.roundToPx(12.0F)));
                childConstraints = BitUtil.create(full, full, 0, height);
            }
            final ArrayList<se2> placeables = new ArrayList<>();
            for (Object measurable : measurables) {
                placeables.add(((Measurable) measurable).measure(childConstraints));
            }
            return scope.createLayout(0, 0, EmptyMap.INSTANCE, new ValueConsumer() {
                @Override
                public Object accept(Object target) {
                    for (se2 placeable : placeables) {
                        int x;
                        int y;
                        if (Placement.this.kind == DIALOG || Placement.this.kind == FULL_WINDOW) {
                            x = (width - placeable.width) / 2;
                            y = (height - placeable.height) / 2;
                        } else if (Placement.this.kind == MENU) {
                            // Under the anchor, from its start edge, or from its end edge where the
                            // menu would leave the view; above it where there is no room below.
                            ComposeUiNode anchor = node != null && node.parent != null ? node.parent : node;
                            long origin = anchor != null ? positionInRoot(anchor) : 0L;
                            int anchorX = (int) (origin >> 32);
                            int anchorY = (int) origin;
                            int anchorWidth = anchor != null ? anchor.getWidth() : 0;
                            int anchorHeight = anchor != null ? anchor.getHeight() : 0;
                            x = anchorX;
                            if (x + placeable.width > width) {
                                x = anchorX + anchorWidth - placeable.width;
                            }
                            x = Math.max(0, Math.min(x, width - placeable.width));
                            y = anchorY + anchorHeight;
                            if (y + placeable.height > height) {
                                y = Math.max(0, anchorY - placeable.height);
                            }
                        } else {
                            x = (width - placeable.width) / 2;
                            y = height - placeable.height - scope.roundToPx(12.0F);
                        }
                        ((PlacementTarget) target).place(placeable, x, y);
                    }
                    return Unit.INSTANCE;
                }
            });
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Placement && ((Placement) other).kind == this.kind && ((Placement) other).onDismiss == this.onDismiss;
        }

        @Override
        public int hashCode() {
            return this.kind * 31 + System.identityHashCode(this.onDismiss);
        }
    }
}
