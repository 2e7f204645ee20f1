/*
 * Renders one of five screen bodies from a single class. The byte caseIndex picks the body, and
 * six Object fields carry its captured values, whose types differ per case. The constructors fix
 * caseIndex and decide which argument lands in which field, so f must cast each field exactly as
 * its constructor stored it. Every body of f receives a scope, a p71 value and an int of flag
 * bits. It runs only when composer.U returns true, otherwise calls composer.X, and returns re4.a.
 * Objects are kept across passes: the result of composer.P is reused unless it equals
 * Sentinels.EMPTY or one of the h, d or f checks on its inputs returns true, in which case a new
 * object is built and handed to composer.m0.
 */
package unnamed;

import app.ciji.R;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.RandomAccess;
import java.util.Set;

public final class PackScreenContent2 implements y61 {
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

    /**
     * Builds the default-case instance (caseIndex 4). The filter list and map feed packFilters,
     * query is the filter string, items is the iterated ImportedEntry list, onClick is the filter
     * callback and onLoad is the row-open callback.
     */
    public PackScreenContent2(List list, Map map, String query, Invokable onClick, List items, Invokable onLoad) {
        this.caseIndex = (byte) 4;
        this.list = list;
        this.map = map;
        this.query = query;
        this.onClick = onClick;
        this.items = items;
        this.onLoad = onLoad;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        // The same unit value is returned by every case, whether its body ran or was skipped.
        re4 unit = re4.a;
        byte b = this.caseIndex;
        Object query = this.query;
        rn empty = Sentinels.EMPTY;
        switch (b) {
            default: {
                List list = (List) this.list;
                Map map = (Map) this.map;
                String str = (String) query;
                Invokable onFilter = (Invokable) this.onClick;
                Iterable entries = (List) this.items;
                Invokable onOpen = (Invokable) this.onLoad;
                PackItemScope scope = (PackItemScope) obj;
                p71 composer = (p71) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (composer.U(changed & 1, (changed & 0x11) != 16)) {
                    // Filters are drawn once above the rows, using only the map's keys.
                    PackUi.packFilters(list, map.keySet(), str, onFilter, composer, 0);
                    int index = 0;
                    for (Object item : entries) {
                        // next is taken first so index advances once per entry. index turns
                        // negative only if the int counter overflowed, in which case
                        // CoroutineLauncher.indexOverflow is called and the loop ends with a
                        // throw.
                        int next = index + 1;
                        if (index < 0) {
                            CoroutineLauncher.indexOverflow();
                            throw null;
                        }
                        ImportedEntry entry = (ImportedEntry) item;
                        // A gap precedes every row except the first one when the filter list is
                        // empty; with filters present even the first row gets a gap. Example: an
                        // empty list with entries [X, Y] draws X, gap, Y.
                        if (list.isEmpty() && index <= 0) {
                            composer.d0(-1791801973);
                        } else {
                            composer.d0(-1443273912);
                            MathUtil.gap(0, composer);
                        }
                        composer.q(false);
                        ImportedPack importedPack = entry.pack;
                        String title = importedPack.title;
                        String subtitle = importedPack.subtitle;
                        String trimmed;
                        // A null subtitle, or one that is empty after StringHelpers.trimmed,
                        // becomes null, so packRow receives no subtitle rather than a blank one.
                        if (subtitle == null || (trimmed = StringHelpers.trimmed(subtitle).toString()) == null || trimmed.length() <= 0) {
                            trimmed = null;
                        }
                        String badge = CursorColumns.resString(R.string.packs_imported_badge, composer);
                        boolean invalid = composer.f(onOpen) | composer.h(entry);
                        Object clickHandler = composer.P();
                        if (invalid || clickHandler == empty) {
                            clickHandler = new PackClick(onOpen, entry, (byte) 14);
                            composer.m0(clickHandler);
                        }
                        Action clickAction = (Action) clickHandler;
                        // The tag joins "pack_list_" with the pack id, so id 42 yields
                        // pack_list_42; it is attached through FormatUtils.tagged.
                        String tag = "pack_list_" + entry.pack.id;
                        PackUi.packRow(title, trimmed, badge, clickAction, FormatUtils.tagged(BlankModifier.INSTANCE, tag), composer, 0);
                        index = next;
                    }
                } else {
                    composer.X();
                }
                return unit;
            }
        }
    }
}
