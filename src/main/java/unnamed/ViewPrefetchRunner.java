package unnamed;

import android.view.View;

/** The prefetch runner of a view (shared through its compose_prefetch_scheduler tag). */
public final class ViewPrefetchRunner implements PrefetchRunner {
    public final View view;

    public ViewPrefetchRunner(View view) {
        this.view = view;
    }
}
