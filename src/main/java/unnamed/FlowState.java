package unnamed;

/**
 * The state of a flow that is collected again after a failure: CleanupTask kind 9 marks it
 * finished, clears its retry count and restarts it, so that a waiting collector ends. The region
 * settings hold their current and selected regions under this name too.
 */
public abstract class FlowState {
    public boolean finished;
    public int retryCount;

    /** Starts the collection again (or, once finished, lets it end). */
    public abstract void restart();
}
