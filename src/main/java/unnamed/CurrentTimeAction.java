package unnamed;

/** The wall clock in epoch milliseconds, as the crash handler reads it. */
public final class CurrentTimeAction implements Action {
    public static final CurrentTimeAction INSTANCE = new CurrentTimeAction();

    private CurrentTimeAction() {
    }

    @Override
    public Object invoke() {
        return System.currentTimeMillis();
    }
}
