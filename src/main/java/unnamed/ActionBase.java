package unnamed;

/** A {@link FunctionReference} under the name the source editor's save extends. */
public abstract class ActionBase extends FunctionReference {
    protected ActionBase(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
