/*
 * PackScreenContent2's cases that nothing in the first commit builds, moved here verbatim with their
 * constructors: cases 0 to 3 (the explicit-case constructor and the case-1 selection layer). PackScreenContent2
 * keeps the imported pack list (its default case).
 */
package unnamed;

import app.ciji.R;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.RandomAccess;
import java.util.Set;

public final class PackScreenContent2Kinds implements y61 {
    /**
     * Selects the body in f. Values 0 to 3 have their own cases; any other value, including the 4
     * set by the first constructor, runs the default case.
     */
    public final byte caseIndex;
    /**
     * The field names do not describe every case: in case 2 list holds the select callback and in
     * case 0 items holds the layout, so go by each case's casts rather than the names.
     */
    public final Object list;
    public final Object map;
    public final Object query;
    public final Object items;
    public final Object onLoad;
    public final Object onClick;

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        // The same unit value is returned by every case, whether its body ran or was skipped.
        re4 unit = re4.a;
        byte b = this.caseIndex;
        Object query = this.query;
        rn empty = Sentinels.EMPTY;
        switch (b) {
            case 0: {
                xl0 density = (xl0) this.map;
                ListScrollConfig scrollConfig = (ListScrollConfig) query;
                List list = (List) this.list;
                LayoutInterface layout = (LayoutInterface) this.items;
                LayoutStyle style = (LayoutStyle) this.onLoad;
                Invokable onItem = (Invokable) this.onClick;
                SizedScope scope = (SizedScope) obj;
                p71 composer = (p71) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                // When both bits of mask 6 are clear, one of them is filled in from
                // composer.f(scope), 4 when it returns true and 2 otherwise, before the U check
                // below reads the bits.
                if ((changed & 6) == 0) {
                    changed |= composer.f(scope) ? 4 : 2;
                }
                // The body runs only when U returns true; its second argument is false exactly
                // when the bits under mask 0x13 equal 18.
                if (composer.U(changed & 1, (changed & 0x13) != 18)) {
                    float width = scope.maxWidth() - 40.0F;
                    // Each column needs at least 300 plus a gap of 10, and the last column needs
                    // no gap, so n columns fit when n*310-10 <= width. For example, maxWidth 700
                    // gives width 660 and (660+10)/310 = 2.16, so 2 columns. Math.max keeps at
                    // least one column on narrow widths.
                    int columns = Math.max(1, (int) ((width + 10.0F) / 310.0F));
                    // The space left after columns-1 gaps of 10 is split evenly and converted by
                    // density.T; with width 660 and 2 columns that is density.T(325).
                    int cellWidth = density.T((width - (columns - 1) * 10.0F) / columns);
                    int cellHeight = density.T(70.0F);
                    FixedColumns cells = new FixedColumns(columns);
                    EdgePadding padding = new EdgePadding(20.0F, 10.0F, 20.0F, 10.0F);
                    SpacedArrangement arrangement = new SpacedArrangement(10.0F, true, new AlignRule((byte) 1));
                    ModifierChain modifier = ModifierOps.withScroll(ModifierPresets.DEFAULT, scrollConfig);
                    // The single | operator makes every check run on every pass instead of
                    // stopping at the first true as || would. The item content is rebuilt when any
                    // of the seven checks returns true.
                    boolean invalid = composer.h(list) | composer.d(cellWidth) | composer.f(density) | composer.h(layout) | composer.d(cellHeight) | composer.h(style) | composer.f(onItem);
                    Object content = composer.P();
                    if (invalid || content == empty) {
                        ForComponent forComponent = new ForComponent(list, cellWidth, density, layout, style, onItem, cellHeight);
                        composer.m0(forComponent);
                        content = forComponent;
                    }
                    // The cached or new ForComponent becomes the grid's item content, and the 10
                    // spacing here matches the 10 used in the cell-width math above.
                    CoroutineLauncher.lazyGrid(cells, modifier, null, padding, 10.0F, arrangement, null, false, null, (Invokable) content, composer, 1769472);
                } else {
                    composer.X();
                }
                return unit;
            }
            case 1: {
                Set set = (Set) this.map;
                Set set2 = (Set) this.items;
                MutableValue state = (MutableValue) this.onLoad;
                List list = (List) this.list;
                ContentLayer layer = (ContentLayer) this.onClick;
                p71 composer = (p71) obj2;
                int changed = (Integer) obj3;
                if (composer.U(changed & 1, (changed & 0x11) != 16)) {
                    // The selection effect is rebuilt when the check on either set, the query or
                    // the state returns true. PackUi.keyedEffect then keys it on query.
                    boolean invalid = composer.h(set) | composer.h(query) | composer.h(set2) | composer.f(state);
                    Object effect = composer.P();
                    if (invalid || effect == empty) {
                        SelectionEffect selectionEffect = new SelectionEffect(set, query, set2, state, (byte) 3);
                        composer.m0(selectionEffect);
                        effect = selectionEffect;
                    }
                    PackUi.keyedEffect(query, (Invokable) effect, composer);
                    composer.d0(358947325);
                    // keep only the first occurrence of each entry
                    List distinct;
                    // RandomAccess lists are scanned by index, and an entry is added only when
                    // seen.add returns true, so order follows the source list. Other lists go
                    // through CollectionUtils.toLinkedSet and toList instead of index access.
                    if (list instanceof RandomAccess) {
                        SeenSet seen = new SeenSet(list.size());
                        ArrayList filtered = new ArrayList(list.size());
                        distinct = filtered;
                        int size = list.size();
                        for (int index = 0; index < size; index++) {
                            Object entry = list.get(index);
                            if (seen.add(entry)) {
                                filtered.add(entry);
                            }
                        }
                    } else {
                        distinct = CollectionUtils.toList(CollectionUtils.toLinkedSet(list));
                    }
                    // wrap from the last entry to the first, so the first entry ends up outermost
                    if (!distinct.isEmpty()) {
                        ListIterator iterator = distinct.listIterator(distinct.size());
                        while (iterator.hasPrevious()) {
                            ContentEntry entry = (ContentEntry) iterator.previous();
                            // Each new ContentLayer wraps the previous one, and its EntryContent
                            // captures that previous layer too. Example: for distinct [A, B] and
                            // starting layer L, B first yields L1 = ContentLayer(L, B's content
                            // over L), then A yields ContentLayer(L1, A's content over L1), which
                            // is the layer rendered below.
                            layer = new ContentLayer(layer, CoroutineLauncher.wrapLambda(-330823412, new EntryContent(entry, layer, (byte) 3), composer));
                        }
                    }
                    composer.q(false);
                    // Only the outermost layer is rendered directly; with an empty list this is
                    // the layer passed in, unchanged.
                    layer.render(0, composer);
                } else {
                    composer.X();
                }
                return unit;
            }
            case 2: {
                String str = (String) this.map;
                x61 entryFactory = (x61) query;
                x61 onSelect = (x61) this.list;
                AddTrayModel model = (AddTrayModel) this.items;
                MutableValue selected = (MutableValue) this.onLoad;
                MutableValue selectedIndex = (MutableValue) this.onClick;
                SectionScope scope = (SectionScope) obj;
                p71 composer = (p71) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (composer.U(changed & 1, (changed & 0x11) != 16)) {
                    WordList wordList = (WordList) selected.getValue();
                    // Nothing is drawn while selected holds null; the header appears once a
                    // WordList is present.
                    if (wordList != null) {
                        int position = 0;
                        int current = ((Number) selectedIndex.getValue()).intValue();
                        // Negative indices fall back to 0, so a selectedIndex of -1 gives position
                        // 0. That position goes both to entryFactory.g and into the select
                        // callback.
                        if (current >= 0) {
                            position = current;
                        }
                        String title = PackUi.titleFor(wordList, str);
                        boolean marked = wordList.isMarked();
                        TrayEntry entry = (TrayEntry) entryFactory.g(position, wordList);
                        // The select callback is rebuilt when the onSelect, position or wordList
                        // check returns true, so a changed position or list yields a callback
                        // carrying the new values.
                        boolean invalid = composer.f(onSelect) | composer.d(position) | composer.h(wordList);
                        Object selectCallback = composer.P();
                        if (invalid || selectCallback == empty) {
                            selectCallback = new IndexedCallback(onSelect, position, wordList, (byte) 1);
                            composer.m0(selectCallback);
                        }
                        Action selectAction = (Action) selectCallback;
                        boolean modelChanged = composer.f(model);
                        Object look = composer.P();
                        // The look reference depends only on model, so it is rebuilt only when the
                        // model check returns true or the slot is empty.
                        if (modelChanged || look == empty) {
                            LookReference reference = new LookReference(0, model, AddTrayModel.class, "look", "look()Lapp/ciji/ui/add/TrayLook;", 0, (byte) 0);
                            composer.m0(reference);
                            look = reference;
                        }
                        TrayUi.trayHeader(title, marked, entry, selectAction, (Action) look, MathUtil.padded(BlankModifier.INSTANCE, 0.0F, 0.0F, 0.0F, 8.0F, 7), composer, 196608);
                    }
                } else {
                    composer.X();
                }
                return unit;
            }
            case 3: {
                WordList wordList = (WordList) this.map;
                FieldController controller = (FieldController) query;
                EditState editState = (EditState) this.list;
                Action firstAction = (Action) this.items;
                Action secondAction = (Action) this.onLoad;
                String str = (String) this.onClick;
                SectionScope scope = (SectionScope) obj;
                p71 composer = (p71) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (composer.U(changed & 1, (changed & 0x11) != 16)) {
                    Object remembered = composer.P();
                    // The draft is created only when the slot is empty and has no dependency
                    // checks, so the same TrayDraft instance stays in this slot and is mutated
                    // below.
                    if (remembered == empty) {
                        TrayDraft created = new TrayDraft();
                        remembered = created;
                        created.text = "";
                        created.fields = tt0.e;
                        composer.m0(remembered);
                    }
                    TrayDraft draft = (TrayDraft) remembered;
                    // With a non-null wordList the draft is overwritten from it on every pass.
                    // With null it keeps whatever it last held, which starts as empty text with
                    // tt0.e fields and marked unset.
                    if (wordList != null) {
                        String title = PackUi.titleFor(wordList, str);
                        draft.getClass();
                        title.getClass();
                        draft.text = title;
                        List loaded = (List) PackUi.fieldsFor(wordList, str).list;
                        loaded.getClass();
                        draft.fields = loaded;
                        draft.marked = wordList.isMarked();
                    }
                    String text = draft.text;
                    List fields = draft.fields;
                    boolean marked = draft.marked;
                    // Both handlers share editState but wrap different actions under tags 2 and 3.
                    // Each is rebuilt only when the check on editState or on its own action
                    // returns true.
                    boolean firstInvalid = composer.h(editState) | composer.f(firstAction);
                    Object firstCallback = composer.P();
                    if (firstInvalid || firstCallback == empty) {
                        firstCallback = new FieldCallback(editState, firstAction, (byte) 2);
                        composer.m0(firstCallback);
                    }
                    Action firstHandler = (Action) firstCallback;
                    boolean secondInvalid = composer.h(editState) | composer.f(secondAction);
                    Object secondCallback = composer.P();
                    if (secondInvalid || secondCallback == empty) {
                        secondCallback = new FieldCallback(editState, secondAction, (byte) 3);
                        composer.m0(secondCallback);
                    }
                    TrayUi.trayEditor(text, fields, marked, controller, firstHandler, (Action) secondCallback, composer, 0);
                } else {
                    composer.X();
                }
                return unit;
            }
            default:
                throw new IllegalStateException("PackScreenContent2Kinds case " + b);
        }
    }

    /**
     * Takes the case byte explicitly. Its argument order (map, query, list, items, onLoad,
     * onClick) differs from the order in the other constructors, so callers must match it exactly.
     */
    public PackScreenContent2Kinds(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, byte b) {
        this.caseIndex = b;
        this.map = obj;
        this.query = obj2;
        this.list = obj3;
        this.items = obj4;
        this.onLoad = obj5;
        this.onClick = obj6;
    }

    /**
     * Fixes caseIndex 1. set and set2 feed the selection effect with obj as its query together
     * with state; list holds the ContentEntry values to layer, and layer is the innermost
     * ContentLayer.
     */
    public PackScreenContent2Kinds(Set set, Object obj, Set set2, MutableValue state, List list, ContentLayer layer) {
        this.caseIndex = (byte) 1;
        this.map = set;
        this.query = obj;
        this.items = set2;
        this.onLoad = state;
        this.list = list;
        this.onClick = layer;
    }
}
