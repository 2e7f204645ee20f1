/*
 * Re-applies the status bar and navigation bar styling to the host's window. Each run gets the
 * window from host, evaluates each bar state's field c against the view's Resources to get one
 * Boolean per bar, and then passes both states, the window, the view and the two Booleans to
 * helper.b. Resources are looked up on every run rather than captured at construction, so each run
 * uses whatever the view currently holds.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;
import android.view.Window;

public final class SystemBarsUpdater implements Runnable {
    public final jr0 helper;

    public final lz3 statusBarState;

    public final lz3 navigationBarState;

    public final k40 host;

    public final View view;

    public SystemBarsUpdater(jr0 systemBarStyler, lz3 systemBarStyle, lz3 systemBarStyle2, k40 activity, View view) {
        this.helper = systemBarStyler;
        this.statusBarState = systemBarStyle;
        this.navigationBarState = systemBarStyle2;
        this.host = activity;
        this.view = view;
    }

    @Override
    public final void run() {
        Window targetWindow = host.getWindow();
        // Calling getClass on a null window throws a NullPointerException here, before any styling
        // work starts.
        targetWindow.getClass();
        t61 invokable = this.statusBarState.c;
        Resources resources = view.getResources();
        resources.getClass();
        // The cast unboxes the result, so a null or non-Boolean value from k throws here instead
        // of reaching helper.b.
        boolean booleanValue = (Boolean) invokable.k(resources);
        t61 invokable2 = this.navigationBarState.c;
        Resources resources2 = view.getResources();
        resources2.getClass();
        boolean booleanValue2 = (Boolean) invokable2.k(resources2);
        jr0 systemBarStyler = this.helper;
        lz3 systemBarStyle = statusBarState;
        lz3 systemBarStyle2 = this.navigationBarState;
        View view = this.view;
        systemBarStyler.b(systemBarStyle, systemBarStyle2, targetWindow, view, booleanValue, booleanValue2);
    }
}
