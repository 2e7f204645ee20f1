/*
 * Class initialization resolves two class names by reflection and wraps either lookup in an
 * ErrorResult if it throws. RECOVERY_LIMIT is always 0.
 */
package unnamed;

public abstract class CoroutineDebugInfo {
    public static final int RECOVERY_LIMIT;

    static {
        RECOVERY_LIMIT = 0;
        Throwable exception = new Exception();
        String simpleName = CoroutineBoundary.class.getSimpleName();
        StackTraceElement stackTraceElement = exception.getStackTrace()[0];
        new StackTraceElement("_COROUTINE.".concat(simpleName), "_", stackTraceElement.getFileName(), stackTraceElement.getLineNumber());
        Object canonicalName;
        try {
            canonicalName = BaseContinuationImpl.class.getCanonicalName();
        } catch (Throwable th) {
            canonicalName = new ErrorResult(th);
        }
        // If getCanonicalName threw, the fixed fully qualified name is used instead, so the cast
        // never sees the error wrapper.
        String baseContinuationImplClassName = (String) (Result.exceptionOrNull(canonicalName) != null
                ? "kotlin.coroutines.jvm.internal.BaseContinuationImpl" : canonicalName);
        Object canonicalName2;
        try {
            canonicalName2 = CoroutineDebugInfo.class.getCanonicalName();
        } catch (Throwable th2) {
            canonicalName2 = new ErrorResult(th2);
        }
        String stackTraceRecoveryClassName = (String) (Result.exceptionOrNull(canonicalName2) != null
                ? "kotlinx.coroutines.internal.StackTraceRecoveryKt" : canonicalName2);
    }
}
