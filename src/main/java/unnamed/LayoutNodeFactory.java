package unnamed;

/** The layout node factory as the p71 files name it (ComposeUiNode.CONSTRUCTOR is one). */
public interface LayoutNodeFactory {
}
