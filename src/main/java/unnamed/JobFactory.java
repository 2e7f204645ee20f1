package unnamed;

/** Makes the job of the program's long-lived scopes. */
public final class JobFactory {
    private JobFactory() {
    }

    /** A supervisor job: a child's failure does not cancel the others or the scope (kotlinx's SupervisorJob). */
    public static kotlinx.coroutines.CompletableJob create() {
        return kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
    }
}
