package unnamed;

import android.view.View;
import android.view.WindowInsets;

/**
 * One kind of window insets of a host view (the WindowInsets.Type mask), as the j21 files read
 * them: a bottom, b top, c right, d left, in pixels; d (the field) whether those bars show, as
 * the root insets said when the insets were first asked for (the host does not follow insets
 * changes yet).
 */
public final class ViewInsets implements ye {
    private final InsetsSpec spec;
    public final StateHolder d;

    public ViewInsets(View view, int types) {
        this.spec = new InsetsSpec(view, types);
        WindowInsets insets = view != null ? view.getRootWindowInsets() : null;
        this.d = FlagsUtil.of(Boolean.valueOf(insets != null && insets.isVisible(types)));
    }

    @Override
    public int a(oi0 density) {
        return this.spec.getBottom();
    }

    @Override
    public int b(oi0 density) {
        return this.spec.getTop();
    }

    @Override
    public int c(oi0 density, jh1 layoutDirection) {
        return this.spec.getRight();
    }

    @Override
    public int d(oi0 density, jh1 layoutDirection) {
        return this.spec.getLeft();
    }

    @Override
    public android.graphics.Insets insetsIn(View host) {
        return this.spec.insetsIn(host);
    }
}
