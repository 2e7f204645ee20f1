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
    private Recomposer recomposer;

    public ComposeView(Context context) {
        super(context);
        final float scale = context.getResources().getDisplayMetrics().density;
        final float fontScale = context.getResources().getConfiguration().fontScale;
        this.density = new DensityImpl(scale, fontScale);
        this.layoutDirection = context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL
                ? LayoutDirection.Rtl : LayoutDirection.Ltr;
        this.root.measurePolicy = ROOT_POLICY;
        this.root.attach(this);
    }

    public final ComposeUiNode getRoot() {
        return this.root;
    }

    /** Composes content into the root node, and keeps it composed as the states it reads change. */
    public final void setContent(ComposableContent content) {
        if (this.recomposer == null) {
            this.recomposer = new Recomposer(new UiApplier(this.root), this.root, UiLocals.hostLocals(this, this.density));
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
        setMeasuredDimension(this.root.getWidth(), this.root.getHeight());
    }

    private static int minOf(int spec) {
        return MeasureSpec.getMode(spec) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(spec) : 0;
    }

    private static int maxOf(int spec) {
        return MeasureSpec.getMode(spec) == MeasureSpec.UNSPECIFIED ? BitUtil.INFINITY : MeasureSpec.getSize(spec);
    }

    @Override
    protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        this.root.placeAsRoot();
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        this.root.draw(canvas);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            return tap(event.getX(), event.getY());
        }
        return super.onTouchEvent(event);
    }

    /** Hands a tap at x, y (view pixels) to the handlers under it, topmost first. */
    public final boolean tap(float x, float y) {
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
