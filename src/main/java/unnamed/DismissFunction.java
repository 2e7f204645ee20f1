package unnamed;

/** A bound reference to a no-argument method (the feedback form's FeedbackState::dismissFailure). */
public final class DismissFunction extends FunctionRef {
    public DismissFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }
}
