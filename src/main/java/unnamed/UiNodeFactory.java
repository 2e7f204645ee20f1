package unnamed;

/**
 * The layout node's companion as the composables that emit nodes read it: its constructor makes
 * a new node ({@link ComposeUiNode#CONSTRUCTOR}).
 */
public final class UiNodeFactory {
    public static final UiNodeFactory COMPANION = new UiNodeFactory();
    public static final UiNodeFactory companion = COMPANION;
    public static final NodeConstructor CONSTRUCTOR = ComposeUiNode.CONSTRUCTOR;

    private UiNodeFactory() {
    }
}
