/*
 * View that runs its callback on every configuration change. A null Configuration throws
 * NullPointerException at getClass() before the callback runs.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

public final class ConfigChangeView extends View {
    public final ConfigChangeCallback callback;

    public ConfigChangeView(final ConfigChangeCallback callback, final Context context) {
        super(context);
        this.callback = callback;
    }

    @Override
    public final void onConfigurationChanged(final Configuration configuration) {
        configuration.getClass();
        this.callback.run();
    }
}
