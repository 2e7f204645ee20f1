package unnamed;

/**
 * A two-argument block chosen by kind, under the name the settings and home screens hold their
 * node setters in (every ComposeUiNode.Setter is one, through ModifierLocal) and make the home
 * feed's footer default by (kind 26: a footer that adds nothing).
 */
public class SetterBlock implements NodeSetter, UpdateBlock, ScopeFunction {
    /** The kind of the home feed's default footer. */
    public static final byte EMPTY_FOOTER = 26;

    public final byte kind;

    public SetterBlock(byte kind) {
        this.kind = kind;
    }

    /** Kinds without a job of their own (the empty footer) do nothing. */
    @Override
    public Object f(Object first, Object second) {
        return Unit.INSTANCE;
    }
}
