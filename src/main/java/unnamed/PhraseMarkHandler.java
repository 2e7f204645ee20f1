/*
 * Handles a TextRange by updating the marks held in the store's SearchState flow and then
 * reporting a MarkResult through MarkFeedback.report. Kind 0 toggles the range into the selected
 * phrase, selects or removes an existing mark, adopts a suggested phrase, or places a new
 * single-range mark. Any other kind starts a phrase from the range. State changes go through a
 * read, copy and compareAndSet loop on stateFlow followed by store.listReview() and store.run(),
 * or through store helpers such as placeMark and toggleMark.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PhraseMarkHandler implements ValueConsumer {
    // Поля PhraseMarkHandler
    public final byte kind;
    public final AddWordViewModel store;
    /**
     * callback, context and phrase are used only as arguments to MarkFeedback.report.
     */
    public final WordSource callback;
    public final Context context;
    public final String phrase;

    @Override
    public Object accept(Object p) {
        // result starts as None. The non-zero branch reports it unchanged when the range lands on
        // the already selected mark in phrase mode. foundRange is only used by that branch.
        MarkResult result = MarkResult.None;
        int foundRange = -1;
        switch (this.kind) {
            case 0: {
                TextRange input = (TextRange) p;
                kotlinx.coroutines.flow.MutableStateFlow stateFlow = this.store.stateFlow;
                SearchState state = (SearchState) stateFlow.getValue();
                Integer selected = state.selectedIndex;
                List marks = state.marks;
                // In phrase mode with a selected index inside the marks list, the range is handed
                // to toggleMark for that mark, its result is reported and nothing else changes. An
                // out-of-bounds index, such as 3 with two marks, falls through to ordinary
                // handling.
                if (state.phraseMode && selected != null) {
                    int size = marks.size();
                    int selectedValue = selected;
                    if (selectedValue >= 0 && selectedValue < size) {
                        result = this.store.toggleMark(selected, input);
                        MarkFeedback.report(this.callback, this.context, this.phrase, result);
                        return UnitValue.INSTANCE;
                    }
                }

                // index of the mark that already covers the tapped range, -1 if none
                Iterator markIterator = marks.iterator();
                int markIndex = 0;
                while (true) {
                    if (!markIterator.hasNext()) {
                        markIndex = -1;
                        break;
                    }
                    // A mark counts as covering when any of its ranges passes
                    // AddWordViewModel.overlaps against input; a mark with an empty range list is
                    // skipped.
                    List ranges = ((Mark) markIterator.next()).ranges;
                    boolean covered = false;
                    if (ranges == null || !ranges.isEmpty()) {
                        for (Object range : ranges) {
                            if (AddWordViewModel.overlaps((TextRange) range, input)) {
                                covered = true;
                                break;
                            }
                        }
                    }
                    if (covered) {
                        break;
                    }
                    markIndex++;
                }

                // markResult stays Tick on every exit from the handling block except when the
                // range is already the selected range of the selected phrase mark.
                MarkResult markResult = MarkResult.Tick;
                handling:
                {
                    if (markIndex < 0) {
                        // look for a suggested phrase that intersects the tapped range
                        PhraseResults results = (PhraseResults) this.store.resultsFlow.getValue();
                        Phrase matched = null;
                        for (Object candidate : results.phrases) {
                            ArrayList matchRanges = ((Phrase) candidate).matchRanges;
                            boolean hit = false;
                            if (!matchRanges.isEmpty()) {
                                int size = matchRanges.size();
                                for (int i = 0; i < size; i++) {
                                    TextRange range = (TextRange) matchRanges.get(i);
                                    // Intersection with end treated as exclusive: [2,5) and input
                                    // [4,6) intersect since 2 < 6 and 4 < 5, while [2,5) and [5,7)
                                    // do not since 5 < 5 fails. The first intersecting phrase in
                                    // results.phrases wins.
                                    if (range.start < input.end() && input.start < range.end()) {
                                        hit = true;
                                        break;
                                    }
                                }
                            }
                            if (hit) {
                                matched = (Phrase) candidate;
                                break;
                            }
                        }
                        if (matched != null) {
                            List phraseRanges = matched.markRanges;
                            // The new mark is built from the phrase's markRanges, not from the
                            // matchRanges used to find it.
                            Mark phraseMark = new Mark(phraseRanges);
                            Object current;
                            SearchState updated;
                            // retry until the state is swapped without a concurrent change
                            do {
                                // Each attempt rebuilds from the latest state. Existing phrase
                                // marks are always kept, and non-phrase marks with a range
                                // overlapping any phrase range are dropped.
                                current = stateFlow.getValue();
                                SearchState currentState = (SearchState) current;
                                ArrayList kept = new ArrayList<>();
                                marksLoop:
                                for (Object markObj : currentState.marks) {
                                    Mark existing = (Mark) markObj;
                                    if (!existing.isPhrase()) {
                                        List existingRanges = existing.ranges;
                                        if (existingRanges == null || !existingRanges.isEmpty()) {
                                            for (TextRange existingRange : (List<TextRange>) existingRanges) {
                                                if (!phraseRanges.isEmpty()) {
                                                    for (Object phraseRange : phraseRanges) {
                                                        // single marks overlapping the new phrase are dropped
                                                        if (AddWordViewModel.overlaps((TextRange) phraseRange, existingRange)) {
                                                            continue marksLoop;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    kept.add(existing);
                                }
                                // The phrase mark is appended and the list sorted by MARK_ORDER.
                                // Its position in the sorted list becomes the selected index, or
                                // null if indexOf returns -1.
                                List sorted = CollectionUtils.sortedWith(CollectionUtils.plus(kept, phraseMark), AddWordViewModel.MARK_ORDER);
                                int indexOf = sorted.indexOf(phraseMark);
                                Integer position = indexOf;
                                // The value swapped in is updated, unless updated is out of phrase
                                // mode yet holds a pendingPhrase; then a further copy is stored
                                // instead. Every compareAndSet loop in this class applies the same
                                // rule.
                                updated = SearchState.copy(currentState, null, null, sorted, indexOf >= 0 ? position : null, 0, false, null, null,
                                        195);
                            } while (!stateFlow.compareAndSet(current,
                                    !updated.phraseMode && updated.pendingPhrase != null
                                            ? SearchState.copy(updated, null, null, null, null, 0, false, null, null, 127)
                                            : updated));
                            this.store.listReview();
                            this.store.run();
                            this.store.recordWordUsage(phraseMark, false);
                            break handling;
                        }
                    }
                    if (markIndex >= 0) {
                        Mark mark = (Mark) marks.get(markIndex);
                        // rangeIndex is the position of the first range of the mark that overlaps
                        // input, falling back to 0. For ranges [0,2) and [5,8) and input [6,7), it
                        // is 1.
                        Iterator rangeIterator = mark.getRanges().iterator();
                        int rangeIndex = 0;
                        while (true) {
                            if (!rangeIterator.hasNext()) {
                                rangeIndex = -1;
                                break;
                            }
                            if (AddWordViewModel.overlaps((TextRange) rangeIterator.next(), input)) {
                                break;
                            }
                            rangeIndex++;
                        }
                        if (rangeIndex < 0) {
                            rangeIndex = 0;
                        }
                        // A repeated choice of the selected mark removes it if it is not a phrase.
                        // For a phrase, it moves the selected range to rangeIndex, or reports None
                        // when that range is already selected.
                        if (selected != null && selected.intValue() == markIndex) {
                            if (!mark.isPhrase()) {
                                this.store.removeMark(markIndex);
                                break handling;
                            }
                            if (state.selectedRange != rangeIndex) {
                                Object current;
                                SearchState updated;
                                do {
                                    current = stateFlow.getValue();
                                    updated = SearchState.copy((SearchState) current, null, null, null, null, rangeIndex, false, null, null, 239);
                                } while (!stateFlow.compareAndSet(current,
                                        !updated.phraseMode && updated.pendingPhrase != null
                                                ? SearchState.copy(updated, null, null, null, null, 0, false, null, null, 127)
                                                : updated));
                                this.store.listReview();
                                this.store.run();
                                break handling;
                            }
                            markResult = MarkResult.None;
                            break handling;
                        }
                        Object current;
                        SearchState updated;
                        do {
                            current = stateFlow.getValue();
                            // A mark that was not selected becomes selected, with markIndex as the
                            // selected index and rangeIndex as its range.
                            updated = SearchState.copy((SearchState) current, null, null, null, markIndex, rangeIndex, false, null, null, 199);
                        } while (!stateFlow.compareAndSet(current,
                                !updated.phraseMode && updated.pendingPhrase != null
                                        ? SearchState.copy(updated, null, null, null, null, 0, false, null, null, 127)
                                        : updated));
                        this.store.listReview();
                        this.store.run();
                        break handling;
                    }
                    // When neither a mark nor a phrase covers the range, a mark of just this range
                    // is placed, with placeMark's last argument false where the other branch
                    // passes true, and its usage is recorded.
                    Mark newMark = new Mark(CollectionUtil.listOf(input));
                    this.store.placeMark(null, newMark, input, false);
                    this.store.recordWordUsage(newMark, false);
                }
                MarkFeedback.report(this.callback, this.context, this.phrase, markResult);
                return UnitValue.INSTANCE;

            } default: {
                TextRange input = (TextRange) p;
                kotlinx.coroutines.flow.MutableStateFlow stateFlow = this.store.stateFlow;
                SearchState state = (SearchState) stateFlow.getValue();
                List marks = state.marks;
                Iterator markIterator = marks.iterator();

                // Here the covering mark is found before the phrase-mode check, because the
                // phrase-mode outcome depends on which mark the range hits.
                int markIndex = 0;
                while (true) {
                    if (!markIterator.hasNext()) {
                        markIndex = -1;
                        break;
                    }
                    List ranges = ((Mark) markIterator.next()).ranges;
                    boolean covered = false;
                    if (ranges == null || !ranges.isEmpty()) {
                        for (Object range : ranges) {
                            if (AddWordViewModel.overlaps((TextRange) range, input)) {
                                covered = true;
                                break;
                            }
                        }
                    }
                    if (covered) {
                        break;
                    }
                    markIndex++;
                }

                Integer selected = state.selectedIndex;
                if (state.phraseMode && selected != null) {
                    int size = marks.size();
                    int selectedValue = selected;
                    if (selectedValue >= 0 && selectedValue < size) {
                        // In phrase mode: a range on the selected mark reports None, a range on no
                        // mark reports toggleMark's result, and a range on another mark reports
                        // TakenByOtherMark without changing state.
                        if (markIndex != selected.intValue()) {
                            if (markIndex == -1) {
                                result = this.store.toggleMark(selected, input);
                            } else {
                                result = MarkResult.TakenByOtherMark;
                            }
                        }
                        MarkFeedback.report(this.callback, this.context, this.phrase, result);
                        return UnitValue.INSTANCE;
                    }
                }

                // Outside phrase mode, or with an out-of-bounds selection, both paths below report
                // PhraseStarted.
                result = MarkResult.PhraseStarted;
                if (markIndex >= 0) {
                    Mark mark = (Mark) marks.get(markIndex);
                    int position = 0;
                    for (TextRange range : (List<TextRange>) mark.getRanges()) {
                        if (AddWordViewModel.overlaps(range, input)) {
                            foundRange = position;
                            break;
                        }
                        position++;
                    }
                    // foundRange keeps the first overlapping range position; -1 means none
                    // overlapped, so range 0 is used.
                    int rangeIndex = foundRange < 0 ? 0 : foundRange;
                    Object current;
                    SearchState updated;
                    // the existing mark becomes the phrase being built
                    do {
                        current = stateFlow.getValue();
                        updated = SearchState.copy((SearchState) current, null, null, null, markIndex, rangeIndex, true, null, mark, 71);
                    } while (!stateFlow.compareAndSet(current,
                            !updated.phraseMode && updated.pendingPhrase != null
                                    ? SearchState.copy(updated, null, null, null, null, 0, false, null, null, 127)
                                    : updated));
                    this.store.listReview();
                    this.store.run();
                } else {
                    // With no covering mark, a new single-range mark is placed with placeMark's
                    // flag true, and its usage is recorded.
                    Mark newMark = new Mark(CollectionUtil.listOf(input));
                    this.store.placeMark(null, newMark, input, true);
                    this.store.recordWordUsage(newMark, false);
                }
                MarkFeedback.report(this.callback, this.context, this.phrase, result);
                return UnitValue.INSTANCE;
            }
        }
    }

    /**
     * Only stores references; kind 0 selects the first branch of accept, and every other value
     * selects the second.
     */
    public PhraseMarkHandler(final AddWordViewModel store, final WordSource callback,final Context context,final String phrase, byte kind) {
        super();
        this.kind = kind;
        this.store = store;
        this.callback = callback;
        this.context = context;
        this.phrase = phrase;
    }

}
