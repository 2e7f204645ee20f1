package unnamed;

import android.content.Context;

/** Answers the screen density (pixels per dp) of a context. */
public interface DensityProvider {
    float getDensity(Context context);
}
