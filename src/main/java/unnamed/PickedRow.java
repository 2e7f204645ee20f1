package unnamed;

import java.util.Map;

/**
 * The picked marks under the "Marked" heading, one row each with its look-up (the rows of
 * RowSelectionFunction's kind 0, composed in the flow row that holds them).
 */
public final class PickedRow implements ComposableBlock {
    public final RowSelectionFunction rows;

    public PickedRow(SearchState state, boolean shared, Map previewUrls, AddWordViewModel viewModel, Haptics haptics) {
        this.rows = new RowSelectionFunction(state, shared, previewUrls, viewModel, (WordSource) haptics);
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        return this.rows.invoke(composer, changed);
    }
}
