/*
 * A ScheduledTask given a delay in milliseconds that runs its wrapped Runnable; toString appends
 * the runnable's text to the superclass text.
 */
package unnamed;

public final class DelayedRunnable extends ScheduledTask {
    public final Runnable runnable;

    public DelayedRunnable(long millis, Runnable runnable) {
        super(millis);
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        this.runnable.run();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(super.toString());
        builder.append(this.runnable);
        return builder.toString();
    }
}
