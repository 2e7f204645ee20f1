package unnamed;

/** A compiled suspend lambda; another name for {@link SuspendLambda}. */
public abstract class SuspendJobBase extends SuspendLambda {
    public SuspendJobBase(int arity) {
        super(arity);
    }

    public SuspendJobBase(int arity, Object completion) {
        super(arity, completion);
    }
}
