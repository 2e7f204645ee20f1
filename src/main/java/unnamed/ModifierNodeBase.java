package unnamed;

/** A modifier node under the name most nodes extend; see ListNodeBase. */
public abstract class ModifierNodeBase extends ListNodeBase {
}
