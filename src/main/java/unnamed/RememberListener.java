package unnamed;

/**
 * A remembered value that wants to know its lifetime in the composition: it is told once it is
 * remembered (after the pass that stored it), when it is forgotten (its slot or group left the
 * composition), and when it was abandoned (stored by a pass that never completed).
 */
public interface RememberListener {
    void onRemembered();

    void onForgotten();

    void onAbandoned();
}
