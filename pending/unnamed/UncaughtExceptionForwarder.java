/*
 * Coroutine exception handler that, on platform versions below 28, forwards an uncaught exception
 * to the thread pre-handler. It gets that handler through a reflective call to
 * Thread.getUncaughtExceptionPreHandler; on version 28 and above it does nothing. The Method
 * lookup runs once and its outcome is cached in _preHandler.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class UncaughtExceptionForwarder extends BaseForwarder implements ExceptionHandler {
    /**
     * Holds this until the lookup has run, then holds the Method or null. Null is cached too, so a
     * failed lookup is not retried.
     */
    private volatile Object _preHandler;

    public UncaughtExceptionForwarder() {
        super(WindowBoundsProvider.KEY);
        this._preHandler = this;
    }

    @Override
    public final void uncaughtException(CoroutineContext2 coroutineContext2, Throwable th) throws IllegalAccessException, InvocationTargetException {
        if (Build.VERSION.SDK_INT < 28) {
            Object obj = this._preHandler;
            Method method = null;
            if (obj != this) {
                method = (Method) obj;
            } else {
                try {
                    Method declaredMethod = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", new Class[0]);
                    // A method that is not both public and static is dropped, because it is
                    // invoked with a null receiver.
                    if (!Modifier.isPublic(declaredMethod.getModifiers()) || !Modifier.isStatic(declaredMethod.getModifiers())) {
                        declaredMethod = null;
                    }
                    method = declaredMethod;
                } catch (Throwable unused) {
                }
                this._preHandler = method;
            }
            // Exceptions from invoke propagate to the caller as declared. A null result, or one
            // that is not an UncaughtExceptionHandler, is ignored.
            Object invoke = method != null ? method.invoke(null, new Object[0]) : null;
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = invoke instanceof Thread.UncaughtExceptionHandler ? (Thread.UncaughtExceptionHandler) invoke : null;
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), th);
            }
        }
    }
}
