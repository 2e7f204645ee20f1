/*
 * Adapts a Runnable into a TaskBase that carries its submit time and blocking flag; run only
 * delegates to the wrapped action.
 */
package unnamed;

public final class RunnableTask extends TaskBase {
    public final Runnable action;

    public RunnableTask(final Runnable action, final long submitTime, final boolean blocking) {
        super(submitTime, blocking);
        this.action = action;
    }

    @Override
    public void run() {
        this.action.run();
    }

    @Override
    public String toString() {
        // Produces Task[SimpleName@identityHex, submitTime, Blocking or Non-blocking], using the
        // action's class and identity rather than its own toString.
        final StringBuilder sb = new StringBuilder();
        sb.append("Task[");
        final Runnable action = this.action;
        sb.append(action.getClass().getSimpleName());
        sb.append('@');
        sb.append(IdentityUtils.identityHex(action));
        sb.append(", ");
        sb.append(this.submitTime);
        sb.append(", ");
        sb.append(this.blocking ? "Blocking" : "Non-blocking");
        sb.append(']');
        return sb.toString();
    }
}
