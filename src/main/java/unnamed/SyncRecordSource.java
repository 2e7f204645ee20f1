package unnamed;

/**
 * The outcome of a sync round as the automatic sync hands it on (SuspendTask2, SyncWorker.results):
 * push-only or full, what started it, the round's report or its problem, and whether it ran.
 * {@link SyncRound} is the sync service's own form of it; code is a result code that IndexedValue
 * passes.
 */
public class SyncRecordSource {
    public final boolean pushOnly;
    public final String trigger;
    public final SyncReport report;
    public final Problem problem;
    public final boolean ran;
    public final int code;

    public SyncRecordSource(boolean pushOnly, String trigger, SyncReport report, Problem problem, boolean ran) {
        this.pushOnly = pushOnly;
        this.trigger = trigger;
        this.report = report;
        this.problem = problem;
        this.ran = ran;
        this.code = 0;
    }

    public SyncRecordSource(int code) {
        this.pushOnly = false;
        this.trigger = null;
        this.report = null;
        this.problem = null;
        this.ran = false;
        this.code = code;
    }
}
