package unnamed;

import android.graphics.PathEffect;

/** A line's path effect (dots, dashes) as the word card's drawing hands it on. */
public final class PathEffectHolder {
    public final PathEffect effect;
    /** The effect under the name the text draw style span reads it by. */
    public final PathEffect platformEffect;

    public PathEffectHolder(PathEffect effect) {
        this.effect = effect;
        this.platformEffect = effect;
    }
}
