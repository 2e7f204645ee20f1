package unnamed;

import android.view.View;
import android.widget.Magnifier;

/**
 * A magnifier factory that reports itself as unsupported. When asked to create, it still wraps a
 * platform Magnifier built from the view alone and ignores every other argument.
 */
public final class AndroidMagnifierFactory implements MagnifierFactory {
    public static final AndroidMagnifierFactory instance = new AndroidMagnifierFactory();

    @Override
    public final boolean isSupported() {
        return false;
    }

    @Override
    public final MagnifierHandle create(View view, boolean useDefaults, long size, float radius, float elevation, boolean clip, Density2 density2, float zoom) {
        return new MagnifierImpl(new Magnifier(view));
    }
}
