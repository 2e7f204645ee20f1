/*
 * Handles taps and long presses on text ranges in a mark editor by updating shared Compose state:
 * the mark list, the selected mark index and a popup flag. The tap constructor sets mode 0, the
 * long-press constructor sets mode 1, and i dispatches on mode. Both modes first look for an
 * existing mark whose range matches the tapped one and select it. Otherwise a range from the words
 * list is answered with a vibration and a short toast. Any other range goes to
 * MarkEditorSupport.addMark, except that in tap mode, with the popup closed and a mark selected,
 * that mark is moved instead.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MarkEditorTapHandler extends c21 implements UnaryFunction {
    /**
     * 0 comes from the tap constructor and 1 from the long-press constructor; any value other than
     * 0 takes the long-press branch.
     */
    public final byte mode;
    /**
     * Ranges that, when tapped, show message and leave the marks unchanged.
     */
    public final List words;
    public final MutableState selectedWords;
    public final MutableState selectedIndex;
    public final HapticFeedback hapticFeedback;
    public final Context context;
    public final String message;
    public final MutableIntState rangeSelector;
    public final MutableState popupVisible;

    public MarkEditorTapHandler(HapticFeedback hapticFeedback, List words, MutableState selectedWords, MutableState selectedTintIndex, MutableState popupVisible, Context context, String emptyMessage, MutableIntState pickerIndex) {
        super(1, MarkEditorSheet.class, "onTapWord", "MarkEditorSheet$onTapWord(Landroidx/compose/ui/hapticfeedback/HapticFeedback;Ljava/util/List;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroid/content/Context;Ljava/lang/String;Landroidx/compose/runtime/MutableIntState;Lapp/ciji/domain/occurrence/TextRange;)V", 0);
        this.mode = (byte) 0;
        this.hapticFeedback = hapticFeedback;
        this.words = words;
        this.selectedWords = selectedWords;
        this.selectedIndex = selectedTintIndex;
        this.popupVisible = popupVisible;
        this.context = context;
        this.message = emptyMessage;
        this.rangeSelector = pickerIndex;
    }

    @Override
    public final Object i(Object p1) {
        byte mode = this.mode;
        y34 unit = y34.a;
        Object found = null;
        String message = this.message;
        Context context = this.context;
        List words = this.words;
        switch (mode) {
            case 0: {
                TextRange range = (TextRange) p1;
                // getClass() throws NullPointerException for a null range before any state is
                // touched.
                range.getClass();
                MutableState marks = this.selectedWords;
                MutableState selectedIndex = this.selectedIndex;
                Item selected = null;
                // Finds the currently selected mark by matching its index to selectedIndex; a null
                // selection leaves selected null.
                Iterator it = ((List) marks.getValue()).iterator();
                while (it.hasNext()) {
                    Item next = (Item) it.next();
                    int index = next.index;
                    Integer current = (Integer) selectedIndex.getValue();
                    if (current != null && index == current.intValue()) {
                        selected = next;
                        break;
                    }
                }
                // Separately finds the first mark whose range matches the tapped one, using
                // rangesMatch rather than equals.
                Iterator it2 = ((List) marks.getValue()).iterator();
                while (it2.hasNext()) {
                    Object next2 = it2.next();
                    if (MarkEditorSupport.rangesMatch(((Item) next2).range, range)) {
                        found = next2;
                        break;
                    }
                }
                Item item = (Item) found;
                HapticFeedback haptics = this.hapticFeedback;
                MutableState popupVisible = this.popupVisible;
                if (item != null) {
                    int index2 = item.index;
                    Integer current = (Integer) selectedIndex.getValue();
                    // Vibrates with 26 only when the selection changes: with mark 2 selected,
                    // tapping mark 5 vibrates and tapping mark 2 again does not, though both close
                    // the popup.
                    if (current == null || index2 != current.intValue()) {
                        ((ye2) haptics).a(26);
                    }
                    selectedIndex.setValue(index2);
                    popupVisible.setValue(Boolean.FALSE);
                } else {
                    // A tap on one of the listed ranges only vibrates and shows the message.
                    if (words == null || !words.isEmpty()) {
                        Iterator it3 = words.iterator();
                        while (it3.hasNext()) {
                            if (MarkEditorSupport.rangesMatch((TextRange) it3.next(), range)) {
                                ((ye2) haptics).a(17);
                                Toast.makeText(context, message, 0).show();
                                return unit;
                            }
                        }
                    }
                    // With the popup closed and a mark selected, the tap relocates that mark.
                    // Otherwise, for example with no selection or with the popup open, a new mark
                    // is added.
                    if (!MarkEditorSupport.readFlag(popupVisible) && selected != null) {
                        // Move the selected mark onto the tapped range and keep the marks sorted.
                        Iterable iterable = (List) marks.getValue();
                        ArrayList arrayList = new ArrayList(r10.h0(iterable, 10));
                        for (Item mark : (Iterable<Item>) iterable) {
                            int i = mark.index;
                            // Marks keep their index, so selectedIndex still points at the moved
                            // mark after sorting.
                            if (i == selected.index) {
                                mark = new Item(i, range);
                            }
                            arrayList.add(mark);
                        }
                        // A new list replaces the state value; the old list is not edited in
                        // place.
                        marks.setValue(CollectionFunctions.J0(arrayList, new RangeComparator((byte) 20)));
                        ((ye2) haptics).a(26);
                    } else {
                        // addMark receives every piece of state it may update, including
                        // rangeSelector.
                        MarkEditorSupport.addMark(haptics, this.rangeSelector, marks, selectedIndex, popupVisible, range);
                    }
                }
                return unit;
            }
            // Long press: an existing mark is selected with no vibration and the popup left as it
            // is.
            default: {
                TextRange range2 = (TextRange) p1;
                range2.getClass();
                MutableState marks = this.selectedWords;
                Iterator it4 = ((List) marks.getValue()).iterator();
                while (it4.hasNext()) {
                    Object next3 = it4.next();
                    if (MarkEditorSupport.rangesMatch(((Item) next3).range, range2)) {
                        found = next3;
                        break;
                    }
                }
                Item item2 = (Item) found;
                MutableState selectedIndex = this.selectedIndex;
                if (item2 != null) {
                    selectedIndex.setValue(item2.index);
                } else {
                    HapticFeedback haptics = this.hapticFeedback;
                    if (words == null || !words.isEmpty()) {
                        Iterator it5 = words.iterator();
                        while (it5.hasNext()) {
                            if (MarkEditorSupport.rangesMatch((TextRange) it5.next(), range2)) {
                                ((ye2) haptics).a(17);
                                Toast.makeText(context, message, 0).show();
                                return unit;
                            }
                        }
                    }
                    // Unlike a tap, a long press on an unmarked range outside words always adds a
                    // new mark, whatever the popup state or selection.
                    MarkEditorSupport.addMark(haptics, this.rangeSelector, marks, selectedIndex, this.popupVisible, range2);
                }
                return unit;
            }
        }
    }

    /**
     * Takes the same state objects as the tap constructor, in a different parameter order, and
     * sets mode 1.
     */
    public MarkEditorTapHandler(List words, MutableState selectedWords, MutableState selectedIndex, HapticFeedback hapticFeedback, Context context, String noticeMessage, MutableIntState rangeSelector, MutableState popupVisible) {
        super(1, MarkEditorSheet.class, "onLongPressWord", "MarkEditorSheet$onLongPressWord(Ljava/util/List;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/ui/hapticfeedback/HapticFeedback;Landroid/content/Context;Ljava/lang/String;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;Lapp/ciji/domain/occurrence/TextRange;)V", 0);
        this.mode = (byte) 1;
        this.words = words;
        this.selectedWords = selectedWords;
        this.selectedIndex = selectedIndex;
        this.hapticFeedback = hapticFeedback;
        this.context = context;
        this.message = noticeMessage;
        this.rangeSelector = rangeSelector;
        this.popupVisible = popupVisible;
    }
}
