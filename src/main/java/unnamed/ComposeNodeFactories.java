package unnamed;

/** The layout node factory under the type the vision sheet holds it as (Updater.Constructor); see NodeConstructor. */
public interface ComposeNodeFactories extends NodeConstructor, LayoutNodeFactory {
}
