package unnamed;

import android.os.Handler;
import android.view.Choreographer;

/**
 * A UI thread's dispatcher under the name the composition's defaults give it (see
 * {@link UiDispatcher}); {@code frameClock} is its clock. DEFAULT is the main thread's, made on
 * first use.
 */
public final class FrameClock extends UiDispatcher {
    public static final LazyHolder DEFAULT = UiDispatcher.main;

    public FrameClock(Choreographer choreographer, Handler handler) {
        super(choreographer, handler);
    }
}
