package unnamed;

/**
 * A bound function reference under the name the settings and review screens give it
 * ({@code components::syncNow}, {@code viewModel::startNext}); see {@link FunctionRef}.
 */
public class ReferenceLambda extends FunctionRef {

    public ReferenceLambda(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }
}
