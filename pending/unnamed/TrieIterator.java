/*
 * Read-only depth-first walk over a hash trie. levels holds one cursor per depth, and each
 * cursor's buffer keeps entries in its first dataSize slots, two slots per entry, with child nodes
 * after them. advance sets depth to the level whose cursor points at the next entry, and next
 * reads that entry and then advances. hasMore turns false once every level is spent.
 */
package unnamed;

import java.util.Iterator;

public abstract class TrieIterator implements Iterator, ReadOnlyMarker {

    public final TrieNodeCursor[] levels;
    public boolean hasMore;
    public int depth;

    public TrieIterator(MapTrieNode root, TrieNodeCursor[] state) {
        levels = state;
        hasMore = true;
        state[0].reset(root.buffer, Integer.bitCount(root.dataMap) * 2, 0);
        depth = 0;
        advance();
    }

    public final void advance() {
        int d = depth;
        TrieNodeCursor[] lv = levels;
        TrieNodeCursor current = lv[d];
        if (current.index < current.dataSize) return;
        for (; d > -1; d--) {
            int index = seekLevel(d);
            if (index == -1) {
                TrieNodeCursor level = lv[d];
                // A -1 while this level still has slots means the child just entered held nothing,
                // so stepping past it and searching again skips that child.
                if (level.index < level.buffer.length) {
                    level.index++;
                    index = seekLevel(d);
                }
            }
            if (index == -1) {
                // end of this node, go up
                if (d > 0) {
                    // A spent level moves its parent past the child it came from and is reset to
                    // the empty node, so the walk continues at the parent.
                    lv[d - 1].index++;
                }
                lv[d].reset(MapTrieNode.EMPTY.buffer, 0, 0);
            } else {
                depth = index;
                return;
            }
        }
        hasMore = false;
    }

    public final int seekLevel(int i) {
        TrieNodeCursor[] lv = levels;
        TrieNodeCursor lvl = lv[i];
        if (lvl.index < lvl.dataSize) return i;
        if (lvl.index < lvl.buffer.length) {
            Object value = lvl.buffer[lvl.index];
            MapTrieNode node = (MapTrieNode) value;
            // Below level 6 the child sits at the last level, whose node holds only entries, so
            // its whole buffer counts as data; this needs levels to hold at least eight cursors.
            if (i == 6) {
                // leaf
                lv[i + 1].reset(node.buffer, node.buffer.length, 0);
            } else {
                lv[i + 1].reset(node.buffer, Integer.bitCount(node.dataMap) * 2, 0);
            }
            return seekLevel(i + 1);
        }
        return -1;
    }

    @Override
    public final boolean hasNext() {
        return hasMore;
    }

    @Override
    public Object next() {
        if (hasMore) {
            Object result = levels[depth].next();
            advance();
            return result;
        }
        FunctionHelper.failNoSuchElement();
        return null;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
