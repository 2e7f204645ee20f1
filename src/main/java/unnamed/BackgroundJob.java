package unnamed;

import java.util.concurrent.CancellationException;

/** A launched coroutine as {@link CoroutineBuilders#launch} answers it: it can be cancelled. */
public final class BackgroundJob {
    public final kotlinx.coroutines.Job job;

    public BackgroundJob(kotlinx.coroutines.Job job) {
        this.job = job;
    }

    public void cancel(CancellationException cause) {
        job.cancel(cause);
    }
}
