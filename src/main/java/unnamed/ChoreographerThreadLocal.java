/*
 * Thread-local whose kind picks what each thread gets on its first get. Kind 0 gets a dispatch
 * context built from the thread's Choreographer and an async Handler on its Looper; any other kind
 * gets its own new Random.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.util.Random;

public final class ChoreographerThreadLocal extends ThreadLocal {
   public final byte kind;

   public ChoreographerThreadLocal(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object initialValue() {
      switch (this.kind) {
         case 0:
            // Reads the shared main dispatcher before building the one for this thread.
            Object main = UiDispatcher.main;
            Choreographer choreographer = Choreographer.getInstance();
            Looper looper = Looper.myLooper();
            DispatchContext context;
            // A thread without a Looper reaches illegalState, and context stays null after that
            // call.
            if (looper != null) {
               Handler handler = Coroutines.createAsyncHandler(looper);
               UiDispatcher dispatcher = new UiDispatcher(choreographer, handler);
               // The context combines the dispatcher with its frame clock, so code run on it has
               // both.
               context = Coroutines.plus(dispatcher, dispatcher.frameClock);
            } else {
               FunctionHelper.illegalState("no Looper on this thread");
               context = null;
            }

            return context;
         default:
            return new Random();
      }
   }
}
