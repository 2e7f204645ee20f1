/*
 * EdgeEffect that zeroes its public pullDistance before passing every absorb, pull and release
 * event to the platform implementation, so a value written there never outlives the next edge
 * event.
 */
package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

public final class ResettingEdgeEffect extends EdgeEffect {
    public float pullDistance;
    public final float density;

    public ResettingEdgeEffect(Context context) {
        super(context);
        // Density is read once, at construction, from ComposeHelpersKt.createTextScaleDensity for
        // this context.
        this.density = ComposeHelpersKt.createTextScaleDensity(context).density * 1.0f;
    }

    @Override
    public final void onAbsorb(int i) {
        pullDistance = 0.0f;
        super.onAbsorb(i);
    }

    @Override
    public final void onPull(float f, float f2) {
        pullDistance = 0.0f;
        super.onPull(f, f2);
    }

    @Override
    public final void onPull(float f) {
        pullDistance = 0.0f;
        super.onPull(f);
    }

    @Override
    public final void onRelease() {
        pullDistance = 0.0f;
        super.onRelease();
    }
}
