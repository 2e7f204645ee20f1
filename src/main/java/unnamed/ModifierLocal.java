package unnamed;

/**
 * A layout node's property setter under the name some screens hold it in; every setter is a
 * ComposeUiNode.Setter, which extends this.
 */
public class ModifierLocal extends SetterBlock {
    public final byte kindOfSetter;

    public ModifierLocal(byte kind) {
        super(kind);
        this.kindOfSetter = kind;
    }
}
