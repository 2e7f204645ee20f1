/*
 * Callback that adds items either to a lazy list scope or to a lazy grid scope. classId chooses
 * which, and each constructor fixes classId. Branch 0 counts an iterable range and appends one
 * interval whose item content is a CalendarCardLambda. The default branch appends a keyed interval
 * over a list, with key and type providers built on that list. Both branches wrap the item content
 * in a ComposableLambda and return Unit.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * items, scopeState, layoutParams and styleParams hold different types depending on the
 * constructor. accept casts them back according to classId, so classId and the stored types must
 * match.
 */
public final class ItemsLambda implements ValueConsumer {
    public final byte classId;
    public final Iterable items;
    public final int itemCount;
    public final Object scopeState;
    public final Object layoutParams;
    public final Object styleParams;
    public final ValueConsumer itemContent;
    public final int startIndex;

    /**
     * First constructor. It sets classId 0, which selects the list branch. itemCount, startIndex
     * and itemContent are passed on unchanged to the card content.
     */
    public ItemsLambda(SettingsRef items, SearchCriteria scopeState, int itemCount, int startIndex, ValueConsumer itemContent, LayoutParams layoutParams, CardStyle styleParams) {
        this.classId = 0;
        this.items = items;
        this.scopeState = scopeState;
        this.itemCount = itemCount;
        this.startIndex = startIndex;
        this.itemContent = itemContent;
        this.layoutParams = layoutParams;
        this.styleParams = styleParams;
    }

    @Override
    public final Object accept(Object obj) {
        byte b = this.classId;
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.styleParams;
        Object obj4 = this.layoutParams;
        Object obj5 = this.scopeState;
        Iterable obj2 = this.items;
        switch (b) {
            case 0:
                {
                    SettingsRef range = (SettingsRef) obj2;
                    SearchCriteria criteria = (SearchCriteria) obj5;
                    LayoutParams params = (LayoutParams) obj4;
                    CardStyle style = (CardStyle) obj3;
                    LazyListScope scope = (LazyListScope) obj;
                    range.getClass();
                    int count;
                    // An iterable that is not a Collection has no known size, so the iterator is
                    // walked to count its elements. The iterator must be an IteratorState, because
                    // the loop is driven by that class's hasMore field.
                    if (!((Object) range instanceof Collection)) {
                        // count by walking the iterator
                        Iterator iterator = range.iterator();
                        count = 0;
                        while (true) {
                            IteratorState state = (IteratorState) iterator;
                            if (!state.hasMore) {
                                break;
                            }
                            state.next();
                            // The count becomes negative only if it wraps past Integer.MAX_VALUE.
                            // In that case throwCountOverflow is called, and the throw after it is
                            // reached only if that helper returns.
                            if (++count < 0) {
                                RuntimeHelpers.throwCountOverflow();
                                throw null;
                            }
                        }
                    } else {
                        // A Collection reports its size directly, without any iteration.
                        count = ((Collection) (Object) range).size();
                    }
                    CalendarCardLambda content = new CalendarCardLambda(range, criteria, this.itemCount, this.startIndex, this.itemContent, params, style);
                    ComposableLambda lambda = new ComposableLambda(674613074, true, content);
                    ItemFactories factory = ItemFactories.DEFAULT;
                    // Appends one interval of count items. The descriptor has a null key, the
                    // default content type, the DEFAULT factory, and the lambda that composes each
                    // item.
                    scope.intervals.add(count, new LazyItemDescriptor(null, LazyListScope.DEFAULT_TYPE, factory, lambda));
                    return unit;
                }
            // Grid branch, reached only when classId is not 0, that is, when the second
            // constructor was used.
            default:
                {
                    List list = (List) obj2;
                    Density density = (Density) obj5;
                    TextStyle textStyle = (TextStyle) obj4;
                    TextLayoutCache layoutCache = (TextLayoutCache) obj3;
                    LazyGridScope gridScope = (LazyGridScope) obj;
                    gridScope.getClass();
                    KeyProvider keyProvider = new KeyProvider((byte) 16);
                    // The interval size and both providers come from the same list, so keys, types
                    // and content cover the same indices.
                    int size = list.size();
                    ItemProvider itemProvider = new ItemProvider(keyProvider, list, (byte) 11);
                    TypeProvider typeProvider = new TypeProvider(list, (byte) 5);
                    CalendarCardLambda content = new CalendarCardLambda(list, this.itemCount, density, textStyle, layoutCache, this.itemContent, this.startIndex);
                    ComposableLambda lambda = new ComposableLambda(-334987442, true, content);
                    gridScope.gridIntervals.addItems(size, new KeyedValue(itemProvider, typeProvider, lambda));
                    return unit;
                }
        }
    }

    /**
     * Second constructor. It sets classId 1, so accept takes the grid branch. Here scopeState,
     * layoutParams and styleParams hold a Density, a TextStyle and a TextLayoutCache.
     */
    public ItemsLambda(List items, int itemCount, Density scopeState, TextStyle layoutParams, TextLayoutCache styleParams, ValueConsumer itemContent, int startIndex) {
        this.classId = 1;
        this.items = items;
        this.itemCount = itemCount;
        this.scopeState = scopeState;
        this.layoutParams = layoutParams;
        this.styleParams = styleParams;
        this.itemContent = itemContent;
        this.startIndex = startIndex;
    }
}
