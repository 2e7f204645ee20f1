package unnamed;

import android.graphics.PathEffect;

/** A line's path effect (dots, dashes) as the word card's drawing hands it on. */
public final class PathEffectHolder {
    public final PathEffect effect;

    public PathEffectHolder(PathEffect effect) {
        this.effect = effect;
    }
}
