/*
 * Creates and initializes painters for a TouchView, picking the render layer by platform level.
 * API 29 and above use a ViewRenderLayer. Older levels try a canvas-backed layer; once that
 * construction throws, they use a FallbackRenderLayer for the rest of the process, hosted in a
 * child container added to the view on demand. Painter creation and one-time painter
 * initialization both run under the per-instance lock. The constructor registers component
 * callbacks with the application context only when the view is already attached, and always adds
 * an attach-state listener bound to this tracker.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import app.ciji.R;

public final class ComposeViewTracker implements ComposeViewHost {
    public final Object lock;
    /**
     * Static, so one failed canvas layer switches every tracker to the fallback; nothing here sets
     * it back to true.
     */
    public static boolean nativeLayerAvailable = true;
    public StateHolder2 stateHolder;
    public final TouchView view;
    public final ComponentCallbacksListener componentCallbacks;
    /**
     * Guards against registering the same callbacks twice with the application context.
     */
    public boolean registered;
    public ClipContainer container;

    public ComposeViewTracker(TouchView view) {
        this.view = view;
        this.lock = new Object();
        this.componentCallbacks = new ComponentCallbacksListener(this);
        if (view.isAttachedToWindow()) {
            Context context = view.getContext();
            if (!registered) {
                context.getApplicationContext().registerComponentCallbacks(componentCallbacks);
                registered = true;
            }
        }
        view.addOnAttachStateChangeListener(new AttachListener(this, (byte) 0));
    }

    @Override
    public final void initialize(Painter2 request) {
        synchronized (this.lock) {
            // The flag is tested and set under the lock, so through this method a painter's
            // initialize runs at most once even with concurrent callers.
            if (!request.initialized) {
                request.initialized = true;
                request.initialize();
            }
        }
    }

    @Override
    public final StateHolder2 getStateHolder() {
        StateHolder2 stateHolder = this.stateHolder;
        if (stateHolder == null) {
            stateHolder = new StateHolder2((byte) 4, false);
            this.stateHolder = stateHolder;
        }
        return stateHolder;
    }

    @Override
    public final Painter2 createPainter() {
        Painter2 request;
        synchronized (this.lock) {
            RenderLayer layer;
            if (Build.VERSION.SDK_INT >= 29) {
                this.view.getUniqueDrawingId();
                layer = new ViewRenderLayer();
            } else if (nativeLayerAvailable) {
                try {
                    layer = new CanvasRenderLayer(this.view, new DrawState(), new DrawingScope());
                } catch (Throwable t) {
                    // canvas-backed layer unavailable; use the view-based fallback from now on
                    nativeLayerAvailable = false;
                    layer = new FallbackRenderLayer(getOrCreateContainer(this.view));
                }
            } else {
                layer = new FallbackRenderLayer(getOrCreateContainer(this.view));
            }
            request = new Painter2(layer);
        }
        return request;
    }

    /**
     * The container is created on the first call and reused afterwards, so each tracker adds at
     * most one to its view.
     */
    public final RenderContainer getOrCreateContainer(TouchView host) {
        ClipContainer existing = this.container;
        if (existing != null) {
            return existing;
        }
        Context context = host.getContext();
        ClipContainer container = new ClipContainer(context);
        // With clipping off, layers drawn in the container can extend beyond its bounds and
        // padding.
        container.setClipChildren(false);
        container.setClipToPadding(false);
        container.setTag(R.id.hide_graphics_layer_in_inspector_tag, Boolean.TRUE);
        host.addView(container, -1);
        this.container = container;
        return container;
    }
}
