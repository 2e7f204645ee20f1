package unnamed;

/**
 * Runs a block after a delay, with a timeout and a handler; {@link DelayedAction} repeats one such
 * call.
 */
public interface DelayedRunner {
    void run(Action block, DelayConfig delay, long timeout, Extras handler);
}
