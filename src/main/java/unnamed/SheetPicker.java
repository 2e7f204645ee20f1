/*
 * Adds one lazy-list item per source in filtered, keyed by its id, to the LazyListScope passed to
 * invoke. Each row is drawn by PcmUtil.ExistingSourceRow and marked when its id equals selectedId.
 * Tapping a row passes that source to onSelect.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * Lazy list content of the source picker by kind (3: the filtered sources, one row each, the
 * selected one checked; a tap calls onSelect with the source).
 */
public final class SheetPicker implements Invokable {
    public final List filtered;
    public final String selectedId;
    public final Invokable onSelect;
    public final byte kind;

    public SheetPicker(List filtered, String selectedId, Invokable onSelect, byte kind) {
        this.filtered = filtered;
        this.selectedId = selectedId;
        this.onSelect = onSelect;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scopeArg) {
        LazyListScope scope = (LazyListScope) scopeArg;
        // With an empty list, last is -1, so the loop never runs and no item is added. With a
        // single source, that row is both first and last.
        int last = this.filtered.size() - 1;
        for (int index = 0; index <= last; index++) {
            ContextSource source = (ContextSource) this.filtered.get(index);
            boolean isFirst = index == 0;
            boolean isLast = index == last;
            // The click action captures this row's source, so each row reports its own source to
            // onSelect.
            Action onClick = SourceSheetLayout.action(() -> this.onSelect.invoke(source));
            kotlin.jvm.functions.Function3<Object, Object, Object, Object> row = (itemScope, composer, changed) -> {
                PcmUtil.ExistingSourceRow(source, Objects.equals(source.id, this.selectedId), isFirst, isLast, onClick, (Composer) composer, 0);
                return Unit.INSTANCE;
            };
            scope.item(source.id, null, row);
        }
        return Unit.INSTANCE;
    }
}
