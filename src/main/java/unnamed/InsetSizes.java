package unnamed;

import android.content.res.Configuration;
import android.view.View;

/**
 * The height (dp) that the capture sheet gives its content: the screen's height below the status
 * bar, so that the sheet stands at full height under it.
 */
public final class InsetSizes {
    private InsetSizes() {
    }

    public static float topInset(int changed, Composer composer) {
        Configuration configuration = (Configuration) composer.consume(UiLocals.CONFIGURATION);
        View view = (View) composer.consume(UiLocals.VIEW);
        float density = view.getResources().getDisplayMetrics().density;
        return configuration.screenHeightDp - WindowInsetsHolder.current(composer).statusBars.getTop() / density;
    }
}
