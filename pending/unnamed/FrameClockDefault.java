package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

/**
 * The main thread's frame dispatcher combined with its clock (DefaultValueFactory's kind 16, moved
 * here verbatim so that DefaultValueFactory does not wait for ChoreographerDispatcher and
 * Coroutines.createAsyncHandler of the coroutine/runtime area).
 */
public final class FrameClockDefault implements Action {

    @Override
    public final Object invoke() {
        Object main = ChoreographerDispatcher.MAIN;
        Choreographer choreographer;
        // Choreographer.getInstance() is bound to the calling thread, so fetch it on the main thread
        if (Looper.myLooper() == Looper.getMainLooper()) {
            choreographer = Choreographer.getInstance();
        } else {
            BackgroundDispatcher backgroundDispatcher = DispatcherRegistry.DEFAULT;
            // Otherwise the calling thread waits in Coroutines.runBlocking for a coroutine
            // on the main dispatcher to return the Choreographer, so the instance always
            // belongs to the main thread.
            choreographer = (Choreographer) Coroutines.runBlocking(MainDispatcherHolder.MAIN, new CoroutineLambda(2, null, (byte) 1));
        }
        Handler handler = Coroutines.createAsyncHandler(Looper.getMainLooper());
        ChoreographerDispatcher dispatcher = new ChoreographerDispatcher(choreographer, handler);
        // The dispatcher is built from that Choreographer and an async handler on the main
        // looper, and the returned value combines the dispatcher with its clock.
        return Coroutines.combine(dispatcher, dispatcher.clock);
    }
}
