/*
 * Suspending helpers over the owner's SettingsStore. The two fetch methods map the backing
 * source's stream with mode 8 or 9 and await its first element. submitIndex forwards an index to
 * the owner's update.
 */
package unnamed;

public final class PageLoader {
    public final SettingsStore owner;

    public PageLoader(SettingsStore owner) {
        this.owner = owner;
    }

    public final Object fetchPrimary(TaskContinuation continuation) {
        // The backing source must be a StreamSource, or the cast throws ClassCastException.
        DataStream stream = ((StreamSource) this.owner.backing.source).stream();
        MappedStream mapped = new MappedStream(stream, (byte) 8);
        return CancellationChecks.awaitFirst(mapped, continuation);
    }

    public final Object fetchSecondary(ResumableContinuation resumable) {
        DataStream stream = ((StreamSource) this.owner.backing.source).stream();
        MappedStream mapped = new MappedStream(stream, (byte) 9);
        return CancellationChecks.awaitFirst(mapped, resumable);
    }

    public final Object submitIndex(Integer index, TaskContinuation continuation) {
        Object obj = this.owner.update(index, continuation);
        // The suspension marker is passed through so the caller suspends too; any completed result
        // is replaced by UnitValue.INSTANCE.
        return obj == SuspendMarker.COROUTINE_SUSPENDED ? obj : UnitValue.INSTANCE;
    }
}
