/*
 * Builds a list of item intervals in the actions store. Each add call packs an optional key, a
 * content type and the content into a ql1, then passes it with an item count to actions.a, and Q
 * hands that store out. The constructor runs the given builder on the new panel, so the adds
 * happen during construction.
 */
package unnamed;

public final class ActionPanel extends dt {
    public static void addAction(ActionPanel panel, String str, ComposableLambdaBase content, int mask) {
        // Mask bit 1 drops the string, so the single item added here gets no key.
        if ((mask & 1) != 0) {
            str = null;
        }
        tb state = panel.actions;
        ey0 key = str != null ? new ey0(str, (byte) 11) : null;
        vj1 contentType = new vj1((byte) 1);
        xi1 wrapper = new xi1(content, (byte) 1);
        ComposableLambdaBase item = new ComposableLambdaBase(-857469575, true, wrapper);
        state.a(1, new ql1(key, contentType, item));
    }

    public final tb actions = new tb((byte) 3);

    public static void addActionAt(ActionPanel panel, int count, UnaryFunction key, ComposableLambdaBase action, int mask) {
        if ((mask & 2) != 0) {
            key = null;
        }
        panel.addActions(count, key, yc.z, action);
    }

    public ActionPanel(UnaryFunction properties) {
        properties.i(this);
    }

    public final void addActions(int count, UnaryFunction key, UnaryFunction type, ComposableLambdaBase content) {
        ql1 interval = new ql1(key, type, content);
        this.actions.a(count, interval);
    }

    @Override
    public final tb Q() {
        return this.actions;
    }
}
