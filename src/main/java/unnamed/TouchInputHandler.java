package unnamed;

/**
 * Node callbacks with empty default implementations.
 */
public interface TouchInputHandler extends BaseNode, NodeCallbacks {
    @Override
    default void onTick(long elapsedMillis) {
    }

    /**
     * Unlike onTick, this hook is declared here rather than overriding an inherited method.
     */
    default void onInput(InputInfo inputs) {
    }
}
