package unnamed;

import android.app.Activity;

/**
 * The base of the program's activities that show composable content: an Activity whose content is
 * set with {@link ActivityKt#setContent} (through {@link ComposeContentHost}), which puts the host
 * View in the activity's content frame and composes into it. It owns the view model store of its
 * screens (ComposeContentHost tags the window's view with it).
 */
public abstract class HostActivity extends Activity implements ViewModelStoreOwner {
    private final Store store = new Store();
    /**
     * The composition's back handlers, in the order they were composed (see BackHandler): each
     * answers whether it took the back press.
     */
    public final java.util.ArrayList<kotlin.jvm.functions.Function0<Boolean>> backHandlers = new java.util.ArrayList<>();

    @Override
    public Store store() {
        return this.store;
    }

    /** Results of activities started by the composition's launchers go to them (see ActivityLauncher). */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        if (!ActivityLauncher.deliver(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /** A back press goes to the composition's latest enabled back handler, else to the activity. */
    @Override
    public void onBackPressed() {
        for (int i = this.backHandlers.size() - 1; i >= 0; i--) {
            if (this.backHandlers.get(i).invoke()) {
                return;
            }
        }
        super.onBackPressed();
    }
}
