package unnamed;

/** The layout node's constructor under the name the capture sheet reads it by (NodeConstructors). */
public final class ComposeLayoutKt {
    public static final NodeFactory nodeFactory = NodeConstructors.CONSTRUCTOR;

    private ComposeLayoutKt() {
    }
}
