package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;
import kotlin.coroutines.CoroutineContext;

/**
 * The dispatcher of a UI thread (Compose's AndroidUiDispatcher): it runs coroutines through the
 * thread's Handler, and its {@link #frameClock} paces them by the thread's Choreographer frames.
 * {@link #main} is the main thread's, made on first use.
 */
public class UiDispatcher extends kotlinx.coroutines.CoroutineDispatcher {
    /** The main thread's dispatcher, made on first use (from any thread). */
    public static final LazyHolder main = new LazyHolder(UiDispatcher::createMain);

    public final Choreographer choreographer;
    public final Handler handler;
    public final ChoreographerFrameClock frameClock;

    public UiDispatcher(Choreographer choreographer, Handler handler) {
        this.choreographer = choreographer;
        this.handler = handler;
        this.frameClock = new ChoreographerFrameClock(choreographer);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        handler.post(block);
    }

    @Override
    public String toString() {
        return "UiDispatcher(" + handler.getLooper() + ")";
    }

    /**
     * The main thread's dispatcher with its frame clock, as one context. The Choreographer belongs
     * to the thread that asks for it, so another thread gets it from the main thread.
     */
    private static Object createMain() {
        Choreographer choreographer;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            choreographer = Choreographer.getInstance();
        } else {
            try {
                choreographer = (Choreographer) kotlinx.coroutines.BuildersKt.runBlocking(kotlinx.coroutines.Dispatchers.getMain(),
                        (scope, continuation) -> Choreographer.getInstance());
            } catch (InterruptedException interrupted) {
                Thread.currentThread().interrupt();
                throw new IllegalStateException("interrupted while waiting for the main thread's Choreographer", interrupted);
            }
        }
        UiDispatcher dispatcher = new UiDispatcher(choreographer, new Handler(Looper.getMainLooper()));
        return dispatcher.plus(dispatcher.frameClock);
    }
}
