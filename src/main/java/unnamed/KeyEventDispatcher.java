package unnamed;

/**
 * The key listener node under the name ZipNodeElement creates: a KeyListenerNode (key events to
 * keyDownListener, the pre-key pass to keyUpListener).
 */
public final class KeyEventDispatcher extends KeyListenerNode {
}
