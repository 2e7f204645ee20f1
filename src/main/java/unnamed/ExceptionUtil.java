package unnamed;

/** Throwable helpers: handleThrowable lets a fatal error (the VM's, a linkage failure) go on and swallows the rest. */
public final class ExceptionUtil {
    private ExceptionUtil() {
    }

    public static void handleThrowable(Throwable throwable) {
        if (throwable instanceof VirtualMachineError) {
            throw (VirtualMachineError) throwable;
        }
        if (throwable instanceof LinkageError) {
            throw (LinkageError) throwable;
        }
    }
}
