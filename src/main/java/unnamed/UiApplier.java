package unnamed;

import java.util.ArrayList;

/**
 * The applier of a composition whose nodes are layout nodes ({@link ComposeUiNode}): the composer
 * steps down into a node to change its children and up again, and a node joins its parent
 * bottom-up, once its own children are in place (so the parent sees a complete subtree).
 */
public final class UiApplier implements NodeApplier {
    private final ComposeUiNode root;
    private final ArrayList<ComposeUiNode> stack = new ArrayList<>();
    private ComposeUiNode current;

    public UiApplier(ComposeUiNode root) {
        this.root = root;
        this.current = root;
    }

    @Override
    public Object current() {
        return this.current;
    }

    @Override
    public void down(Object node) {
        this.stack.add(this.current);
        this.current = (ComposeUiNode) node;
    }

    @Override
    public void up() {
        this.current = this.stack.remove(this.stack.size() - 1);
    }

    @Override
    public void insert(int index, Object node) {
        // Layout nodes join bottom-up.
    }

    @Override
    public void insertBottomUp(int index, Object node) {
        this.current.insertAt(index, (ComposeUiNode) node);
    }

    @Override
    public void remove(int index, int count) {
        this.current.removeAt(index, count);
    }

    @Override
    public void move(int from, int to, int count) {
        this.current.move(from, to, count);
    }

    @Override
    public void clear() {
        this.root.removeAll();
        this.stack.clear();
        this.current = this.root;
    }
}
