/*
 * Runs a callback once on the view's next pre-draw pass, then unregisters itself as both pre-draw
 * and attach-state listener. Detaching the view unregisters it without running the callback.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class OneShotDrawListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    public final View view;
    public ViewTreeObserver observer;
    public final DrawCallback callback;

    public OneShotDrawListener(View view, DrawCallback callback) {
        this.view = view;
        this.observer = view.getViewTreeObserver();
        this.callback = callback;
    }

    @Override
    public final boolean onPreDraw() {
        // A stored observer that is no longer alive can't be used to remove the listener, so the
        // view's current observer is asked instead.
        boolean alive = this.observer.isAlive();
        View view = this.view;
        if(alive) {
            this.observer.removeOnPreDrawListener(this);
        }
        else {
            view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        view.removeOnAttachStateChangeListener(this);
        this.callback.run();
        // Returning true lets the current draw pass proceed.
        return true;
    }

    @Override
    public final void onViewAttachedToWindow(View attached) {
        // Keeps the new window's observer so later removal reaches the right one.
        this.observer = attached.getViewTreeObserver();
    }

    @Override
    public final void onViewDetachedFromWindow(View detached) {
        boolean alive = this.observer.isAlive();
        View view = this.view;
        if(alive) {
            this.observer.removeOnPreDrawListener(this);
        }
        else {
            view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        view.removeOnAttachStateChangeListener(this);
    }
}
