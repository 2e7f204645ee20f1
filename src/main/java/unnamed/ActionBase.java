package unnamed;

/**
 * A function reference under the name the screens' bound actions (the source editor's save) extend;
 * the action gives its own body, as for {@link FunctionReference}.
 */
public abstract class ActionBase extends FunctionReference {
    protected ActionBase(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
