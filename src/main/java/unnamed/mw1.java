package unnamed;

/** A modifier node under its short name; see ListNodeBase. */
public abstract class mw1 extends ModifierNodeBase {
}
