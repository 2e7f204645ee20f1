/*
 * Builds list-screen state from three inputs, in two variants chosen by caseIndex. q never works
 * on the receiver itself: it creates a fresh instance with the same case and 4 passed to the
 * superclass, stores the three arguments in its fields and calls t on it. t therefore reads only
 * those fields. Case 0 picks a PackSort and its section list; case 1 packs two ViewOption values
 * and a ViewExtras into a ViewState.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class PackListCollector extends CompiledSuspendLambda implements SuspendFunctionThree {
    /**
     * Typed as Enum so both PackSort and ViewOption fit; only q sets these, on the fresh instance.
     */
    public Enum firstArg;
    public Enum secondArg;
    public Object thirdArg;
    public final byte caseIndex;

    public PackListCollector(int i, ob0 continuation, byte b) {
        super(i, continuation);
        this.caseIndex = b;
    }

    @Override
    public final Object q(Object obj, Object obj2, Object obj3, Object obj4) {
        byte i = this.caseIndex;
        re4 unit = re4.a;
        switch (i) {
            case 0: {
                SortOrder first = (SortOrder) obj;
                SortOrder second = (SortOrder) obj2;
                Map map = (Map) obj3;
                ob0 continuation = (ob0) obj4;
                PackListCollector packListCollector = new PackListCollector(4, continuation, (byte) 0);
                packListCollector.firstArg = first;
                packListCollector.secondArg = second;
                packListCollector.thirdArg = map;
                return packListCollector.t(unit);
            }
            default: {
                ViewOption first = (ViewOption) obj;
                ViewOption second = (ViewOption) obj2;
                ViewExtras extras = (ViewExtras) obj3;
                ob0 continuation = (ob0) obj4;
                PackListCollector packListCollector = new PackListCollector(4, continuation, (byte) 1);
                packListCollector.firstArg = first;
                packListCollector.secondArg = second;
                packListCollector.thirdArg = extras;
                return packListCollector.t(unit);
            }
        }
    }

    @Override
    public final Object t(Object obj) {
        switch (this.caseIndex) {
            case 0: {
                SortOrder first = (SortOrder) this.firstArg;
                SortOrder second = (SortOrder) this.secondArg;
                Map sections = (Map) this.thirdArg;
                // pd3.T receives the incoming value before any field is read, in both cases.
                pd3.T(obj);
                SortOrder packSort = SortOrder.Pack;
                List list = (List) sections.get(packSort);
                List emptyList = tt0.e;
                if (list == null) {
                    list = emptyList;
                }
                boolean hasPack = false;
                // hasPack becomes true as soon as one FeedSection under the Pack key has kind
                // Pack; a missing key counts as an empty list.
                if (!list.isEmpty()) {
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        if (((CatalogGroup) iterator.next()).icon == GroupIcon.Pack) {
                            hasPack = true;
                            break;
                        }
                    }
                }
                // A non-null second sort overrides the first. Example: with first DateDesc, second
                // Pack and no Pack-kind section, first becomes Pack, then falls back to DateDesc
                // below.
                if (second != null) {
                    first = second;
                }
                // the pack order only makes sense when there is a pack section
                if (first == packSort && !hasPack) {
                    first = SortOrder.DateDesc;
                }
                List chosen = (List) sections.get(first);
                // A sort with no entry in sections yields the fallback list rather than null. The
                // third PackListState flag is true only when sections has at least one key.
                List result = chosen != null ? chosen : emptyList;
                return new PackListState(first, result, !sections.isEmpty(), hasPack);
            }
            default: {
                ViewOption first = (ViewOption) this.firstArg;
                ViewOption second = (ViewOption) this.secondArg;
                ViewExtras extras = (ViewExtras) this.thirdArg;
                pd3.T(obj);
                return new ViewState(first, second, extras);
            }
        }
    }
}
