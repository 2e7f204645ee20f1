/*
 * Builds a sorted phrase list and lookup tables from draft entries and stored definition pages,
 * then keeps three observable values: the phrase state, a map of per-key lookup marks, and a
 * render snapshot. The constructor computes the initial selected index and starts lookups for
 * phrases that have no stored matches, plus an optional restore job and a cache-load job.
 * applyAction runs a reducer on the current state, merges its pending items into the selection,
 * and republishes the render snapshot when the state changed. addPending and refreshPhrase decide
 * whether a phrase needs a new lookup, and computeDiff compares the current phrases with those
 * captured at construction.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlinx.coroutines.Job;

/**
 * Holds the phrase selection state of one text and launches the lookups for its phrases.
 */
public final class PhraseTracker {

    /**
     * The constructor never assigns this, so publishRender passes null until a caller sets it.
     */
    public PhraseTheme theme;
    public final CoroutineScope scope;
    public final String input;
    public final PhraseObserver observer;
    public final PhraseSink sink;
    public final LruBitmapCache prefetch;
    public final Function2 content;
    public final Invokable transform;
    /**
     * Drafts that have at least one part, with duplicate parts removed and sorted by
     * PhraseMarkers.COMPARATOR; computeDiff uses this list as the baseline.
     */
    public final List<PhraseEntry> phrases;
    /**
     * Maps each phrase to its distinct parts as they were at construction; refreshPhrase compares
     * current parts against this to decide whether a lookup is still valid.
     */
    public final Map indexByPhrase;
    /**
     * Maps a key to the DefinitionList built from its stored page; a key is present only if its
     * page had at least one non-blank definition.
     */
    public final Map matchesByPhrase;
    public final List graphemes;
    public final MutableValueFlow stateHolder;
    public final ValueFlowAdapter stateFlow;
    /**
     * Map from lookup key to MarkState; addPending writes MarkActive here before it launches a
     * lookup.
     */
    public final MutableValueFlow markHolder;
    public final ValueFlowAdapter markFlow;
    /**
     * Starts empty and only grows, through the union in applyAction; both sets are passed to
     * buildSuggestions on every publish.
     */
    public Set selection;
    public Set lastSelection;
    /**
     * True when no restore source was given.
     */
    public boolean isNew;
    public final MutableValueFlow renderState;
    public final ValueFlowAdapter renderStateFlow;
    public KeyLookup restoreJob;
    public KeyLookup updateJob;

    public PhraseTracker(CoroutineScope scope,
                  String input, List<PhraseEntry> drafts, String selectedPhrase,
                  Map<String, List<WordDefinitionEntity>> existing,
                  PhraseObserver observer, PhraseSink sink, LruBitmapCache prefetch,
                  RestoreSource restoreSource,
                  Function2 content,
                  Invokable transform) {
        this.scope = scope;
        this.input = input;
        this.observer = observer;
        this.sink = sink;
        this.prefetch = prefetch;
        this.content = content;
        this.transform = transform;

        // Drafts with no parts are dropped entirely and never reach the state, index or diff.
        List<PhraseEntry> withParts = new ArrayList<>();
        for (PhraseEntry msg : drafts) {
            if (!msg.span.parts.isEmpty()) {
                withParts.add(msg);
            }
        }
        List<PhraseEntry> trimmed = new ArrayList<>(CollectionSizes.sizeOrDefault(withParts, 10));
        for (PhraseEntry msg : withParts) {
            // Each kept draft is copied with its parts deduplicated, so later comparisons of
            // distinct parts line up with this list.
            trimmed.add(PhraseEntry.copy(msg, new WordList(CollectionUtils.toList(CollectionUtils.distinct(msg.span.parts()))), null, 2));
        }
        phrases = CollectionUtils.sortedWith(trimmed, PhraseMarkers.COMPARATOR);

        List<Pair> indexEntries = new ArrayList<>();
        for (PhraseEntry p : phrases) {
            String phrase = p.phrase;
            if (phrase != null) {
                // Entries without a phrase are left out of the index, so refreshPhrase always
                // relaunches lookups for them.
                indexEntries.add(new Pair(phrase, CollectionUtils.toList(CollectionUtils.distinct(p.span.parts()))));
            }
        }
        indexByPhrase = PairMaps.toMap(indexEntries);

        List<Pair> pageEntries = new ArrayList<>();
        for (Map.Entry<String, List<WordDefinitionEntity>> entry : existing.entrySet()) {
            String key = entry.getKey();
            List<WordDefinitionEntity> page = entry.getValue();
            if (page.isEmpty()) {
                continue;
            }
            List<Definition> definitions = new ArrayList<>();
            for (WordDefinitionEntity entity : page) {
                String text = entity.definition;
                // Definitions that are null or blank are skipped; a page made only of blank
                // definitions ends with an empty list and gets no map entry.
                if (text == null || StringHelpers.isBlank(text)) {
                    continue;
                }
                // Prefer the first non-blank label
                String label = entity.label;
                if (label == null || StringHelpers.isBlank(label)) {
                    label = entity.altLabel;
                    if (label == null || StringHelpers.isBlank(label)) {
                        label = entity.fallbackLabel;
                        // If all three labels are blank, the definition is stored with a null
                        // label.
                        if (label == null || StringHelpers.isBlank(label)) {
                            label = null;
                        }
                    }
                }
                Integer order = entity.order;
                // A missing order is stored as 0.
                definitions.add(new Definition(entity.id, label, text, entity.source, order != null ? order.intValue() : 0, entity.extras));
            }
            if (!definitions.isEmpty()) {
                pageEntries.add(new Pair(key, new DefinitionList(definitions)));
            }
        }
        matchesByPhrase = PairMaps.toMap(pageEntries);

        graphemes = CursorColumns.toGraphemes(input);

        // Finds the first phrase equal to selectedPhrase, e.g. "b" in [a, b] gives 1; if it is
        // absent or null, the index is 0 for a non-empty list and null for an empty one.
        int selectedIndex = -1;
        if (selectedPhrase != null) {
            for (int i = 0; i < phrases.size(); i++) {
                if (Comparisons.areEqual(phrases.get(i).phrase, selectedPhrase)) { selectedIndex = i; break; }
            }
        }
        Integer idx;
        if (selectedIndex >= 0) {
            idx = selectedIndex;
        } else if (CoroutineLauncher.copyOf(phrases).isEmpty()) {
            idx = null;
        } else {
            idx = 0;
        }
        stateHolder = ContextActions.srgbToXyzMatrix(new PhraseState(input, phrases, idx, 0, false, null));
        stateFlow = InsertionAdapter.wrap(stateHolder);

        markHolder = ContextActions.srgbToXyzMatrix(MarkDefaults.EMPTY);
        markFlow = InsertionAdapter.wrap(markHolder);

        // Both selections start as the same empty set.
        lastSelection = selection = NoResult.EMPTY;

        this.isNew = restoreSource == null;
        renderState = ContextActions.srgbToXyzMatrix(StoreSnapshot.EMPTY);
        renderStateFlow = InsertionAdapter.wrap(renderState);

        // A lookup is started for every phrase without stored matches; a phrase with a null key
        // always gets one.
        for (PhraseEntry p : phrases) {
            String phrase = p.phrase;
            if (phrase != null && matchesByPhrase.get(phrase) != null) {
                continue;
            }
            addPending(p, false);
        }

        if (restoreSource != null) {
            restoreJob = CoroutineLauncher.launch(this.scope, null, new WordInsertJob(restoreSource, this, null, (byte) 26), 3);
        }

        LruBitmapCache cache = this.prefetch;
        // The cache-load job runs only when a prefetch cache exists and the input is not blank.
        if (cache != null && !StringHelpers.isBlank(this.input)) {
            Job previousJob = this.updateJob;
            if (previousJob != null) previousJob.cancel(null);
            updateJob = CoroutineLauncher.launch(this.scope, null, new CacheLoadJob(cache, this, null, (byte) 2), 3);
        }
    }

    /**
     * The action receives the current state and returns the next state, pending items, an optional
     * phrase to refresh and a kind. The state is written, and the render republished, only when
     * the next state differs from the previous one. The refresh happens after that write, so it
     * sees the new state.
     */
    public final MarkResult applyAction(Invokable action) {
        PhraseState previous = (PhraseState) stateHolder.getValue();
        ActionResult result = (ActionResult) action.invoke(previous);
        List pending = result.pending;
        PhraseState next = result.state;

        if (pending != null) {
            selection = SetOperations.union(selection, (Iterable) SetOperations.asIterable(pending));
        }
        if (!Comparisons.areEqual(next, previous)) {
            stateHolder.setValue(next);
            publishRender();
        }
        PhraseEntry phrase = result.phrase;
        if (phrase != null) refreshPhrase(phrase);

        // Maps result kinds by ordinal: 0 Tick, 1 PhraseStarted, 2 TakenByOtherMark, 3 None.
        switch (result.kind.ordinal()) {
            case 0:
                return MarkResult.Tick;
            case 1:
                return MarkResult.PhraseStarted;
            case 2:
                return MarkResult.TakenByOtherMark;
            case 3:
                return MarkResult.None;
            default:
                Check.unreachable();
                return null;
        }
    }

    /**
     * Labels the current phrases against the original list, then sorts each labeled phrase by its
     * key. A key that was not in the original list is created. A key whose distinct parts match
     * the original is unchanged; otherwise it is updated. Original phrases whose key no labeled
     * phrase carries are removed. Example: original a:[x] and b:[y], current a:[x,z] and c:[w],
     * giving a updated, c created and b removed.
     */
    public final DiffResult computeDiff() {
        MarkerSettings settings = PhraseMarkers.SETTINGS;
        List current = ((PhraseState) stateHolder.getValue()).phrases;
        List<PhraseEntry> labeled = PhraseMarkers.assignUniqueLabels(current, phrases);
        List<Pair> previousEntries = new ArrayList<>();
        for (PhraseEntry p : phrases) {
            if (p.phrase != null) previousEntries.add(new Pair(p.phrase, p));
        }
        Map previous = PairMaps.toMap(previousEntries);
        Set<String> labels = new HashSet<>();
        for (PhraseEntry p : labeled) {
            if (p.phrase != null) labels.add(p.phrase);
        }

        List<PhraseEntry> unchanged = new ArrayList<>();
        List<PhraseEntry> updated = new ArrayList<>();
        List<PhraseEntry> created = new ArrayList<>();
        for (PhraseEntry p : labeled) {
            String key = p.phrase;
            PhraseEntry initial = key != null ? (PhraseEntry) previous.get(key) : null;
            if (initial == null) {
                created.add(PhraseEntry.copy(p, null, null, 1));
            } else if (CollectionUtils.toList(CollectionUtils.distinct(p.span.parts())).equals(CollectionUtils.toList(CollectionUtils.distinct(initial.span.parts())))) {
                unchanged.add(p);
            } else {
                updated.add(p);
            }
        }
        List<PhraseEntry> removedList = new ArrayList<>();
        for (PhraseEntry p : phrases) {
            String phrase = p.phrase;
            if (phrase != null && !labels.contains(phrase)) removedList.add(p);
        }
        return new DiffResult(labeled, unchanged, updated, created, removedList);
    }

    public final void rollback() {
        PhraseState current = (PhraseState) stateHolder.getValue();
        // Does nothing unless the state is active, so repeated calls after the first are no-ops.
        if (!current.active) return;
        PhraseState cleared = PhraseMarkers.deactivate(current);
        stateHolder.replace(null, cleared);
        Number selectedIndex = cleared.selectedIndex;
        if (selectedIndex != null) {
            // The selected phrase is read by index from the cleared state; an index out of range
            // yields null and no refresh.
            PhraseEntry selected = (PhraseEntry) CollectionUtils.getOrNull(selectedIndex.intValue(), cleared.phrases);
            if (selected != null) refreshPhrase(selected);
        }
        publishRender();
    }

    /**
     * Returns without work when there is no observer or the key derived from the span and input is
     * empty. An existing mark other than MarkUnset blocks a second lookup unless force is set.
     */
    public final void addPending(PhraseEntry phrase, boolean force) {
        PhraseObserver observer = this.observer;
        if (observer == null) return;
        String key = TextHelpers.keyFor(phrase.span, input);
        if (key.isEmpty()) return;
        MarkState existingEntry = (MarkState) ((Map) markHolder.getValue()).get(key);
        if (!force && existingEntry != null && !existingEntry.equals(MarkUnset.INSTANCE)) return;
        // Mark the key as active before launching the lookup
        Object currentMarks;
        Map nextMarks;
        // Compare-and-set loop: if another writer changed the marks between read and write, the
        // copy is rebuilt from the newer map, so no concurrent key is lost.
        do {
            currentMarks = markHolder.getValue();
            Map marks = (Map) currentMarks;
            MarkState active = MarkActive.INSTANCE;
            if (marks.isEmpty()) {
                // The first key gets a singleton map; later keys are copied into a LinkedHashMap
                // that keeps insertion order.
                nextMarks = Collections.singletonMap(key, active);
            } else {
                AbstractMap copy = new LinkedHashMap<>(marks);
                copy.put(key, active);
                nextMarks = copy;
            }
        } while (!markHolder.compareAndSet(currentMarks, nextMarks));
        CoroutineLauncher.launch(scope, null, new AddPendingJob(this, observer, key, force, null), 3);
    }

    public final void refreshPhrase(PhraseEntry phrase) {
        String key = phrase.phrase;
        // A lookup is skipped only when the key exists, its distinct parts still equal those
        // indexed at construction, and stored matches exist.
        if (key != null
                && Comparisons.areEqual(indexByPhrase.get(key), CollectionUtils.toList(CollectionUtils.distinct(phrase.span.parts())))
                && matchesByPhrase.get(key) != null) {
            return;
        }
        // Not forced, so a key that is already marked still does not start a second lookup.
        addPending(phrase, false);
    }

    public final void publishRender() {
        PhraseState state = (PhraseState) stateHolder.getValue();
        // Rebuilds the whole snapshot from the input, theme, current state, isNew flag and both
        // selections, then emits it through renderState.
        StoreSnapshot builtState = CommonUtils.buildSuggestions(input, theme, state.snapshot(), isNew, selection, lastSelection);
        renderState.setValue(builtState);
    }
}
