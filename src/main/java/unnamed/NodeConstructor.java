package unnamed;

/** A node factory under the name some screens hold it in; see NodeFactory. */
public interface NodeConstructor extends NodeFactory, f91, NodeFactoryFunction {
}
