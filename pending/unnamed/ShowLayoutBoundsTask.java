/*
 * Resyncs the layout-bounds debug flag across every ComposeHostView in the shared
 * ComposeHostView.instances array while holding that array's lock. Below API 30 each view's flag
 * is refreshed here, and a HostViewTask is posted only to views whose flag changed. From API 30
 * on, every view is simply posted a HostViewTask with code 3.
 */
package unnamed;

import android.os.Build;

// Refreshes the layout-bounds debug flag of every registered host view.
public final class ShowLayoutBoundsTask implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        ViewArray views = ComposeHostView.instances;
        synchronized (views) {
            // Below API 30 the flag is read and written right here; at 30 and above this task
            // touches no flag and leaves all work to the posted tasks.
            if (Build.VERSION.SDK_INT < 30) {
                int i = views.count;
                for (int i2 = 0; i2 < i; i2++) {
                    ComposeHostView hostView = (ComposeHostView) views.items[i2];
                    boolean showLayoutBounds = hostView.getShowLayoutBounds();
                    hostView.setShowLayoutBounds(RoundUtil.isShowLayoutBoundsEnabled());
                    // Comparing the old value with the new one means views whose flag did not
                    // change get no posted task.
                    if (showLayoutBounds != hostView.getShowLayoutBounds()) {
                        hostView.post(new HostViewTask(hostView, (byte) 2));
                    }
                }
            } else {
                int i3 = views.count;
                for (int i4 = 0; i4 < i3; i4++) {
                    ComposeHostView hostView2 = (ComposeHostView) views.items[i4];
                    hostView2.post(new HostViewTask(hostView2, (byte) 3));
                }
            }
        }
    }
}
