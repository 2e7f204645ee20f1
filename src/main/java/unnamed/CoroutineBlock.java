package unnamed;

/** A compiled suspend lambda; another name for {@link SuspendLambda}. */
public abstract class CoroutineBlock extends SuspendLambda {
    public CoroutineBlock(int arity) {
        super(arity);
    }

    public CoroutineBlock(int arity, Object completion) {
        super(arity, completion);
    }
}
