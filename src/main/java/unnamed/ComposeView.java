package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import java.util.ArrayList;
import java.util.List;

/**
 * The host view of a composition's layout tree (a plain stand-in for the platform's renderer):
 * it measures and places the tree under its root node with the program's measure policies,
 * draws it on the Android canvas through the draw modifiers, and hands a tap to the tap handlers
 * of the modifier nodes under it, topmost first, until one takes it.
 */
public class ComposeView extends View {
    /** A modifier node that answers taps; x and y are in its own area. */
    public interface TapHandler {
        /** Returns whether the tap was taken, so that nodes under it do not get it. */
        boolean onTap(float x, float y, int width, int height);
    }

    /** The root measures each child with the view's constraints and puts it at the top left. */
    private static final MeasurePolicy ROOT_POLICY = new MeasurePolicy() {
        @Override
        public MeasureResult measure(LayoutFactory scope, List measurables, long constraints) {
            final ArrayList<se2> placeables = new ArrayList<>();
            int width = BitUtil.minWidth(constraints);
            int height = BitUtil.minHeight(constraints);
            for (Object measurable : measurables) {
                se2 placeable = ((Measurable) measurable).measure(constraints);
                placeables.add(placeable);
                width = Math.max(width, placeable.width);
                height = Math.max(height, placeable.height);
            }
            return scope.createLayout(width, height, EmptyMap.INSTANCE, new ValueConsumer() {
                @Override
                public Object accept(Object target) {
                    for (se2 placeable : placeables) {
                        ((PlacementTarget) target).place(placeable, 0, 0);
                    }
                    return Unit.INSTANCE;
                }
            });
        }
    };

    public final ComposeUiNode root = new ComposeUiNode();
    final PixelDensity density;
    final LayoutDirection layoutDirection;
    /** The window's focus and size as the content reads them (LocalWindowInfo); the view's size stands for the window's. */
    final OffsetHolder windowInfo = new OffsetHolder();
    private Recomposer recomposer;
    /** The content last set, composed again when the view is attached after a detach. */
    private ComposableContent content;

    public ComposeView(Context context) {
        super(context);
        final float scale = context.getResources().getDisplayMetrics().density;
        final float fontScale = context.getResources().getConfiguration().fontScale;
        this.density = new DensityImpl(scale, fontScale);
        this.layoutDirection = context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL
                ? LayoutDirection.Rtl : LayoutDirection.Ltr;
        this.root.measurePolicy = ROOT_POLICY;
        this.root.attach(this);
        // Until the view is laid out, the window is taken to fill the display (as PopupLayer.windowSize does).
        android.util.DisplayMetrics display = context.getResources().getDisplayMetrics();
        this.windowInfo.offsetState = FlagsUtil.of(new Offset2(((long) display.widthPixels << 32) | (display.heightPixels & 0xffffffffL)));
        // A tapped text field asks for focus; the view takes it, so that the keyboard types into it.
        setFocusableInTouchMode(true);
    }

    @Override
    public boolean onCheckIsTextEditor() {
        return TextFields.focusedField(this) != null;
    }

    @Override
    public android.view.inputmethod.InputConnection onCreateInputConnection(android.view.inputmethod.EditorInfo outAttrs) {
        return TextFields.inputConnection(this, outAttrs);
    }

    public final ComposeUiNode getRoot() {
        return this.root;
    }

    /** Composes content into the root node, and keeps it composed as the states it reads change. */
    public final void setContent(ComposableContent content) {
        this.content = content;
        if (this.recomposer == null) {
            this.recomposer = new Recomposer(new UiApplier(this.root), this.root, UiLocals.hostLocals(this, this.density, this.windowInfo));
            this.recomposer.addChangeListener(new Runnable() {
                @Override
                public void run() {
                    requestLayout();
                    invalidate();
                }
            });
        }
        this.recomposer.setContent(content);
    }

    /** The composition this one would inherit locals from; the host view has none above it. */
    public final void setParentCompositionContext(Object parent) {
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.recomposer == null && this.content != null) {
            setContent(this.content);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (this.recomposer != null) {
            this.recomposer.dispose();
            this.recomposer = null;
        }
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        long constraints = BitUtil.create(minOf(widthMeasureSpec), maxOf(widthMeasureSpec), minOf(heightMeasureSpec), maxOf(heightMeasureSpec));
        this.root.measure(constraints);
        // Popups are drawn inside this view (PopupLayer), so it covers the space it is given: a
        // screen of popups only (the capture sheet) would otherwise measure 0x0 and be neither
        // drawn nor touched.
        setMeasuredDimension(Math.max(this.root.getWidth(), sizeOf(widthMeasureSpec)),
                Math.max(this.root.getHeight(), sizeOf(heightMeasureSpec)));
    }

    private static int sizeOf(int spec) {
        return MeasureSpec.getMode(spec) == MeasureSpec.UNSPECIFIED ? 0 : MeasureSpec.getSize(spec);
    }

    private static int minOf(int spec) {
        return MeasureSpec.getMode(spec) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(spec) : 0;
    }

    private static int maxOf(int spec) {
        return MeasureSpec.getMode(spec) == MeasureSpec.UNSPECIFIED ? BitUtil.INFINITY : MeasureSpec.getSize(spec);
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        this.windowInfo.offsetState.setValue(new Offset2(((long) width << 32) | (height & 0xffffffffL)));
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        this.windowInfo.enabledState.setValue(hasWindowFocus);
    }

    @Override
    protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        this.root.placeAsRoot();
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        this.root.draw(canvas);
        PopupLayer.draw(this.root, canvas);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        boolean consumed = dispatchPointer(event);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            return consumed || tap(event.getX(), event.getY());
        }
        return super.onTouchEvent(event);
    }

    /** A pointer input node under the pointer since it went down, with its area's place in the view. */
    private static final class Tracked {
        final LifecycleCallbacks node;
        final float originX;
        final float originY;
        final long size;

        Tracked(LifecycleCallbacks node, float originX, float originY, long size) {
            this.node = node;
            this.originX = originX;
            this.originY = originY;
            this.size = size;
        }
    }

    /** The pointer input nodes under the first pointer since it went down, outermost first. */
    private final ArrayList<Tracked> tracked = new ArrayList<>();
    /** The last change of each pointer id, for the previous values of the next. */
    private final android.util.SparseArray<PointerInputChange> lastChanges = new android.util.SparseArray<>();

    /**
     * Passes a touch event to the pointer input nodes (LifecycleCallbacks) that were under the
     * pointer when it went down: the Initial pass from the outermost node in, the Main pass from
     * the innermost out, the Final pass from the outermost in, each node seeing the changes in its
     * own coordinates. Returns whether a node consumed a change.
     */
    private boolean dispatchPointer(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            this.tracked.clear();
            this.lastChanges.clear();
            ArrayList<ComposeUiNode.Hit> hits = new ArrayList<>();
            // An open popup takes the point from the tree.
            if (!PopupLayer.nodesAt(this.root, event.getX(), event.getY(), hits)) {
                this.root.nodesAt(event.getX(), event.getY(), hits);
            }
            // The hits run from the innermost node out; the passes start from the outermost.
            for (int i = hits.size() - 1; i >= 0; i--) {
                ComposeUiNode.Hit hit = hits.get(i);
                if (hit.node instanceof LifecycleCallbacks) {
                    this.tracked.add(new Tracked((LifecycleCallbacks) hit.node, event.getX() - hit.x, event.getY() - hit.y,
                            BitUtil.packSize(hit.width, hit.height)));
                }
            }
        }
        if (this.tracked.isEmpty()) {
            return false;
        }
        boolean ended = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL;
        ArrayList<PointerInputChange> roots = new ArrayList<>();
        for (int index = 0; index < event.getPointerCount(); index++) {
            int id = event.getPointerId(index);
            boolean pressed = !ended && !(action == MotionEvent.ACTION_POINTER_UP && index == event.getActionIndex());
            PointerInputChange last = this.lastChanges.get(id);
            long position = Dimension.pack(event.getX(index), event.getY(index));
            PointerInputChange change = new PointerInputChange(id, event.getEventTime(), position, pressed, event.getPressure(index),
                    last != null ? last.uptimeMillis : event.getEventTime(), last != null ? last.position : position, last != null && last.pressed,
                    false, event.getToolType(index), 0L, 1f, 0L);
            this.lastChanges.put(id, change);
            roots.add(change);
        }
        ArrayList<Tracked> nodes = new ArrayList<>(this.tracked);
        PointerEventState[] events = new PointerEventState[nodes.size()];
        for (int i = 0; i < nodes.size(); i++) {
            Tracked target = nodes.get(i);
            ArrayList<PointerInputChange> local = new ArrayList<>();
            for (PointerInputChange root : roots) {
                long offset = Dimension.pack(target.originX, target.originY);
                PointerInputChange change = new PointerInputChange(root.id, root.uptimeMillis, Dimension.minus(root.position, offset), root.pressed,
                        root.pressure, root.previousUptimeMillis, Dimension.minus(root.previousPosition, offset), root.previousPressed, false,
                        root.type, 0L, 1f, 0L);
                // Consuming a node's copy consumes the change for every node.
                change.previous = root;
                local.add(change);
            }
            events[i] = new PointerEventState(local, new ConsumptionState(new Dimension(event)));
        }
        for (int i = 0; i < nodes.size(); i++) {
            nodes.get(i).node.onEvent(events[i], ExecutionPhase.Initial, nodes.get(i).size);
        }
        for (int i = nodes.size() - 1; i >= 0; i--) {
            nodes.get(i).node.onEvent(events[i], ExecutionPhase.Main, nodes.get(i).size);
        }
        for (int i = 0; i < nodes.size(); i++) {
            nodes.get(i).node.onEvent(events[i], ExecutionPhase.Final, nodes.get(i).size);
        }
        if (ended) {
            this.tracked.clear();
            this.lastChanges.clear();
        }
        for (PointerInputChange root : roots) {
            if (root.isConsumed()) {
                return true;
            }
        }
        return false;
    }

    /**
     * The bounds, in this view's pixels, of the first placed node whose modifier chain carries the
     * test tag (see TestTagElement), or null when there is none.
     */
    public final android.graphics.Rect boundsOfTag(String tag) {
        android.graphics.Rect inPopup = PopupLayer.boundsOfTag(this.root, tag);
        return inPopup != null ? inPopup : this.root.boundsOfTag(tag, 0, 0);
    }

    /** Hands a tap at x, y (view pixels) to the handlers under it, topmost first. */
    public final boolean tap(float x, float y) {
        if (PopupLayer.tap(this.root, x, y)) {
            return true;
        }
        ArrayList<ComposeUiNode.Hit> hits = new ArrayList<>();
        this.root.nodesAt(x, y, hits);
        for (ComposeUiNode.Hit hit : hits) {
            if (hit.node instanceof TapHandler && ((TapHandler) hit.node).onTap(hit.x, hit.y, hit.width, hit.height)) {
                return true;
            }
        }
        return false;
    }
}
