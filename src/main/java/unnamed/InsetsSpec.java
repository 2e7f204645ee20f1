package unnamed;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

/**
 * The window insets of one kind (status bars, navigation bars, the keyboard) as the host view's
 * window reports them now, in pixels; none while the view is not attached to a window.
 */
public final class InsetsSpec implements InsetSides {
    private final View view;
    /** The WindowInsets.Type mask of the bars this stands for. */
    public final int types;

    public InsetsSpec(View view, int types) {
        this.view = view;
        this.types = types;
    }

    private Insets insets() {
        return insetsIn(null);
    }

    /** The insets of this spec's view, or of host when it was made without one. */
    @Override
    public Insets insetsIn(View host) {
        View view = this.view != null ? this.view : host;
        WindowInsets insets = view != null ? view.getRootWindowInsets() : null;
        return insets != null ? insets.getInsets(this.types) : Insets.NONE;
    }

    public int getLeft() {
        return insets().left;
    }

    public int getTop() {
        return insets().top;
    }

    public int getRight() {
        return insets().right;
    }

    public int getBottom() {
        return insets().bottom;
    }

    /** The insets in dp, as padding. */
    public PaddingValues asPaddingValues(Density2 density) {
        Insets insets = insets();
        float scale = density.getDensity();
        return new PaddingValues(insets.left / scale, insets.top / scale, insets.right / scale, insets.bottom / scale);
    }
}
