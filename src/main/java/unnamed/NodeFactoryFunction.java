package unnamed;

/** The layout node factory under the name some screens hold it in; see NodeConstructor. */
public interface NodeFactoryFunction extends Action {
}
