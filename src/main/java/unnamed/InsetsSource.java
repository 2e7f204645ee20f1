package unnamed;

import android.view.View;

/**
 * Window insets of one kind (here the keyboard's) with a state that says whether they are shown,
 * so that a composable that reads it is composed again when the keyboard opens or closes.
 */
public final class InsetsSource implements InsetSides {
    public final InsetsSpec spec;
    public final MutableState visible;

    public InsetsSource(InsetsSpec spec) {
        this.spec = spec;
        this.visible = StateFactory.mutableStateOf(Boolean.valueOf(spec.getBottom() > 0));
    }

    @Override
    public android.graphics.Insets insetsIn(View host) {
        return this.spec.insetsIn(host);
    }

    /** Brings the shown state up to date with the window's insets now. */
    void refresh() {
        Boolean shown = Boolean.valueOf(this.spec.getBottom() > 0);
        if (!shown.equals(this.visible.getValue())) {
            this.visible.setValue(shown);
        }
    }
}
