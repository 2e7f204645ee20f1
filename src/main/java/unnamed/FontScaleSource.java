package unnamed;

import android.content.Context;

/** Answers the screen density (pixels per dp) of a context. */
public interface FontScaleSource {
    float getDensityScale(Context context);
}
