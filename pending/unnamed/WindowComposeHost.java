/*
 * Hosts the content held in the content field for a given Window. The field starts from
 * yf4.D(z40.a), and a runs whatever x61 it currently holds.
 */
package unnamed;

import android.content.Context;
import android.view.Window;

public final class WindowComposeHost extends r implements pm0 {
    public boolean shouldCreateCompositionOnAttachedToWindow;
    public final Window window;
    public final sh2 content;

    public WindowComposeHost(Context context, Window window) {
        super(context);
        this.window = window;
        this.content = yf4.D(z40.a);
    }

    @Override
    public final void a(int i, p71 composer) {
        composer.e0(576708319);
        // Flag 4 or 2 is chosen from h(this) and merged with the caller's bits before U decides
        // whether to run the content or call X.
        int changed = composer.h(this) ? 4 : 2;
        int i2 = changed | i;
        if (composer.U(i2 & 1, (i2 & 3) != 2)) {
            ((x61) this.content.getValue()).g(composer, 0);
        } else {
            composer.X();
        }
        RecomposeScopeImpl endRestartGroup = composer.u();
        // A non-null u result gets a p that captures this and i.
        if (endRestartGroup != null) {
            endRestartGroup.d = new p(this, i, (byte) 26);
        }
    }

    @Override
    public final boolean getShouldCreateCompositionOnAttachedToWindow() {
        return this.shouldCreateCompositionOnAttachedToWindow;
    }

    @Override
    public final Window getWindow() {
        return this.window;
    }
}
