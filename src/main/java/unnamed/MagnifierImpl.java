package unnamed;

import android.widget.Magnifier;

/** A {@link MagnifierHandle} over the platform's Magnifier (AndroidMagnifierFactory.create). */
public final class MagnifierImpl implements MagnifierHandle {
    public final Magnifier magnifier;

    public MagnifierImpl(Magnifier magnifier) {
        this.magnifier = magnifier;
    }
}
