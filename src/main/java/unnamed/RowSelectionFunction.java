/*
 * Composable lambda that draws one lookup row for each search mark. The row's text, enabled state,
 * selection and usage come from the search state and the usage map. Three per-row actions are kept
 * with the composer's remember slots, and the composer skips the whole body when its change bits
 * allow it.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public final class RowSelectionFunction implements Function2
{
    /**
     * The constructor only ever sets 0; any other value reaches the default branch and throws.
     */
    public final byte kind;
    public final Object argA;
    public final Object argB;
    public final boolean flag;
    public final Object argC;
    public final Object argD;

    public RowSelectionFunction(SearchState searchState, boolean flag, Map map, AddWordViewModel addWordViewModel, WordSource wordSource)
    {
        kind = 0;
        this.argA = searchState;
        this.flag = flag;
        this.argB = map;
        this.argC = addWordViewModel;
        this.argD = wordSource;
    }

    @Override
    public final Object invoke(Object obj, Object obj2)
    {
        Unit unit = Unit.INSTANCE;

        switch (this.kind)
        {
            case 0:
            {
                SearchState searchState = (SearchState) this.argA;
                Map map = (Map) this.argB;
                AddWordViewModel addWordViewModel = (AddWordViewModel) this.argC;
                WordSource wordSource = (WordSource) this.argD;
                ComposerImpl composer = (ComposerImpl) obj;
                int intValue = (Integer) obj2;
                // Bit 0 of the change flags is passed through, and the body runs unless the low
                // two bits equal 2. Otherwise the group is skipped.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2))
                {
                    Iterable marks = searchState.marks;
                    String query = searchState.query;
                    int index = 0;
                    for (Object item : marks)
                    {
                        int nextIndex = index + 1;
                        // The index goes negative only if the count wraps past Integer.MAX_VALUE,
                        // and that is reported as an index overflow.
                        if (index < 0)
                        {
                            CollectionUtil.throwIndexOverflow();
                            throw null;
                        }
                        Mark mark = (Mark) item;
                        String text = ComposeHelpersKt.highlightedTextValue(mark, query);
                        boolean enabled = mark.isEnabled();
                        Integer selectedIndex = searchState.selectedIndex;
                        // A row counts as selected only when selectedIndex is set and equals this
                        // row's index, so a null selection selects no row.
                        boolean selected = selectedIndex != null && index == selectedIndex.intValue();
                        // The usage is looked up under the mark's joined words together with the
                        // query, and is null when the map has no such entry.
                        Usage usage = (Usage) map.get(ComposeHelpersKt.joinNonEmptyWords(mark, query));

                        // The non-short-circuit | makes every changed call run on each pass, so
                        // the composer receives the same calls whether or not an earlier one
                        // reports a change. The action is rebuilt when a key changed or the slot
                        // is still empty.
                        boolean indexChanged = composer.changed(addWordViewModel) | composer.changedInt(index);
                        Object remembered = composer.rememberedValue();
                        EmptyMarker empty = Composer.EMPTY;
                        if (indexChanged || remembered == empty)
                        {
                            remembered = new IndexedModelLambda(addWordViewModel, index, (byte) 0);
                            composer.updateRememberedValue(remembered);
                        }
                        Action indexAction = (Action) remembered;

                        boolean markChanged = composer.changed(addWordViewModel) | composer.changed(mark);
                        Object remembered2 = composer.rememberedValue();
                        if (markChanged || remembered2 == empty)
                        {
                            remembered2 = new MarkModelLambda(addWordViewModel, mark, (byte) 0);
                            composer.updateRememberedValue(remembered2);
                        }
                        Action markAction = (Action) remembered2;

                        boolean sourceChanged = composer.changed(wordSource) | composer.changed(addWordViewModel) | composer.changedInt(index);
                        Object remembered3 = composer.rememberedValue();
                        if (sourceChanged || remembered3 == empty)
                        {
                            remembered3 = new SourceModelLambda(wordSource, addWordViewModel, index, (byte) 0);
                            composer.updateRememberedValue(remembered3);
                        }
                        Action sourceAction = (Action) remembered3;

                        // Both strings carry the row index, so each row's values are distinct.
                        String str2 = Strings.concatInt("add_picked_row_", index);
                        String str3 = Strings.concatInt("add_remove_pick_", index);
                        AddWordComposablesKt.LookupSection(text, enabled, selected, this.flag, usage, indexAction, markAction, sourceAction, str2, str3, composer, 0);
                        index = nextIndex;
                    }
                }
                else
                {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 1 (the selection group), which nothing builds, was moved verbatim to a class of its own.
            default:
                throw new IllegalStateException("RowSelectionFunction has no kind " + this.kind);
        }
    }
}
