/*
 * Resumes a suspended loadSignature call on the owning CacheReader: it stores the resumed result,
 * marks the frame and calls loadSignature again with itself.
 */
package unnamed;

public final class SuspendWrapper extends CoroutineFrame {
    public HandleRef saved;
    public Object result;
    public final CacheReader owner;
    public int state;

    public SuspendWrapper(CacheReader cacheReader, CoroutineFrame completion) {
        super(completion);
        this.owner = cacheReader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed.
        this.state |= 0x80000000;
        return this.owner.loadSignature(this);
    }
}
