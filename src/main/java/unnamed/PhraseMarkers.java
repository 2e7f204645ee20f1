/*
 * Implements the editing steps for a list of phrase marks laid over a text. Each step takes a
 * PhraseState plus an input range and builds a new state through PhraseState.copy, returning it
 * with a MarkEvent, the span to treat as pending and, when a removed phrase matched a lock, its
 * ranges. Entry points such as handleTap, handleMove, startPhrase and moveBoundary route into
 * shared helpers. toggleAt adds or drops a range in one phrase, removeAt deletes a phrase and
 * shifts the selection, and rebuildWith reinserts a changed phrase, re-sorts the list, reuses
 * labels through assignUniqueLabels and recomputes selection and caret. Most results pass through
 * clearPending last.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class PhraseMarkers {

    // Ordering used for the text spans of a phrase.
    public static final BoundaryTypes leftBoundaryTypes = ComparatorFactory.of(new BoundaryType((byte) 4), new BoundaryType((byte) 5));
    // Ordering used for the list of phrases.
    public static final BoundaryTypes rightBoundaryTypes;

    static {
        ComparatorFactory.of(new BoundaryType((byte) 6), new BoundaryType((byte) 7));
        rightBoundaryTypes = ComparatorFactory.of(new BoundaryType((byte) 8), new BoundaryType((byte) 9));
    }

    /**
     * Commits or discards the current selection. An inactive state comes back unchanged. A valid
     * selection with nothing pending removes that phrase through removeAt. A valid selection with
     * a pending span is rebuilt into the list, with the caret on the pending span's first range
     * and the state left inactive. Every other case falls back to deactivate.
     */
    public static StepResult handleTap(PhraseState state, LockSet locks, List phrases) {
        phrases.getClass();
        if (!state.active) {
            return new StepResult(state, null, null, null, 14);
        }
        Integer selected = state.selected;
        if (selected != null) {
            int selectedIndex = selected;
            // An out-of-range selection counts as no selection; for example, selected 5 with three
            // items falls through to deactivate.
            Integer valid = (selectedIndex < 0 || selectedIndex >= state.items.size()) ? null : selected;
            if (valid != null) {
                int validIndex = valid;
                PhraseSpan pendingSpan = state.pending;
                if (pendingSpan == null) {
                    return removeAt(state, validIndex, locks);
                }
                // rebuildWith drops the item at the selected index before inserting the pending
                // span, so the pending version replaces the stored one instead of duplicating it.
                StatePair pair = rebuildWith(state, valid, pendingSpan, (TextSpan) CollectionUtils.first(pendingSpan.phrase.spans()), false, phrases);
                PhraseState newState = (PhraseState) pair.first;
                PhraseSpan newPending = (PhraseSpan) pair.second;
                return new StepResult(newState, null, newPending, null, 10);
            }
        }
        return new StepResult(deactivate(state), null, null, null, 14);
    }

    /**
     * Drags one edge of the range under the caret in the selected phrase and reports whether
     * anything changed. movingStart picks the edge, and from and to give the drag positions. spans
     * is the list of ranges that an edge snaps to; it is searched front to back and back to front,
     * so results depend on its order. Every other range, in other phrases and in this one, limits
     * how far the edge may grow. The original state is returned with FALSE whenever no different
     * range results.
     */
    public static StatePair moveBoundary(PhraseState state, List spans, boolean movingStart, int from, int to, List phrases) {
        state.getClass();
        String text = state.text;
        List items = state.items;
        spans.getClass();
        phrases.getClass();
        Integer selected = state.selected;
        if (selected != null) {
            int selectedIndex = selected;
            PhraseSpan span = (PhraseSpan) CollectionUtils.getOrNull(selectedIndex, items);
            // A stale selection index yields no change instead of an exception.
            if (span == null) return new StatePair(state, Boolean.FALSE);

            List phraseSpans = span.phrase.spans();
            if (phraseSpans.isEmpty()) return new StatePair(state, Boolean.FALSE);
            // The caret picks which range of the phrase is edited and is clamped, so caret 7 on a
            // three-range phrase edits range 2.
            int boundaryIndex = MathUtil.coerceInInt(state.caret, 0, phraseSpans.size() - 1);
            TextSpan boundary = (TextSpan) phraseSpans.get(boundaryIndex);
            ArrayList otherItems = new ArrayList();

            Iterator iterator = items.iterator();
            int itemIndex = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = itemIndex + 1;
                if (itemIndex < 0) {
                    CoroutineLauncher.throwIndexOverflow();
                    throw null;
                }
                PhraseSpan span1 = (PhraseSpan) item;
                if (itemIndex != selectedIndex) {
                    otherItems.add(item);
                }
                itemIndex = nextIndex;
            }


            ArrayList otherRanges = new ArrayList();
            int otherSize = otherItems.size();
            for (int k = 0; k < otherSize; k++) {
                Object item = otherItems.get(k);
                ListUtils.addAll(otherRanges, ((PhraseSpan) item).phrase.spans);
            }


            ArrayList boundaries = new ArrayList();
            Iterator iterator1 = phraseSpans.iterator();
            int spanIndex = 0;
            while (iterator1.hasNext()) {
                Object element = iterator1.next();
                int nextSpanIndex = spanIndex + 1;
                if (spanIndex < 0) {
                    CoroutineLauncher.throwIndexOverflow();
                    throw null;
                }
                TextSpan range1 = (TextSpan) element;
                if (spanIndex != boundaryIndex) {
                    boundaries.add(element);
                }
                spanIndex = nextSpanIndex;
            }
            // mergedRanges holds every range except the one being edited: the ranges of all other
            // phrases followed by the remaining ranges of this phrase. These neighbours bound
            // growth below.
            ArrayList mergedRanges = CollectionUtils.concat(otherRanges, boundaries);
            TextSpan newBoundary;
            resolved: {
                if (movingStart) {
                    text.getClass();
                    boundary.getClass();
                    int rangeStart = boundary.start;
                    // Equal drag positions mean no movement, so the range is kept.
                    if (from != to) {
                        int newStart;
                        // When from is before to, the start moves left onto the start of a snap
                        // span. It goes no further than the largest end among neighbours ending at
                        // or before the current start, or 0 when there is none.
                        if (from < to) {
                            ArrayList candidates = new ArrayList();
                            int mergedSize = mergedRanges.size();
                            for (int m = 0; m < mergedSize; m++) {
                                Object element = mergedRanges.get(m);
                                if (((TextSpan) element).end() <= rangeStart) {
                                    candidates.add(element);
                                }
                            }

                            Iterator iterator2 = candidates.iterator();
                            Integer maxEnd;
                            if (!iterator2.hasNext()) {
                                maxEnd = null;
                            } else {
                                maxEnd = ((TextSpan) iterator2.next()).end();
                                while (iterator2.hasNext()) {
                                    Integer candidateEnd = ((TextSpan) iterator2.next()).end();
                                    if (((Comparable) maxEnd).compareTo((Object) candidateEnd) < 0) {
                                        maxEnd = candidateEnd;
                                    }
                                }
                            }
                            int lowerBound = maxEnd != null ? maxEnd.intValue() : 0;
                            // nextSpan is the first snap span, in list order, whose end lies
                            // beyond from.
                            Iterator iterator3 = spans.iterator();
                            Object found;
                            do {
                                if (!iterator3.hasNext()) {
                                    found = null;
                                    break;
                                }
                                found = iterator3.next();
                            } while (from >= ((TextSpan) found).end());

                            TextSpan nextSpan = (TextSpan) found;
                            if (nextSpan == null) {
                                newBoundary = boundary;
                                break resolved;
                            }
                            int nextStart = nextSpan.start;
                            // inRange collects snap spans starting at or after lowerBound and
                            // before the current start, that is, the places the start may move to
                            // without crossing a neighbour.
                            ArrayList inRange = new ArrayList();
                            Iterator iterator4 = spans.iterator();
                            while (iterator4.hasNext()) {
                                Object current;
                                Object element = current = iterator4.next();
                                int spanStart = ((TextSpan) current).start;
                                if (spanStart >= lowerBound && spanStart < rangeStart) {
                                    inRange.add(element);
                                }
                            }

                            // Nothing changes when the span under the drag already starts at or
                            // after the current start, or when there is no legal place to move to.
                            if (nextStart >= rangeStart || inRange.isEmpty()) {
                                newBoundary = boundary;
                                break resolved;
                            }

                            int inRangeSize = inRange.size();
                            Object match;
                            int n = 0;
                            do {
                                if (n >= inRangeSize) {
                                    match = null;
                                    break;
                                }
                                match = inRange.get(n);
                                n++;
                            } while (((TextSpan) match).start < nextStart);
                            TextSpan firstAfter = (TextSpan) match;
                            // The new start is the first candidate at or after nextSpan's start,
                            // or the last candidate when all lie before it. Example: current start
                            // 20, neighbour ending at 8, snap spans 4-8, 10-14, 15-19 and 20-24,
                            // from 16. inRange holds 10 and 15, nextSpan is 15-19, so the start
                            // becomes 15.
                            newStart = (firstAfter == null ? (TextSpan) CollectionUtils.last(inRange) : firstAfter).start;
                        } else {
                            // When from is after to, the start moves right towards from. The range
                            // is scanned backwards from its last character for the last letter or
                            // digit so that at least that character stays inside. Example: a range
                            // from 10 to 15 with letters only at 10 and 11, and from 13, gives
                            // letterIndex 11, so the start clamps to 11.
                            int scanStart = boundary.end() - 1;
                            Iterator iterator2 = new StepRange(scanStart, rangeStart, -1).iterator();
                            Object position;
                            do {
                                ListIteratorWrapper wrapper = (ListIteratorWrapper) iterator2;
                                if (!wrapper.hasNext) {
                                    position = null;
                                    break;
                                }
                                position = wrapper.next();
                            } while (!Character.isLetterOrDigit(text.charAt(((Number) position).intValue())));
                            Integer letterIndex = (Integer) position;
                            // A range with no letter or digit is left unchanged.
                            if (letterIndex == null) {
                                newBoundary = boundary;
                                break resolved;
                            }
                            newStart = MathUtil.coerceInInt(from, rangeStart, letterIndex);
                        }
                        // TextSpan takes a start and a length here, so the end stays put while the
                        // start moves. A null from replaceSpan keeps the original range.
                        newBoundary = SpanUtils.replaceSpan(text, new TextSpan(newStart, boundary.end() - newStart));
                        if (newBoundary == null) {
                            newBoundary = boundary;
                        }
                    } else {
                        newBoundary = boundary;
                    }
                } else {
                    text.getClass();
                    boundary.getClass();
                    int rangeStart = boundary.start;
                    if (from != to) {
                        int newEnd;
                        // Mirror case for the end edge. The end moves right onto the end of a snap
                        // span, bounded by the smallest start among neighbours at or after the
                        // current end, or Integer.MAX_VALUE when there is none.
                        if (from > to) {
                            ArrayList candidates = new ArrayList();
                            int mergedSize = mergedRanges.size();
                            for (int m = 0; m < mergedSize; m++) {
                                Object element = mergedRanges.get(m);
                                if (((TextSpan) element).start >= boundary.end()) {
                                    candidates.add(element);
                                }
                            }
                            Iterator iterator2 = candidates.iterator();
                            Integer minStart;
                            if (!iterator2.hasNext()) {
                                minStart = null;
                            } else {
                                minStart = ((TextSpan) iterator2.next()).start;
                                while (iterator2.hasNext()) {
                                    Integer candidateStart = ((TextSpan) iterator2.next()).start;
                                    if (((Comparable) minStart).compareTo((Object) candidateStart) > 0) {
                                        minStart = candidateStart;
                                    }
                                }
                            }
                            int upperBound = minStart != null ? minStart.intValue() : Integer.MAX_VALUE;

                            // Scans the snap spans from the back for the last one starting before
                            // from.
                            ListIterator iterator3 = spans.listIterator(spans.size());
                            Object found;
                            do {
                                if (!iterator3.hasPrevious()) {
                                    found = null;
                                    break;
                                }
                                found = iterator3.previous();
                            } while (((TextSpan) found).start >= from);
                            TextSpan prevSpan = (TextSpan) found;
                            if (prevSpan == null) {
                                newBoundary = boundary;
                                break resolved;
                            }

                            ArrayList inRange = new ArrayList();
                            Iterator iterator4 = spans.iterator();
                            while (iterator4.hasNext()) {
                                Object current;
                                Object element = current = iterator4.next();
                                TextSpan spanItem = (TextSpan) current;
                                // Candidates end after the current end and no later than
                                // upperBound.
                                if (spanItem.end() <= upperBound && spanItem.end() > boundary.end()) {
                                    inRange.add(element);
                                }
                            }

                            // No change when the span under from does not reach past the current
                            // end, or when there is nowhere to go.
                            if (prevSpan.end() <= boundary.end() || inRange.isEmpty()) {
                                newBoundary = boundary;
                                break resolved;
                            }

                            ListIterator iterator5 = inRange.listIterator(inRange.size());
                            Object match;
                            do {
                                if (!iterator5.hasPrevious()) {
                                    match = null;
                                    break;
                                }
                                match = iterator5.previous();
                            } while (((TextSpan) match).end() > prevSpan.end());
                            TextSpan lastBefore = (TextSpan) match;
                            // Picks the last candidate ending at or before prevSpan's end, or the
                            // first candidate when all end after it. Example: current end 10, snap
                            // spans 11-14, 15-19 and 21-25, neighbour starting at 22, from 17. The
                            // candidates end at 14 and 19, prevSpan is 15-19, and the end becomes
                            // 19.
                            newEnd = (lastBefore == null ? (TextSpan) CollectionUtils.first(inRange) : lastBefore).end();
                        } else {
                            // When from is before to, the end moves left towards from. The scan
                            // runs forward from the start for the first letter or digit, so the
                            // range keeps at least that character. Example: start 10, end 15,
                            // first letter at 10, from 12 gives clamp(12, 11, 15) = 12, a range of
                            // length 2.
                            Iterator iterator2 = MathUtil.toInclusiveRange(rangeStart, boundary.end() - 1).iterator();
                            Object position;
                            do {
                                ListIteratorWrapper wrapper = (ListIteratorWrapper) iterator2;
                                if (!wrapper.hasNext) {
                                    position = null;
                                    break;
                                }
                                position = wrapper.next();
                            } while (!Character.isLetterOrDigit(text.charAt(((Number) position).intValue())));
                            Integer letterIndex = (Integer) position;
                            if (letterIndex == null) {
                                newBoundary = boundary;
                                break resolved;
                            }
                            newEnd = MathUtil.coerceInInt(from, letterIndex.intValue() + 1, boundary.end());
                        }
                        // The start is kept and only the length changes.
                        newBoundary = SpanUtils.replaceSpan(text, new TextSpan(rangeStart, newEnd - rangeStart));
                        if (newBoundary == null) {
                            newBoundary = boundary;
                        }
                    } else {
                        newBoundary = boundary;
                    }
                }
            }
            // An unchanged range reports FALSE and leaves the state untouched.
            if (newBoundary.equals(boundary)) {
                return new StatePair(state, Boolean.FALSE);
            }
            // Swaps the edited range into its slot. The ranges are then re-sorted with
            // leftBoundaryTypes and exact duplicates are dropped.
            ArrayList updated = new ArrayList(CollectionSizes.collectionSizeOrDefault(phraseSpans, 10));
            Iterator iterator2 = phraseSpans.iterator();
            int spanPos = 0;
            while (iterator2.hasNext()) {
                Object element = iterator2.next();
                int nextPos = spanPos + 1;
                if (spanPos < 0) {
                    CoroutineLauncher.throwIndexOverflow();
                    throw null;
                }
                TextSpan range2 = (TextSpan) element;
                if (spanPos == boundaryIndex) {
                    range2 = newBoundary;
                }
                updated.add(range2);
                spanPos = nextPos;
            }
            List finalSpans = CollectionUtils.toList(CollectionUtils.toSet(CollectionUtils.sortedWith(updated, leftBoundaryTypes)));
            // The phrase is written back at the selected index, with the caret on the new range
            // and active false. Only the state half of the pair is used.
            PhraseState newState = (PhraseState) rebuildWith(state, selected, PhraseSpan.copy(span, new WordList(finalSpans), null, 2), newBoundary, false, phrases).first;
            return new StatePair(newState, Boolean.TRUE);
        }
        return new StatePair(state, Boolean.FALSE);
    }

    /**
     * Builds a copy through PhraseState.copy only for an inactive state that still holds a pending
     * span. In every other case the same instance is returned.
     */
    public static PhraseState clearPending(PhraseState state) {
        if (!state.active && state.pending != null) {
            return PhraseState.copy(state, null, null, 0, false, null, 31);
        }
        return state;
    }

    /**
     * Only an active state changes: it is copied and then passed through clearPending. An inactive
     * state is returned as is.
     */
    public static PhraseState deactivate(PhraseState state) {
        if (state.active) {
            return clearPending(PhraseState.copy(state, null, null, 0, false, null, 47));
        }
        return state;
    }

    /**
     * Selects index when it lies within items. An out-of-range index, including -1, returns the
     * state unchanged.
     */
    public static PhraseState selectIndex(PhraseState state, int index) {
        state.getClass();
        if (index >= 0 && index < state.items.size()) {
            return clearPending(PhraseState.copy(state, null, index, 0, false, null, 35));
        }
        return state;
    }

    /**
     * Begins a mark at range by first finding the first item with a range overlapping it. With an
     * active valid selection, hitting that same item does nothing, and hitting no item adds or
     * trims ranges through toggleAt. Hitting another item reports TakenByOtherMark. Otherwise a
     * hit item becomes the active selection and pending span, with the caret on its overlapping
     * range, and a miss creates a new one-range phrase.
     */
    public static StepResult startPhrase(PhraseState state, TextSpan range, LockSet locks, List phrases) {
        phrases.getClass();
        List items = state.items;
        Iterator iterator = items.iterator();
        int index = 0;
        int hit;
        while (true) {
            boolean hasNext = iterator.hasNext();
            hit = -1;
            if (!hasNext) {
                index = -1;
                break;
            }
            List itemSpans = ((PhraseSpan) iterator.next()).phrase.spans;

            search: {
                // Items with no ranges are passed over. The inner break leaves the outer loop with
                // index on the first overlapping item; exhausting the list sets index to -1.
                if (itemSpans == null || !itemSpans.isEmpty()) {
                    Iterator iterator1 = itemSpans.iterator();
                    do {
                        if (!iterator1.hasNext()) {
                            break search;
                        }
                    } while (!overlaps((TextSpan) iterator1.next(), range));
                    break;
                }
            }
            index++;
        }

        Integer selected = state.selected;

        if (state.active && selected != null) {
            int size = items.size();
            int selectedIndex = selected;
            if (selectedIndex >= 0 && selectedIndex < size) {
                if (index == selected.intValue()) {
                    return new StepResult(state, MarkEvent.None, null, null, 12);
                }
                if (index == -1) {
                    return toggleAt(state, selected, range, locks, phrases);
                }
                return new StepResult(state, MarkEvent.TakenByOtherMark, null, null, 12);
            }
        }
        MarkEvent mark = MarkEvent.PhraseStarted;
        if (index >= 0) {
            PhraseSpan span = (PhraseSpan) items.get(index);
            int spanIndex = 0;
            // hit becomes the position of the first overlapping range inside that item and is used
            // as the caret, falling back to 0.
            for (TextSpan r : (List<TextSpan>) span.phrase.spans()) {
                if (overlaps(r, range)) {
                    hit = spanIndex;
                    break;
                }
                spanIndex++;
            }
            int rangeIndex = hit < 0 ? 0 : hit;
            return new StepResult(
                    PhraseState.copy(state, null, Integer.valueOf(index), rangeIndex, true, span, 3),
                    mark, null, null, 12);
        }
        // EmptyItemList.INSTANCE is passed as the reference list, and assignUniqueLabels returns
        // its input unchanged for an empty list, so no label is reused. The state is rebuilt
        // active, then copied once more before returning.
        StatePair pair = rebuildWith(state, null, new PhraseSpan(new WordList(CoroutineLauncher.listOf(range)), null), range, true, EmptyItemList.INSTANCE);
        PhraseState newState = (PhraseState) pair.first;
        PhraseSpan newPending = (PhraseSpan) pair.second;
        return new StepResult(PhraseState.copy(newState, null, null, 0, false, null, 31), mark, newPending, null, 8);
    }

    /**
     * Half-open overlap test on start and end(): ranges that only touch do not overlap. Example: a
     * from 2 to 5 and b starting at 5 gives 5 < 5 false, so there is no overlap. A b starting at 4
     * would overlap.
     */
    public static boolean overlaps(TextSpan a, TextSpan b) {
        a.getClass();
        b.getClass();
        return a.start < b.end() && b.start < a.end();
    }

    /**
     * Gives each unlabeled phrase the label of an entry in existing whose distinct ranges form an
     * equal list. Labels already in phrases, and each label handed out, go into usedLabels, so no
     * label is assigned twice. Order and labeled entries are kept. With an empty existing list,
     * the input list itself is returned.
     */
    public static List assignUniqueLabels(List phrases, List existing) {
        phrases.getClass();
        existing.getClass();
        if (existing.isEmpty()) {
            return phrases;
        }
        HashSet usedLabels = new HashSet();
        Iterator iterator = phrases.iterator();
        while (iterator.hasNext()) {
            String label = ((PhraseSpan) iterator.next()).label;
            if (label != null) {
                usedLabels.add(label);
            }
        }
        ArrayList result = new ArrayList(CollectionSizes.collectionSizeOrDefault(phrases, 10));
        for (PhraseSpan span : (List<PhraseSpan>) phrases) {
            if (span.label == null) {
                // Both sides pass through toSet then toList before comparison, so repeated ranges
                // do not block a match.
                List spanValues = CollectionUtils.toList(CollectionUtils.toSet(span.phrase.spans()));
                Iterator iterator1 = existing.iterator();
                Object found;
                PhraseSpan candidate;
                String candidateLabel;
                do {
                    if (!iterator1.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator1.next();
                    candidate = (PhraseSpan) found;
                    candidateLabel = candidate.label;
                } while (candidateLabel == null || usedLabels.contains(candidateLabel) || !CollectionUtils.toList(CollectionUtils.toSet(candidate.phrase.spans())).equals(spanValues));
                PhraseSpan match = (PhraseSpan) found;
                if (match != null) {
                    String matchLabel = match.label;
                    matchLabel.getClass();
                    usedLabels.add(matchLabel);
                    span = PhraseSpan.copy(span, null, matchLabel, 1);
                }
            }
            result.add(span);
        }
        return result;
    }

    /**
     * Deletes the item at index while keeping the selection on the same phrase. When the deleted
     * phrase's isWord() is true and some locks.phrases entry has positions equal to its ranges,
     * those ranges are returned as the fourth StepResult value; otherwise that value is null. An
     * out-of-range index returns the state unchanged.
     */
    public static StepResult removeAt(PhraseState state, int index, LockSet locks) {
        List items = state.items;
        if (index >= 0 && index < items.size()) {
            PhraseSpan span = (PhraseSpan) items.get(index);
            boolean locked = span.phrase.isWord();
            Integer selected = null;
            List lockedSpans;
            resolved:
            {
                search:
                {
                    if (locked) {
                        lockedSpans = span.phrase.spans();
                        if (locks != null) {
                            List lockedPhrases = locks.phrases;
                            if (!lockedPhrases.isEmpty()) {
                                Iterator iterator = lockedPhrases.iterator();
                                do {
                                    if (!iterator.hasNext()) {
                                        break search;
                                    }
                                } while (!((LockedPhrase) iterator.next()).positions.equals(lockedSpans));
                                break resolved;
                            }
                        }
                    }
                }
                // Reached when no lock matched, locks is null or the phrase is not isWord(). The
                // break resolved above skips this line and keeps lockedSpans.
                lockedSpans = null;
            }

            ArrayList remaining = new ArrayList();
            Iterator iterator = items.iterator();
            boolean keepActive = false;
            int itemIndex = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = itemIndex + 1;
                if (itemIndex < 0) {
                    CoroutineLauncher.throwIndexOverflow();
                    throw null;
                }
                PhraseSpan span1 = (PhraseSpan) item;
                if (itemIndex != index) {
                    remaining.add(item);
                }
                itemIndex = nextIndex;
            }


            Integer sel = state.selected;
            // A selection after the removed index shifts down by one; for example, selected 3 with
            // index 1 becomes 2. Removing the selected item itself clears the selection.
            if (sel != null && sel.intValue() != index) {
                int selValue = sel;
                int selValue1 = sel;
                selected = selValue > index ? selValue1 - 1 : selValue1;
            }
            int caret;
            // Without a selection the caret resets to 0 and the state becomes inactive. With one,
            // caret and active are carried over.
            if (selected == null) {
                caret = 0;
            } else {
                caret = state.caret;
                keepActive = state.active;
            }
            PhraseState newState = clearPending(PhraseState.copy(state, remaining, selected, caret, keepActive, null, 33));
            return new StepResult(newState, null, null, lockedSpans, 6);
        }
        return new StepResult(state, null, null, null, 14);
    }

    /**
     * Handles a move over range. With an active valid selection it defers to toggleAt. When range
     * hits no item but hits a SnapshotEntry in store, the entry's spans become a new phrase that
     * absorbs overlapping non-word items. A hit on an item selects it, or, if it is already
     * selected, removes it or moves the caret. A miss on both makes a new one-range phrase.
     */
    public static StepResult handleMove(PhraseState state, TextSpan range, SnapshotStore store, LockSet locks, List phrases) {
        List items = state.items;
        store.getClass();
        phrases.getClass();
        Integer sel = state.selected;
        if (state.active && sel != null) {
            int size = items.size();
            int selValue = sel;
            if (selValue >= 0 && selValue < size) {
                return toggleAt(state, sel, range, locks, phrases);
            }
        }
        Iterator iterator = items.iterator();
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            List itemSpans = ((PhraseSpan) iterator.next()).phrase.spans;
            search:
            {
                if (itemSpans == null || !itemSpans.isEmpty()) {
                    Iterator iterator1 = itemSpans.iterator();
                    do {
                        if (!iterator1.hasNext()) {
                            break search;
                        }
                    } while (!overlaps((TextSpan) iterator1.next(), range));
                    break;
                }
            }
            index++;
        }

        MarkEvent mark = MarkEvent.Tick;
        if (index < 0) {
            // Finds the first store entry with a range overlapping range, using the same half-open
            // test as overlaps(). Entries without ranges are skipped.
            Iterator iterator1 = store.entries.iterator();
            Object found;
            scan:
            while (true) {
                if (!iterator1.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator1.next();
                ArrayList entryRanges = ((SnapshotEntry) found).ranges;
                if (entryRanges.isEmpty()) {
                    continue;
                }

                int rangeCount = entryRanges.size();
                int r = 0;
                TextSpan candidate;
                do {
                    if (r >= rangeCount) {
                        continue scan;
                    }
                    Object element = entryRanges.get(r);
                    r++;
                    candidate = (TextSpan) element;
                    candidate.getClass();
                } while (candidate.start >= range.end() || range.start >= candidate.end());
                break;
            }
            SnapshotEntry entry = (SnapshotEntry) found;
            if (entry != null) {
                List entrySpans = entry.spans;

                // matching holds every item whose isWord() is false and that has a range
                // overlapping one of the entry's spans. continue outer adds each item at most
                // once.
                ArrayList matching = new ArrayList();
                Iterator iterator2 = items.iterator();
                outer:
                while (iterator2.hasNext()) {
                    Object current;
                    Object element = current = iterator2.next();
                    PhraseSpan span = (PhraseSpan) current;
                    if (!span.phrase.isWord()) {
                        List itemSpans = span.phrase.spans;
                        if (itemSpans == null || !itemSpans.isEmpty()) {
                            for (TextSpan r1 : (List<TextSpan>) itemSpans) {
                                if (!entrySpans.isEmpty()) {
                                    Iterator iterator3 = entrySpans.iterator();
                                    while (iterator3.hasNext()) {
                                        if (overlaps((TextSpan) iterator3.next(), r1)) {
                                            matching.add(element);
                                            continue outer;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // The new phrase inherits the first non-null label among the absorbed items, or
                // none.
                String matchLabel;
                int matchCount = matching.size();
                int m = 0;
                do {
                    if (m >= matchCount) {
                        matchLabel = null;
                        break;
                    }
                    Object element = matching.get(m);
                    m++;
                    matchLabel = ((PhraseSpan) element).label;
                } while (matchLabel == null);
                ArrayList others = new ArrayList();
                Iterator iterator3 = items.iterator();
                while (iterator3.hasNext()) {
                    Object current;
                    Object element = current = iterator3.next();
                    if (!matching.contains((PhraseSpan) current)) {
                        others.add(element);
                    }
                }


                // The absorbed items are replaced by one phrase built from the entry spans, sorted
                // and deduplicated. The list is re-sorted with rightBoundaryTypes and labels are
                // reused from phrases.
                WordList wordList = new WordList(CollectionUtils.toList(CollectionUtils.toSet(CollectionUtils.sortedWith(entrySpans, leftBoundaryTypes))));
                PhraseSpan newSpan = new PhraseSpan(wordList, matchLabel);
                List merged = assignUniqueLabels(CollectionUtils.sortedWith(CollectionUtils.plus(others, newSpan), rightBoundaryTypes), phrases);
                // The new phrase is found again by equal ranges, so any label assigned above is
                // picked up. It becomes the selection with caret 0, and the state stays inactive.
                Iterator iterator4 = merged.iterator();
                int mergedIndex = 0;
                while (true) {
                    if (!iterator4.hasNext()) {
                        mergedIndex = -1;
                        break;
                    }
                    if (((PhraseSpan) iterator4.next()).phrase.spans().equals(wordList.spans())) {
                        break;
                    }
                    mergedIndex++;
                }


                Number number = mergedIndex;
                if (mergedIndex < 0) {
                    number = null;
                }
                PhraseSpan resolvedSpan;
                if (number == null || (resolvedSpan = (PhraseSpan) merged.get(number.intValue())) == null) {
                    resolvedSpan = newSpan;
                }

                Integer mergedSelected = mergedIndex;
                PhraseState newState = clearPending(PhraseState.copy(state, merged, mergedIndex >= 0 ? mergedSelected : null, 0, false, null, 33));
                return new StepResult(newState, mark, resolvedSpan, null, 8);
            }
        }

        if (index >= 0) {
            PhraseSpan span = (PhraseSpan) items.get(index);
            Iterator iterator1 = span.phrase.spans().iterator();
            // rangeIndex is the first range of the hit item that overlaps range, or 0 if none
            // does.
            int rangeIndex = 0;
            while (true) {
                if (!iterator1.hasNext()) {
                    rangeIndex = -1;
                    break;
                }
                if (overlaps((TextSpan) iterator1.next(), range)) {
                    break;
                }
                rangeIndex++;
            }
            if (rangeIndex < 0) {
                rangeIndex = 0;
            }


            // Moving over the already selected item removes a non-word phrase. A word phrase only
            // moves its caret to the hit range, and an unchanged caret reports MarkEvent.None.
            if (sel != null && sel.intValue() == index) {
                if (!span.phrase.isWord()) {
                    return StepResult.normalize(removeAt(state, index, locks));
                }
                if (state.caret != rangeIndex) {
                    return new StepResult(PhraseState.copy(state, null, null, rangeIndex, false, null, 55), mark, null, null, 12);
                }
                return new StepResult(state, MarkEvent.None, null, null, 12);
            }
            // Selecting a different item leaves the state inactive, with the caret on the hit
            // range.
            return new StepResult(clearPending(PhraseState.copy(state, null, Integer.valueOf(index), rangeIndex, false, null, 35)), mark, null, null, 12);
        }

        // Neither an item nor a store entry was hit, so a new single-range phrase is inserted and
        // selected but left inactive, with labels reused from phrases.
        StatePair pair = rebuildWith(state, null, new PhraseSpan(new WordList(CoroutineLauncher.listOf(range)), null), range, false, phrases);
        PhraseState newState = (PhraseState) pair.first;
        PhraseSpan newPending = (PhraseSpan) pair.second;
        return new StepResult(newState, mark, newPending, null, 8);
    }

    /**
     * Flips range within the phrase at index. If any of its ranges overlap range, all overlapping
     * ones are removed, and the phrase is deleted through removeAt when none are left. Otherwise
     * range is added unless a range of another phrase overlaps it, which yields TakenByOtherMark.
     * A changed phrase is rebuilt active and returned as pending.
     */
    public static StepResult toggleAt(PhraseState state, int index, TextSpan range, LockSet locks, List phrases) {
        List items = state.items;
        PhraseSpan span = (PhraseSpan) CollectionUtils.getOrNull(index, items);
        // A missing item reports MarkEvent.None with the state unchanged.
        if (span == null) {
            return new StepResult(state, MarkEvent.None, null, null, 12);
        }


        List spans = span.phrase.spans();
        boolean empty = spans.isEmpty();
        MarkEvent mark = MarkEvent.Tick;
        if (!empty) {
            Iterator iterator = spans.iterator();
            while (iterator.hasNext()) {
                if (overlaps((TextSpan) iterator.next(), range)) {
                    ArrayList remainingSpans = new ArrayList();
                    Iterator iterator1 = spans.iterator();
                    while (iterator1.hasNext()) {
                        Object current;
                        Object element = current = iterator1.next();
                        if (!overlaps((TextSpan) current, range)) {
                            remainingSpans.add(element);
                        }
                    }

                    if (remainingSpans.isEmpty()) {
                        return StepResult.normalize(removeAt(state, index, locks));
                    }

                    PhraseSpan updatedSpan = PhraseSpan.copy(span, new WordList(remainingSpans), null, 2);
                    // The caret moves to the last remaining range.
                    StatePair pair = rebuildWith(state, index, updatedSpan, (TextSpan) CollectionUtils.last(remainingSpans), true, phrases);
                    PhraseState newState = (PhraseState) pair.first;
                    PhraseSpan newPending = (PhraseSpan) pair.second;
                    return new StepResult(newState, mark, newPending, null, 8);
                }
            }
        }

        // The range may not be added if another phrase already covers it.
        items.getClass();
        // Each entry carries both index and value, which lets the phrase being edited be skipped
        // in the overlap check.
        IndexedItems indexed = new IndexedItems(new IteratorProvider(items, (byte) 13), (byte) 0);
        if (!((Object) indexed instanceof Collection) || !((Collection) (Object) indexed).isEmpty()) {
            Iterator iterator = indexed.iterator();
            while (true) {
                IndexedItemIterator indexedIterator = (IndexedItemIterator) iterator;
                if (!indexedIterator.source.hasNext()) {
                    break;
                }
                IndexedItem entry = (IndexedItem) indexedIterator.next();
                int entryIndex = entry.index;
                PhraseSpan other = (PhraseSpan) entry.value;
                if (entryIndex != index) {
                    List otherSpans = other.phrase.spans;
                    if (otherSpans != null && otherSpans.isEmpty()) {
                        continue;
                    }
                    Iterator iterator1 = otherSpans.iterator();
                    while (iterator1.hasNext()) {
                        if (overlaps((TextSpan) iterator1.next(), range)) {
                            return new StepResult(state, MarkEvent.TakenByOtherMark, null, null, 12);
                        }
                    }
                }
            }
        }
        // The new range is appended, sorted with leftBoundaryTypes and deduplicated, and the caret
        // is placed on it.
        List extendedSpans = CollectionUtils.toList(CollectionUtils.toSet(CollectionUtils.sortedWith(CollectionUtils.plus(spans, range), leftBoundaryTypes)));
        PhraseSpan updatedSpan = PhraseSpan.copy(span, new WordList(extendedSpans), null, 2);
        StatePair pair = rebuildWith(state, index, updatedSpan, range, true, phrases);
        PhraseState newState = (PhraseState) pair.first;
        PhraseSpan newPending = (PhraseSpan) pair.second;
        return new StepResult(newState, mark, newPending, null, 8);
    }

    /**
     * Puts span back into the list and recomputes the selection. A valid index removes that item
     * first, so span replaces it; with a null or out-of-range index, span is added as an extra
     * item. The list is re-sorted with rightBoundaryTypes and labels are reused from phrases.
     * Returns the new state and the list element that carries span's ranges.
     */
    public static StatePair rebuildWith(PhraseState state, Integer index, PhraseSpan span, TextSpan focus, boolean active, List phrases) {
        // Duplicate ranges are dropped up front, and this same list is what the phrase is located
        // by after sorting.
        WordList normalizedPhrase = new WordList(CollectionUtils.toList(CollectionUtils.toSet(span.phrase.spans())));
        Integer focusIndex = null;
        PhraseSpan resolvedSpan = PhraseSpan.copy(span, normalizedPhrase, null, 2);
        boolean inactive = false;
        List kept;
        if (index != null) {
            int size = state.items.size();
            int indexValue = index;
            if (indexValue >= 0 && indexValue < size) {
                Iterable items = state.items;
                ArrayList filtered = new ArrayList();
                kept = filtered;
                int itemIndex = 0;
                for (Object item : items) {
                    int nextIndex = itemIndex + 1;
                    if (itemIndex < 0) {
                        CoroutineLauncher.throwIndexOverflow();
                        throw null;
                    }
                    PhraseSpan span1 = (PhraseSpan) item;
                    if (itemIndex != index.intValue()) {
                        filtered.add(item);
                    }
                    itemIndex = nextIndex;
                }
            } else {
                kept = state.items;
            }
        } else {
            kept = state.items;
        }
        List merged = assignUniqueLabels(CollectionUtils.sortedWith(CollectionUtils.plus(kept, resolvedSpan), rightBoundaryTypes), phrases);
        Iterator iterator = merged.iterator();
        int mergedIndex = 0;
        while (true) {
            if (!iterator.hasNext()) {
                mergedIndex = -1;
                break;
            }
            // Locates the phrase by equal range lists. If another item already has identical
            // ranges, the first of them in sorted order is found.
            if (((PhraseSpan) iterator.next()).phrase.spans().equals(resolvedSpan.phrase.spans())) {
                break;
            }
            mergedIndex++;
        }
        Integer mergedSelected = mergedIndex;
        if (mergedIndex < 0) {
            mergedSelected = null;
        }
        // The element from the merged list is returned so that any label given by
        // assignUniqueLabels is kept.
        if (mergedSelected != null) {
            PhraseSpan existing = (PhraseSpan) merged.get(mergedSelected.intValue());
            if (existing != null) {
                resolvedSpan = existing;
            }
        }
        int caret;
        // The caret is the position of focus among the phrase's ranges, or 0 when focus is null or
        // absent; focus equal to the second range gives caret 1.
        if (focus != null) {
            int position = resolvedSpan.phrase.spans().indexOf(focus);
            Integer boxedPosition = position;
            if (position >= 0) {
                focusIndex = boxedPosition;
            }
            if (focusIndex != null) {
                caret = focusIndex;
            } else {
                caret = 0;
            }
        } else {
            caret = 0;
        }
        // The state is active only when active was requested and the phrase was found in the
        // merged list.
        PhraseState newState = clearPending(PhraseState.copy(state, merged, mergedSelected, caret, active && mergedSelected != null ? true : inactive, null, 33));
        return new StatePair(newState, resolvedSpan);
    }
}
