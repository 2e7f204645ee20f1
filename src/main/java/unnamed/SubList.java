/*
 * A view over a range of a BaseList that maps each index to offset plus index in the source,
 * without copying elements.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class SubList extends BaseList implements RandomAccess {
    public final BaseList source;
    public final int offset;
    public final int size;

    public SubList(BaseList source, int fromIndex, int toIndex) {
        super(0);
        this.source = source;
        this.offset = fromIndex;
        // The range is checked against the source's current size before size is stored.
        IsDarkKt.checkRange(fromIndex, toIndex, source.a());
        this.size = toIndex - fromIndex;
    }

    @Override
    public int a() {
        return this.size;
    }

    @Override
    public Object get(int index) {
        int i = this.size;
        if (index < 0 || index >= i) {
            FunctionHelper.failIndex(ComposeLayoutSetter.format(index, i, "index: ", ", size: "));
            return null;
        }
        int offset = this.offset + index;
        return this.source.get(offset);
    }

    @Override
    public List subList(int fromIndex, int toIndex) {
        IsDarkKt.checkRange(fromIndex, toIndex, this.size);
        int from = this.offset;
        // Nested views point at the original source with added offsets, e.g. offset 2 and
        // subList(1, 3) cover source indexes 3 and 4.
        return new SubList(this.source, from + fromIndex, from + toIndex);
    }
}
