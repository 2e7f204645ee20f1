package unnamed;

import android.view.Window;

/** The bar icons on API 35 and later, where the insets controller alone decides them. */
public final class BarControllerApi35 extends BarControllerApi30 {

    public BarControllerApi35(Window window) {
        super(window);
    }
}
