package unnamed;

import android.app.Activity;

/**
 * The base of the program's activities that show composable content: an Activity whose content is
 * set with {@link ActivityKt#setContent} (through {@link ComposeContentHost}), which puts the host
 * View in the activity's content frame and composes into it. It owns the view model store of its
 * screens (ComposeContentHost tags the window's view with it).
 */
public abstract class HostActivity extends Activity implements StoreOwner {
    private final Store store = new Store();

    @Override
    public Store store() {
        return this.store;
    }
}
