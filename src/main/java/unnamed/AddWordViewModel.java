/*
 * Backs a screen where the user enters a text and then picks marks, each a group of text ranges
 * inside it. All screen state lives in one SearchState held by stateFlow. Each mutator builds a
 * new copy inside a compareAndSet retry loop, then calls saveDraft to write it to storage under
 * "add_word_draft" and updateResults to rebuild the suggestions in resultsFlow. The constructor
 * restores that draft, or builds a fresh state from the prefilled text and image. startSearch
 * launches a QueryJob for the current query, and updateResults shows nothing until wordList is
 * present for that same query. recordWordUsage keeps a per-word usage map in suggestionsFlow, and
 * onCleared deletes the camera files the model left behind.
 */
package unnamed;

import java.io.File;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Mutable fields below (wordList, the two sets, lastQuery, searchJob, imageBytes) are plain fields
 * read and written outside the compareAndSet loops that guard stateFlow.
 */
public final class AddWordViewModel extends BaseViewModel {
    /**
     * Holds the draft under "add_word_draft" and the vision source under "add_word_vision_source",
     * and is read for "add_word_pending_camera" when the model is cleared.
     */
    public final KeyValueStore storage;
    public final ContextRepository repository;
    public final ImageLoader dispatcherMain;
    public final ImageSource ioDispatcher;
    public final ValueConsumer defaultDispatcher;
    /**
     * When null, startSearch returns at once, so no search ever runs and the suggestions stay
     * empty.
     */
    public final TextRecognizer recognizer;
    public final ImageHandler cameraSource;
    public final ValueConsumer visionSource;
    /**
     * True only when prefillQuery is non-null and not blank; with no restored draft it makes the
     * screen open in Pick mode, and it is copied to isEditing.
     */
    public final boolean isNewWord;

    /**
     * Single source of screen state; every writer replaces the whole SearchState through
     * compareAndSet, so a concurrent change makes the loop recompute from the fresh value instead
     * of being overwritten.
     */
    public final MutableStateFlow stateFlow;
    public final StateFlow state;
    /**
     * Map from a mark's joined word key to its Usage; starts as the empty map and is only
     * replaced, never mutated, by recordWordUsage.
     */
    public final MutableStateFlow suggestionsFlow;
    public final StateFlow suggestions;
    public final MutableStateFlow loadingFlow;
    public final StateFlow loading;

    /**
     * Search result for lastQuery; startSearch sets it to null before each new search, and
     * updateResults yields SuggestionState.EMPTY while it is null.
     */
    public WordTokens wordList;
    /**
     * Range lists of word entries that updateResults must not suggest; removeMark adds to it, and
     * startSearch resets both sets to the shared empty set.
     */
    public Set selectedSet;
    /**
     * Passed with the query to ExclusionFilter in the candidate pipeline of updateResults.
     */
    public Set exclusionSet;
    /**
     * Chooses whether updateResults also suggests entries flagged partial and builds the candidate
     * list; true when the constructor got no saved settings.
     */
    public boolean shouldUseTicks;
    /**
     * Query of the latest launched search; startSearch skips a query equal to it, and
     * updateResults only produces suggestions while the state's query still equals it.
     */
    public String lastQuery;
    /**
     * Cancelled before a new search is launched, so only the newest QueryJob stays active.
     */
    public LaunchedJob searchJob;
    /**
     * Makes saveDraft log only its first failure for this model's lifetime.
     */
    public boolean draftErrorLogged;
    /**
     * Written only by updateResults with setValue, so the last computed SuggestionState wins.
     */
    public final MutableStateFlow resultsFlow;
    public final StateFlow results;

    public final MutableStateFlow visionFlow;
    public final StateFlow visionLoaded;
    /**
     * Restored from storage in the constructor, changed by setVisionSource, and its file is
     * deleted in onCleared.
     */
    public final MutableStateFlow visionSourceFlow;
    public final StateFlow visionSourceState;
    public final MutableStateFlow cameraFlow;
    public final StateFlow cameraState;

    // The screen's names for the flows above (uiState = state, previewUrls = the look-ups by mark,
    // pickLoading = loading, pendingImage = the photo waiting to be read), and the flows that only
    // the screen reads: whether the last save failed, the preview of the photo being read, and
    // the last mark result to give feedback for.
    public final StateFlow uiState;
    public final StateFlow previewUrls;
    public final StateFlow pickLoading;
    public final StateFlow pendingImage;
    public final MutableStateFlow saveFailed;
    public final MutableStateFlow imagePreview;
    public final MutableStateFlow markEvents;
    /** Opened with a text to start from (a shared or selected text): the screen edits that text. */
    public final boolean isEditing;

    /**
     * Raw bytes of the current image when it is an ImageBytes, otherwise null; set in the
     * constructor and in setImage, kept apart from the state that is saved as a draft.
     */
    public byte[] imageBytes;
    public List pendingMarks;
    public String pendingQuery;

    /**
     * One JSON codec for both stored entries: the SearchState draft and the CameraFile vision
     * source.
     */
    public static final JsonCodec DRAFT_SERIALIZER = Timeouts.create(new ByteWrapper((byte) 9));

    /**
     * Ordering applied to a mark's ranges before duplicates are dropped, both in applyQuery and in
     * toggleMark.
     */
    public static final Set2 TRIM_PUNCTUATION_FILTERS = Channels.of(new ByteWrapper((byte) 10), new ByteWrapper((byte) 11));

    /**
     * Ordering of the whole mark list; placeMark re-sorts by it every time it inserts a mark.
     */
    public static final Set2 SPLIT_PATTERNS = Channels.of(new ByteWrapper((byte) 12), new ByteWrapper((byte) 13));

    /** The order of the marks (SPLIT_PATTERNS under the name the mark handler sorts by). */
    public static final Set2 MARK_ORDER = SPLIT_PATTERNS;

    /** The key this model is kept under in its owner's store. */
    public static final ViewModelKey KEY = new ViewModelKey(AddWordViewModel.class);

    /**
     * The order matters: stateFlow and suggestionsFlow must exist before the restored marks are
     * recorded, and the state must be final before deciding on a search or a gallery save.
     */
    public AddWordViewModel(
            KeyValueStore storage,
            ContextRepository repository,
            ImageLoader dispatcherMain,
            String prefillQuery,
            ImageBytes initialImage,
            String pickedFilePath,
            ImageHandler saveImageToGallery,
            ImageSource ioDispatcher,
            ValueConsumer defaultDispatcher,
            TextRecognizer recognizer,
            SettingEntry savedState,
            ImageHandler cameraSource,
            ValueConsumer visionSource) {
        super();
        this.storage = storage;
        this.repository = repository;
        this.dispatcherMain = dispatcherMain;
        this.ioDispatcher = ioDispatcher;
        this.defaultDispatcher = defaultDispatcher;
        this.recognizer = recognizer;
        this.cameraSource = cameraSource;
        this.visionSource = visionSource;
        // The null check comes first, so a null prefill counts as blank and gives false.
        this.isNewWord = !(prefillQuery == null || StringUtil.isBlank(prefillQuery));

        // Any failure in decoding or casting the draft is caught and turns into null, so a corrupt
        // draft falls back to a fresh state instead of failing construction.
        String wrapperEntry = (String) storage.get("add_word_draft");
        JsonCodec json = DRAFT_SERIALIZER;
        SearchState restored;
        if (wrapperEntry != null) {
            Object decoded;
            try {
                decoded = (SearchState) json.decodeFromString((Codec) SearchState.Companion.serializer(), wrapperEntry);
            } catch (Throwable ex) {
                decoded = new FailureResult(ex);
            }
            restored = (SearchState) (decoded instanceof FailureResult ? null : decoded);
        } else {
            restored = null;
        }

        EmptyItemList emptyList = EmptyItemList.INSTANCE;
        SearchState astValue;
        if (restored != null) {
            Integer idx = restored.selectedIndex;
            List markList = restored.marks;
            int intVal;
            // A stored selection outside the restored marks is dropped; for example index 3 with
            // two marks becomes null.
            if (idx == null || (intVal = idx.intValue()) < 0 || intVal >= markList.size()) {
                idx = null;
            }
            int rangeIndex;
            if (idx != null) {
                int stored = restored.rangeIndex;
                // The range cursor is clamped into the selected mark; a stored 5 on a mark with
                // three ranges becomes 2, and a mark with no ranges gives an upper bound of 0
                // rather than -1.
                int lastIdx = ((Mark) markList.get(idx)).getRanges().size() - 1;
                rangeIndex = CursorUtil.clamp(stored, 0, lastIdx < 0 ? 0 : lastIdx);
            } else {
                rangeIndex = 0;
            }
            boolean clearPick;
            // Editing, and with it the backup mark, is kept only if the draft was editing and its
            // selection survived the check above.
            if (restored.editing && idx != null) {
                clearPick = true;
            } else {
                clearPick = false;
            }
            Mark pendingMark = restored.backup;
            // bits set in the mask keep the current field values
            astValue = SearchState.copy(
                    restored,
                    null,
                    null,
                    null,
                    idx,
                    rangeIndex,
                    clearPick,
                    null,
                    clearPick ? pendingMark : null,
                    71);
        } else {
            SearchMode launchMode = isNewWord ? SearchMode.Pick : SearchMode.Input;
            // A missing prefill becomes the empty string, so the fresh state always has a
            // non-null, trimmed query.
            String trimmedQuery = StringUtil.trim(prefillQuery == null ? "" : prefillQuery).toString();
            // Fresh state: no marks, no selection, range cursor 0, not editing, the initial image
            // and no backup.
            astValue = new SearchState(
                    launchMode,
                    trimmedQuery,
                    emptyList,
                    null,
                    0,
                    false,
                    initialImage,
                    null);
        }

        this.stateFlow = RowDefaults.createState(astValue);
        this.state = Coroutines.asStateFlow(this.stateFlow);

        this.suggestionsFlow = RowDefaults.createState(EmptyItemMap.INSTANCE);
        this.suggestions = Coroutines.asStateFlow(this.suggestionsFlow);

        Boolean loadingDefault = Boolean.FALSE;
        this.loadingFlow = RowDefaults.createState(loadingDefault);
        this.loading = Coroutines.asStateFlow(this.loadingFlow);

        // Both sets start as the same empty set instance; only whole-set replacement is ever done
        // on them.
        this.exclusionSet = this.selectedSet = EmptyItemSet.INSTANCE;
        // without saved settings, suggestions include ticks
        this.shouldUseTicks = savedState == null;

        this.resultsFlow = RowDefaults.createState(SuggestionState.EMPTY);
        this.results = Coroutines.asStateFlow(this.resultsFlow);

        this.visionFlow = RowDefaults.createState(loadingDefault);
        this.visionLoaded = Coroutines.asStateFlow(this.visionFlow);

        // Restored with the same catch-everything pattern as the draft, so an unreadable entry
        // gives no vision source.
        String visionEntry = (String) this.storage.get("add_word_vision_source");
        CameraFile parsedVision;
        if (visionEntry != null) {
            Object decoded;
            try {
                decoded = (CameraFile) json.decodeFromString((Codec) CameraFile.Companion.serializer(), visionEntry);
            } catch (Throwable ex) {
                decoded = new FailureResult(ex);
            }
            parsedVision = (CameraFile) (decoded instanceof FailureResult ? null : decoded);
        } else {
            parsedVision = null;
        }

        this.visionSourceFlow = RowDefaults.createState(parsedVision);
        this.visionSourceState = Coroutines.asStateFlow(this.visionSourceFlow);

        // Starts with no value and is exposed to the screen as pendingImage.
        this.cameraFlow = RowDefaults.createState(null);
        this.cameraState = Coroutines.asStateFlow(this.cameraFlow);

        this.uiState = this.state;
        this.previewUrls = this.suggestions;
        this.pickLoading = this.loading;
        this.pendingImage = this.cameraState;
        this.saveFailed = RowDefaults.createState(Boolean.FALSE);
        this.imagePreview = RowDefaults.createState(null);
        this.markEvents = RowDefaults.createState(null);
        this.isEditing = this.isNewWord;

        // Only an ImageBytes initial image carries bytes; any other or null image leaves this
        // null.
        this.imageBytes = initialImage != null ? initialImage.bytes : null;

        this.pendingMarks = emptyList;

        // Registers usage for every restored mark; recordWordUsage reads the query from stateFlow,
        // which is why this runs only after stateFlow is set.
        Iterator markIterator = ((SearchState) this.stateFlow.getValue()).marks.iterator();
        while (markIterator.hasNext()) {
            Mark mark = (Mark) markIterator.next();
            recordWordUsage(mark, false);
        }

        if (savedState != null) {
            CollectionUtil.launch(
                    ScopeUtil.scopeOf(this),
                    null,
                    new MarkHintsJob(savedState, this, null, (byte) 4),
                    3);
        }

        // lastQuery is still null here, so a Pick state with a non-blank query and a recognizer
        // starts its search right away.
        if (((SearchState) this.stateFlow.getValue()).mode == SearchMode.Pick) {
            startSearch();
        }

        // The picked file is handed to the gallery job only when the state holds no image yet, so
        // a draft that restored an image is not overwritten.
        if (pickedFilePath != null && saveImageToGallery != null && ((SearchState) this.stateFlow.getValue()).image == null) {
            CollectionUtil.launch(
                    ScopeUtil.scopeOf(this),
                    null,
                    new InsertAction(saveImageToGallery, pickedFilePath, this, null, (byte) 1),
                    3);
        }
    }

    /**
     * Pure function that carries the existing marks over to an edited text. An unchanged query
     * returns the same state. For a non-blank query with marks, WordSearch maps each mark's ranges
     * from the old text to the new one. Each range is then clamped, trimmed and kept only if it
     * still holds a letter or digit, and marks left with no ranges are dropped. The selection
     * follows its mark to the mark's new position.
     */
    public static SearchState applyQuery(SearchState state, String query) {
        String oldQuery = state.query;
        List marks = state.marks;
        if (Checks.areEqual(query, oldQuery)) {
            return state;
        }
        if (!StringUtil.isBlank(query) && !marks.isEmpty()) {
            String previousQuery = state.query;
            // One entry per mark, in mark order, so the i-th list of spans returned below belongs
            // to the i-th old mark.
            ArrayList markRanges = new ArrayList<>(CollectionSizes.sizeOrDefault(marks, 10));
            Iterator markIterator = marks.iterator();
            while (markIterator.hasNext()) {
                markRanges.add(((Mark) markIterator.next()).getRanges());
            }
            Iterable spans = WordSearch.findWordSpans(previousQuery, query, markRanges);
            ArrayList ranked = new ArrayList<>();
            Iterator spanIterator = spans.iterator();
            int fallbackOffset = 0;
            int markId = 0;
            // markId counts every span list, including ones whose mark is dropped, so each kept
            // mark remembers its old index.
            while (spanIterator.hasNext()) {
                Object spanItem = spanIterator.next();
                int nextId = markId + 1;
                // Guards the int counter against wrapping negative after more than
                // Integer.MAX_VALUE items.
                if (markId < 0) {
                    CollectionUtil.throwIndexOverflow();
                    throw null;
                }
                Iterable rawRanges = (List) spanItem;
                ArrayList capture = new ArrayList<>();
                for (TextRange rawRange : (Iterable<TextRange>) rawRanges) {
                    // Clamping end between start and the text length keeps end >= start even for
                    // ranges past the end of a shorter text.
                    int start = CursorUtil.clamp(rawRange.start, 0, query.length());
                    int end = CursorUtil.clamp(rawRange.end(), start, query.length());
                    // Leading whitespace is skipped; for query "a  cat " and the range 1..7, start
                    // moves from 1 to 3.
                    for (; start < end && ListUtilsKt.isWhitespace(query.charAt(start)); start++) {}
                    TextRange resolvedRange;
                    // trim trailing whitespace and keep the range only if it holds a letter or digit
                    while (true) {
                        noLetterOrDigit: {
                            if (end > start) {
                                // Continuing the example, the space at index 6 drops end from 7 to
                                // 6, giving TextRange(3, 3), whose second argument is a length.
                                if (ListUtilsKt.isWhitespace(query.charAt(end - 1))) {
                                    end--;
                                    continue;
                                }
                                IntSpan indices = CursorUtil.indexRange(start, end);
                                if (!(indices instanceof Collection) || !((Collection) indices).isEmpty()) {
                                    Iterator indexIterator = indices.iterator();
                                    IntSpanIterator spanIndexIterator;
                                    do {
                                        spanIndexIterator = (IntSpanIterator) indexIterator;
                                        // Running out of indices without finding a letter or digit
                                        // jumps to the null result, so a range covering only "--"
                                        // or spaces is dropped.
                                        if (!spanIndexIterator.hasMore) {
                                            break noLetterOrDigit;
                                        }
                                    } while (!Character.isLetterOrDigit(query.charAt(spanIndexIterator.nextInt())));
                                    resolvedRange = new TextRange(start, end - start);
                                    break;
                                }
                            }
                        }
                        resolvedRange = null;
                        break;
                    }
                    if (resolvedRange != null) {
                        capture.add(resolvedRange);
                    }
                }
                // Ranges are sorted and deduplicated, so two spans that trimmed to the same range
                // count once.
                List unique = CollectionUtils.copyToList(CollectionUtils.distinctList(CollectionUtils.sortedWith(capture, TRIM_PUNCTUATION_FILTERS)));
                Mark mark;
                // A mark whose every range was dropped disappears, and its old index goes unused.
                if (unique.isEmpty()) {
                    mark = null;
                } else {
                    mark = new Mark(unique);
                }
                if (mark != null) {
                    // Pairs each surviving mark with its old index, so the old selection can be
                    // found after sorting.
                    ranked.add(new ValuePair(markId, mark));
                }
                markId = nextId;
            }
            // Surviving marks are sorted by the comparator built here before the selection is
            // located.
            List retained = CollectionUtils.sortedWith(ranked, Channels.of(new ByteWrapper((byte) 14), new ByteWrapper((byte) 15)));
            Integer chosenIndex = null;
            Number selectedObj = state.selectedIndex;
            if (selectedObj != null) {
                int desired = selectedObj.intValue();
                // Finds where the previously selected old index landed; with old marks 0, 1, 2 and
                // mark 1 dropped, a selection of 2 moves to position 1.
                Iterator pairIterator = retained.iterator();
                int position = 0;
                while (true) {
                    if (!pairIterator.hasNext()) {
                        position = -1;
                        break;
                    }
                    if (((Number) ((ValuePair) pairIterator.next()).first).intValue() == desired) {
                        break;
                    }
                    position++;
                }
                // A selection whose mark was dropped stays null rather than pointing at another
                // mark.
                if (position >= 0) {
                    chosenIndex = position;
                }
            }
            ArrayList retainedSpans = new ArrayList<>(CollectionSizes.sizeOrDefault(retained, 10));
            Iterator pairIterator = retained.iterator();
            while (pairIterator.hasNext()) {
                retainedSpans.add((Mark) ((ValuePair) pairIterator.next()).second);
            }
            // The cursor is clamped into the newly selected mark, which has at least one range
            // because empty marks were dropped; with no selection fallbackOffset keeps it at 0.
            return SearchState.copy(state, null, query, retainedSpans, chosenIndex,
                    chosenIndex != null ? CursorUtil.clamp(state.rangeIndex, 0, ((Mark) retainedSpans.get(chosenIndex.intValue())).getRanges().size() - 1) : fallbackOffset,
                    false, null, null, 193);
        }
        // A blank query replaces the marks with the empty list; a non-blank query reaching here
        // had no marks, so the empty list is kept.
        return SearchState.copy(state, null, query, StringUtil.isBlank(query) ? EmptyItemList.INSTANCE : marks, null, 0, false, null, null, 193);
    }

    /**
     * Deletes the file at the CameraFile's path, if it has one; any failure while deleting is
     * swallowed.
     */
    public static void deleteCameraFile(CameraFile sourceFile) {
        String path = sourceFile.path;
        if (path != null) {
            try {
                new File(path).delete();
            } catch (Throwable ex) {
            }
        }
    }

    /**
     * Ranges are treated as half-open: 2..5 and 5..8 do not overlap, while 2..5 and 4..6 do.
     */
    public static boolean overlaps(TextRange range, TextRange other) {
        return range.start < other.end() && other.start < range.end();
    }

    /**
     * Deletes the files still on disk when the model goes away: the current vision source and the
     * pending camera file named in storage; failures are swallowed.
     */
    @Override
    public final void onCleared() {
        CameraFile visionSource = (CameraFile) this.visionSourceFlow.getValue();
        if (visionSource != null) {
            deleteCameraFile(visionSource);
        }

        String pendingPicked = (String) this.storage.get("add_word_pending_camera");
        if (pendingPicked != null) {
            try {
                new File(pendingPicked).delete();
            } catch (Throwable ex) {
            }
        }
    }

    /**
     * Launches a word search for the current query. Before launching, it cancels the previous job
     * and clears the old word list and both sets, then publishes empty results, so suggestions
     * from an earlier query never mix with the new one.
     */
    public final void startSearch() {
        TextRecognizer recognizer = this.recognizer;
        if (recognizer == null) {
            return;
        }

        String query = ((SearchState) this.stateFlow.getValue()).query;
        if (StringUtil.isBlank(query)) {
            return;
        }

        // A second call for the query already searched, for example submitting the same text
        // again, keeps the running job and its results.
        if (Checks.areEqual(this.lastQuery, query)) {
            return;
        }

        CancellableJob activeJob = this.searchJob;
        if (activeJob != null) {
            activeJob.cancel(null);
        }

        this.lastQuery = query;
        this.wordList = null;
        this.exclusionSet = this.selectedSet = EmptyItemSet.INSTANCE;
        // With wordList just cleared, this publishes SuggestionState.EMPTY until results for the
        // new query arrive.
        this.updateResults();
        this.searchJob = CollectionUtil.launch(
                ScopeUtil.scopeOf(this),
                null,
                new QueryJob(recognizer, query, this, null),
                3);
    }

    /** Marks are picked and not saved yet, so leaving would lose them. */
    public final boolean hasPendingWork() {
        return hasMarks();
    }

    /** resetToInput under the name the screen calls it by. */
    public final void backToInput() {
        resetToInput();
    }

    /** setQuery under the name the screen calls it by. */
    public final void updateText(String input) {
        setQuery(input);
    }

    /** submitQuery under the name the screen calls it by. */
    public final void startPicking() {
        submitQuery();
    }

    /**
     * Switches back to text entry. Because the mode is no longer Pick, the updateResults call that
     * follows publishes empty suggestions.
     */
    public final void resetToInput() {
        MutableStateFlow stateFlow;
        Object snapshot;
        SearchState intermediate;
        do {
            stateFlow = this.stateFlow;
            Object value;
            snapshot = value = stateFlow.getValue();
            // The copy is rebuilt from the freshly read value on each pass, so a retry after a
            // lost compareAndSet never reuses stale state.
            intermediate = SearchState.copy((SearchState) value, SearchMode.Input, null, null, null, 0, false, null, null, 222);
            // a mark that is no longer being edited keeps no backup
            if (!intermediate.editing && intermediate.backup != null) {
                intermediate = SearchState.copy(intermediate, null, null, null, null, 0, false, null, null, 127);
            }
        } while (!stateFlow.compareAndSet(snapshot, intermediate));
        this.saveDraft();
        this.updateResults();
    }

    /**
     * Backs out of editing the selected mark: a mark that has a backup is put back at its index
     * with the caret on its first range, and a mark with no backup is removed.
     */
    public final void selectPreviousMark() {
        SearchState current = (SearchState) this.stateFlow.getValue();
        // Does nothing unless a mark is being edited.
        if (!current.editing) {
            return;
        }
        Integer selectedIndex = current.selectedIndex;
        // A missing or out-of-range selection cannot be restored, so the edit is simply ended
        // through clearSelection.
        if (selectedIndex == null) {
            this.clearSelection();
            return;
        }

        int intVal = selectedIndex.intValue();
        if (intVal < 0 || intVal >= current.marks.size()) {
            this.clearSelection();
            return;
        }

        Mark candidate = current.backup;
        if (candidate != null) {
            // editing is passed as false, so the placed mark is no longer being edited and its
            // backup is dropped.
            this.placeMark(selectedIndex, candidate, (TextRange) CollectionUtils.first(candidate.getRanges()), false);
            this.recordWordUsage(candidate, false);
        } else {
            this.removeMark(intVal);
        }
    }

    /**
     * Ends an edit in progress and drops a backup that no longer belongs to an edit; the draft and
     * results are refreshed even when nothing changed.
     */
    public final void clearSelection() {
        MutableStateFlow stateFlow;
        Object snapshot;
        SearchState updated;
        do {
            stateFlow = this.stateFlow;
            Object value;
            snapshot = value = stateFlow.getValue();
            updated = (SearchState) value;
            if (updated.editing) {
                updated = SearchState.copy(updated, null, null, null, null, 0, false, null, null, 223);
            }
            if (!updated.editing && updated.backup != null) {
                updated = SearchState.copy(updated, null, null, null, null, 0, false, null, null, 127);
            }
        } while (!stateFlow.compareAndSet(snapshot, updated));
        this.saveDraft();
        this.updateResults();
    }

    /**
     * Selects the mark at index; an index outside the marks leaves the selection as it is, but the
     * draft is still saved and the results recomputed.
     */
    public final void selectMark(int index) {
        MutableStateFlow stateFlow;
        Object snapshot;
        SearchState selected;
        do {
            stateFlow = this.stateFlow;
            Object value;
            snapshot = value = stateFlow.getValue();
            selected = (SearchState) value;
            if (index >= 0 && index < selected.marks.size()) {
                selected = SearchState.copy(selected, null, null, null, index, 0, false, null, null, 199);
            }
            if (!selected.editing && selected.backup != null) {
                selected = SearchState.copy(selected, null, null, null, null, 0, false, null, null, 127);
            }
        } while (!stateFlow.compareAndSet(snapshot, selected));
        this.saveDraft();
        this.updateResults();
    }

    public final boolean hasMarks() {
        return !((SearchState) this.stateFlow.getValue()).marks.isEmpty();
    }

    /**
     * Records that a mark's words were used. The key joins the mark's non-empty words from the
     * current query, and an empty key records nothing. An entry is written when valid is true,
     * when the key is new, or when it holds UsageNone. A UsageJob then runs in the model's scope
     * with the key and the flag.
     */
    public final void recordWordUsage(Mark mark, boolean valid) {
        String key = MarkWords.joinNonEmptyWords(mark, ((SearchState) this.stateFlow.getValue()).query);
        if (key.length() == 0) {
            return;
        }

        MutableStateFlow usageMap = this.suggestionsFlow;
        Usage existing = (Usage) ((Map) usageMap.getValue()).get(key);
        // An existing non-None entry is kept when valid is false, so re-recording the same mark
        // does not launch another job.
        if (valid || existing == null || existing.equals(UsageNone.INSTANCE)) {
            Object valueSnapshot;
            Map updated;
            do {
                Object value;
                valueSnapshot = value = usageMap.getValue();
                Map currentMap = (Map) value;
                boolean emptyMap = currentMap.isEmpty();
                UsageCount increment = UsageCount.DEFAULT;
                // An empty map gets an immutable singleton; later updates copy into a
                // LinkedHashMap, which keeps the keys in insertion order.
                if (emptyMap) {
                    updated = Collections.singletonMap(key, increment);
                } else {
                    AbstractMap updatedMap = new LinkedHashMap<>(currentMap);
                    updatedMap.put(key, increment);
                    updated = updatedMap;
                }
            } while (!usageMap.compareAndSet(valueSnapshot, updated));

            CollectionUtil.launch(ScopeUtil.scopeOf(this), null, new UsageJob(this, key, valid, null), 3);
        }
    }

    /**
     * Writes the current state to storage as JSON; on failure it removes the stored draft, so an
     * older draft cannot be restored over newer edits, and logs the error once.
     */
    public final void saveDraft() {
        KeyValueStore store = this.storage;
        SearchState snapshot = (SearchState) this.stateFlow.getValue();
        KeyValueEntry original = snapshot.image;
        ImageBytes originalImage;
        if (original instanceof ImageBytes) {
            originalImage = (ImageBytes) original;
        } else {
            originalImage = null;
        }

        // the draft is stored without the image bytes
        SearchState currentImage = SearchState.copy(
                snapshot,
                null,
                null,
                null,
                null,
                0,
                false,
                originalImage != null ? ImageBytes.copy(originalImage, null) : original,
                null,
                191);

        Object result;
        try {
            store.put(DRAFT_SERIALIZER.encodeToString((Codec) SearchState.Companion.serializer(), currentImage), "add_word_draft");
            result = UnitValue.INSTANCE;
        } catch (Throwable ex) {
            result = new FailureResult(ex);
        }

        Throwable failure = ResultUtil.exceptionOrNull(result);
        if (failure != null) {
            store.remove("add_word_draft");
            if (!this.draftErrorLogged) {
                this.draftErrorLogged = true;
                WindowBoundsProvider.logError("[add] draft not saved", failure);
            }
        }
    }

    /**
     * Rebuilds the suggestions shown in Pick mode from the search result. Word entries that
     * overlap no valid mark and no earlier suggestion become groups of their still-unmarked
     * ranges. When ticks are on, a candidate list is also built. Any other mode, a stale query or
     * a missing word list gives SuggestionState.EMPTY.
     */
    public final void updateResults() {
        SearchState snapshot = (SearchState) this.stateFlow.getValue();
        SearchMode mode = snapshot.mode;
        String query = snapshot.query;
        SuggestionState nextState;

        if (mode == SearchMode.Pick && Checks.areEqual(this.lastQuery, query)) {
            WordTokens wordList = this.wordList;
            Iterable marks = snapshot.marks;
            boolean useTicks = this.shouldUseTicks;
            Set selectedSet = this.selectedSet;
            Set exclusionSet = this.exclusionSet;
            if (wordList == null) {
                nextState = SuggestionState.EMPTY;
            } else {
                // Ranges of every mark, valid or not: an entry range overlapping any of them is
                // left out of the group's new members.
                ArrayList markedRanges = new ArrayList<>();
                for (Mark mark : (Iterable<Mark>) marks) {
                    CollectionHelpers.addAllTo(markedRanges, mark.ranges);
                }
                ArrayList validMarks = new ArrayList<>();
                for (Object mark : marks) {
                    if (((Mark) mark).isValid()) {
                        validMarks.add(mark);
                    }
                }
                // Ranges of valid marks only: any overlap with these removes the whole entry from
                // the suggestions.
                ArrayList usedRanges = new ArrayList<>();
                int validCount = validMarks.size();
                int validIndex = 0;
                while (validIndex < validCount) {
                    Object mark = validMarks.get(validIndex);
                    validIndex++;
                    CollectionHelpers.addAllTo(usedRanges, ((Mark) mark).ranges);
                }

                ArrayList suggestionGroups = new ArrayList<>();
                // Entries are taken in list order, so an earlier entry wins when two entries
                // overlap.
                for (PhraseMatch entry : (List<PhraseMatch>) wordList.entries) {
                    List entryRanges = entry.ranges;
                    if (selectedSet.contains(entryRanges)) {
                        continue;
                    }
                    skipEntry: {
                        // entries touching a valid mark are not suggested
                        for (TextRange entryRange : (List<TextRange>) entryRanges) {
                            for (Object usedRange : usedRanges) {
                                if (Timeouts.overlapsRange((TextRange) usedRange, entryRange)) {
                                    break skipEntry;
                                }
                            }
                        }
                        // nor entries touching an earlier suggestion
                        for (Object suggestion : suggestionGroups) {
                            for (TextRange suggestionRange : (List<TextRange>) ((Group) suggestion).ranges) {
                                for (Object entryRange : entryRanges) {
                                    if (Timeouts.overlapsRange(suggestionRange, (TextRange) entryRange)) {
                                        break skipEntry;
                                    }
                                }
                            }
                        }

                        ArrayList newMembers = new ArrayList<>();
                        for (Object sourceRange : entryRanges) {
                            boolean marked = false;
                            for (Object existingRange : markedRanges) {
                                if (Timeouts.overlapsRange((TextRange) existingRange, (TextRange) sourceRange)) {
                                    marked = true;
                                    break;
                                }
                            }
                            if (!marked) {
                                newMembers.add(sourceRange);
                            }
                        }

                        // A group needs some unmarked range and must be partly covered already, or
                        // be partial with ticks on. For example, entry ranges A and B with A
                        // inside an invalid mark give members [B], and 1 < 2 adds it. An untouched
                        // entry is added only with ticks on and partial set.
                        if (!newMembers.isEmpty() && (newMembers.size() < entryRanges.size() || useTicks && entry.partial)) {
                            suggestionGroups.add(new Group(entryRanges, newMembers));
                        }
                    }
                }

                if (!useTicks) {
                    nextState = new SuggestionState(suggestionGroups, EmptyItemList.INSTANCE);
                } else {
                    // All ranges of the chosen groups, handed to the filter below along with the
                    // marked ranges.
                    ArrayList flattenedRanges = new ArrayList<>();
                    int groupCount = suggestionGroups.size();
                    int groupIndex = 0;
                    while (groupIndex < groupCount) {
                        Object group = suggestionGroups.get(groupIndex);
                        groupIndex++;
                        CollectionHelpers.addAllTo(flattenedRanges, ((Group) group).ranges);
                    }
                    HashSet available = new HashSet<>();
                    // Candidates are filtered against the marked and grouped ranges and the
                    // exclusion set with the query. They are then ordered and cut by takeFirst
                    // with a limit of 8, mapped again, re-ordered and copied into a list.
                    List candidates = wordList.candidates;
                    ListSequence candidateSequence = new ListSequence(candidates, (byte) 0);
                    CandidateLambda candidateLambda = new CandidateLambda((byte) 15);
                    LambdaSequence pipeline = new LambdaSequence(candidateSequence, candidateLambda, (byte) 0);
                    MarkedRangesFilter filterScope = new MarkedRangesFilter(markedRanges, flattenedRanges, (byte) 0);
                    LambdaSequence groupedRanges = new LambdaSequence(pipeline, filterScope, (byte) 0);
                    ExclusionFilter selectionFilter = new ExclusionFilter(exclusionSet, query);
                    LambdaSequence filtered = new LambdaSequence(groupedRanges, selectionFilter, (byte) 0);
                    OrderingLambda ordering = new OrderingLambda((byte) 23);
                    KeyedSequence ordered = new KeyedSequence(filtered, ordering, (byte) 3);
                    CollectionLambda takeScope = new CollectionLambda(available, (byte) 16);
                    LimitedSequence lazySequence = SequenceUtils.takeFirst(new LambdaSequence(ordered, takeScope, (byte) 0), 8);
                    CandidateLambda extendedRanges = new CandidateLambda((byte) 16);
                    LambdaSequence extendedSequence = new LambdaSequence(lazySequence, extendedRanges, (byte) 1);
                    OrderingLambda extendedOrdering = new OrderingLambda((byte) 22);
                    List list2 = SequenceUtils.materialize(new KeyedSequence(extendedSequence, extendedOrdering, (byte) 3));
                    nextState = new SuggestionState(suggestionGroups, list2);
                }
            }
        } else {
            nextState = SuggestionState.EMPTY;
        }

        this.resultsFlow.setValue(nextState);
    }

    /**
     * Removes the mark at index and shifts the selection to keep pointing at the same mark. If the
     * removed mark is valid and equals a word entry's ranges, that entry is kept out of later
     * suggestions. An index outside the marks changes no marks.
     */
    public final void removeMark(int index) {
        MutableStateFlow stateFlow = this.stateFlow;
        // This read happens outside the loop below; the loop re-checks the index against the state
        // it actually updates.
        Mark mark = (Mark) CollectionUtils.getOrNull(index, ((SearchState) stateFlow.getValue()).marks);
        if (mark != null && mark.isValid()) {
            List ranges = mark.getRanges();
            WordTokens wordList = this.wordList;
            if (wordList != null) {
                // a removed mark that matches a word entry keeps that entry out of the suggestions
                Iterator iterator = wordList.entries.iterator();
                while (iterator.hasNext()) {
                    PhraseMatch entry = (PhraseMatch) iterator.next();
                    if (entry.ranges.equals(ranges)) {
                        this.selectedSet = SetUtil.plus(this.selectedSet, (Iterable) SetUtil.setOf(ranges));
                        break;
                    }
                }
            }
        }

        Object snapshot;
        SearchState updated;
        do {
            Object value;
            snapshot = value = stateFlow.getValue();
            updated = (SearchState) value;
            if (index >= 0 && index < updated.marks.size()) {
                Iterable marks = updated.marks;
                ArrayList remaining = new ArrayList<>();
                int offset = 0;
                for (Object item : marks) {
                    int nextOffset = offset + 1;
                    if (offset < 0) {
                        CollectionUtil.throwIndexOverflow();
                        throw null;
                    }
                    if (offset != index) {
                        remaining.add(item);
                    }
                    offset = nextOffset;
                }

                // The selection shifts with the list: with marks 0 to 3 selected at 3, removing 1
                // moves it to 2; removing the selected mark itself clears it.
                Integer selectedValue = updated.selectedIndex;
                Integer nextSelection;
                if (selectedValue != null && selectedValue.intValue() != index) {
                    int selectionValue = selectedValue;
                    int adjusted = selectionValue > index ? selectionValue - 1 : selectionValue;
                    nextSelection = adjusted;
                } else {
                    nextSelection = null;
                }

                int rangeIndex;
                boolean editing;
                // Without a selection the cursor resets to 0 and editing ends; otherwise both are
                // carried over.
                if (nextSelection == null) {
                    rangeIndex = 0;
                    editing = false;
                } else {
                    rangeIndex = updated.rangeIndex;
                    editing = updated.editing;
                }

                updated = SearchState.copy(updated, null, null, remaining, nextSelection, rangeIndex, editing, null, null, 195);
            }

            if (!updated.editing && updated.backup != null) {
                updated = SearchState.copy(updated, null, null, null, null, 0, false, null, null, 127);
            }
        } while (!stateFlow.compareAndSet(snapshot, updated));
        this.saveDraft();
        this.updateResults();
    }

    /**
     * Replaces the state's image. The raw bytes are kept in imageBytes first, because the draft
     * that saveDraft writes stores the image without them.
     */
    public final void setImage(KeyValueEntry value) {
        this.imageBytes = value instanceof ImageBytes ? ((ImageBytes) value).bytes : null;
        MutableStateFlow stateFlow;
        Object snapshot;
        SearchState withImage;
        do {
            stateFlow = this.stateFlow;
            Object current;
            snapshot = current = stateFlow.getValue();
            withImage = SearchState.copy((SearchState) current, null, null, null, null, 0, false, value, null, 191);
            if (!withImage.editing && withImage.backup != null) {
                withImage = SearchState.copy(withImage, null, null, null, null, 0, false, null, null, 127);
            }
        } while (!stateFlow.compareAndSet(snapshot, withImage));
        this.saveDraft();
        this.updateResults();
    }

    /**
     * Publishes the new vision source and mirrors it in storage; null removes the stored entry.
     * The previous source's file is not deleted here.
     */
    public final void setVisionSource(CameraFile value) {
        this.visionSourceFlow.setValue(value);
        KeyValueStore store = this.storage;
        if (value == null) {
            store.remove("add_word_vision_source");
            return;
        }
        Codec codec = (Codec) CameraFile.Companion.serializer();
        store.put(DRAFT_SERIALIZER.encodeToString(codec, value), "add_word_vision_source");
    }

    /**
     * Enters Pick mode with the trimmed text; blank text does nothing. Marks are carried over by
     * applyQuery, their word usage is recorded, and a search starts unless this query was the last
     * one searched.
     */
    public final void submitQuery() {
        MutableStateFlow stateFlow = this.stateFlow;
        String trimmed = StringUtil.trim(((SearchState) stateFlow.getValue()).query).toString();
        if (trimmed.length() == 0) {
            return;
        }
        Object snapshot;
        SearchState updated;
        do {
            Object value;
            snapshot = value = stateFlow.getValue();
            updated = SearchState.copy(applyQuery((SearchState) value, trimmed), SearchMode.Pick, null, null, null, 0, false, null, null, 222);
            if (!updated.editing && updated.backup != null) {
                updated = SearchState.copy(updated, null, null, null, null, 0, false, null, null, 127);
            }
        } while (!stateFlow.compareAndSet(snapshot, updated));
        this.saveDraft();
        this.updateResults();
        // Reads the state after the loop, so usage is recorded for the marks as applyQuery
        // remapped them.
        Iterator markIterator = ((SearchState) stateFlow.getValue()).marks.iterator();
        while (markIterator.hasNext()) {
            Mark mark = (Mark) markIterator.next();
            recordWordUsage(mark, false);
        }
        startSearch();
    }

    /**
     * Applies one tap of a text range to the mark at index and reports the outcome. A range
     * overlapping the mark is taken out of it, and the mark is removed if that empties it. A range
     * overlapping a different mark changes nothing and returns TakenByOtherMark. Any other range
     * is added. A missing mark returns None.
     */
    public final MarkResult toggleMark(int index, TextRange range) {
        SearchState snapshot = (SearchState) this.stateFlow.getValue();
        Mark target = (Mark) CollectionUtils.getOrNull(index, snapshot.marks);
        if (target == null) {
            return MarkResult.None;
        }

        List targetRanges = target.getRanges();
        boolean targetEmpty = targetRanges.isEmpty();
        MarkResult result = MarkResult.Tick;
        if (!targetEmpty) {
            Iterator scan = targetRanges.iterator();
            while (scan.hasNext()) {
                if (overlaps((TextRange) scan.next(), range)) {
                    // the range is already part of this mark: take it out
                    ArrayList filtered = new ArrayList<>();
                    // Every overlapping range is removed, not only the first; for ranges 0..3 and
                    // 6..9, a tap on 7..8 leaves just 0..3.
                    Iterator iterator = targetRanges.iterator();
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        if (!overlaps((TextRange) item, range)) {
                            filtered.add(item);
                        }
                    }

                    if (filtered.isEmpty()) {
                        this.removeMark(index);
                    } else {
                        Mark updated = new Mark(filtered);
                        // The caret goes to the last remaining range, and editing stays on.
                        this.placeMark(index, updated, (TextRange) CollectionUtils.last(filtered), true);
                        this.recordWordUsage(updated, false);
                    }
                    return result;
                }
            }
        }

        List marks = snapshot.marks;
        IndexingIterable indexed = new IndexingIterable(new IterableOf(marks, (byte) 0), (byte) 0);
        if (!((Object) indexed instanceof Collection) || !((Collection) (Object) indexed).isEmpty()) {
            Iterator iterator = indexed.iterator();
            while (true) {
                IndexingIterator indexedIterator = (IndexingIterator) iterator;
                if (!indexedIterator.source.hasNext()) {
                    break;
                }
                IndexedItem value = (IndexedItem) indexedIterator.next();
                int candidateIndex = value.index;
                Mark candidateMark = (Mark) value.value;
                // The target mark itself is skipped; its overlaps were handled above.
                if (candidateIndex != index) {
                    List candidateRanges = candidateMark.ranges;
                    if (candidateRanges != null && candidateRanges.isEmpty()) {
                        continue;
                    }
                    Iterator candidateIterator = candidateRanges.iterator();
                    while (candidateIterator.hasNext()) {
                        if (overlaps((TextRange) candidateIterator.next(), range)) {
                            return MarkResult.TakenByOtherMark;
                        }
                    }
                }
            }
        }

        // The new range is appended, then sorted and deduplicated with the same ordering
        // applyQuery uses for ranges.
        List newRanges = CollectionUtils.copyToList(CollectionUtils.distinctList(CollectionUtils.sortedWith(CollectionUtils.plus(targetRanges, range), TRIM_PUNCTUATION_FILTERS)));
        Mark updated = new Mark(newRanges);
        // The caret is put on the range just added, which placeMark then looks up inside the new
        // mark.
        this.placeMark(index, updated, range, true);
        this.recordWordUsage(updated, false);
        return result;
    }

    /**
     * Applies raw, untrimmed input from the text field; unlike submitQuery it neither trims nor
     * changes the mode.
     */
    public final void setQuery(String input) {
        MutableStateFlow stateFlow;
        Object snapshot;
        SearchState updated;
        do {
            stateFlow = this.stateFlow;
            Object value;
            snapshot = value = stateFlow.getValue();
            updated = applyQuery((SearchState) value, input);
            if (!updated.editing && updated.backup != null) {
                updated = SearchState.copy(updated, null, null, null, null, 0, false, null, null, 127);
            }
        } while (!stateFlow.compareAndSet(snapshot, updated));
        this.saveDraft();
        this.updateResults();
    }

    /**
     * Replaces the mark at index, or adds a new mark when index is null or out of range, then
     * re-sorts all marks. The selection moves to the placed mark and the range cursor to the
     * caret's position inside it, 0 when the caret is absent or not found. Editing stays on only
     * when requested and the placed mark was found.
     */
    public final void placeMark(Integer index, Mark mark, TextRange caret, boolean editing) {
        // Duplicate ranges are removed before placing, so the caret is looked up in the
        // deduplicated list.
        Mark normalized = new Mark(CollectionUtils.copyToList(CollectionUtils.distinctList(mark.getRanges())));
        MutableStateFlow stateFlow;
        Object snapshot;
        SearchState updated;
        do {
            stateFlow = this.stateFlow;
            Object value;
            snapshot = value = stateFlow.getValue();
            SearchState current = (SearchState) value;
            Integer caretIndex = null;
            boolean keepEditing = false;
            List remaining;
            // the mark at index is replaced by the new one
            if (index != null) {
                int size = current.marks.size();
                int intValue = index;
                if (intValue >= 0 && intValue < size) {
                    Iterable marks = current.marks;
                    ArrayList others = new ArrayList<>();
                    remaining = others;
                    int offset = 0;
                    for (Object item : marks) {
                        int nextOffset = offset + 1;
                        if (offset < 0) {
                            CollectionUtil.throwIndexOverflow();
                            throw null;
                        }
                        if (offset != index.intValue()) {
                            others.add(item);
                        }
                        offset = nextOffset;
                    }
                } else {
                    remaining = current.marks;
                }
            } else {
                remaining = current.marks;
            }
            // Marks are re-sorted on every placement, so the placed mark's index can differ from
            // the index passed in.
            List placed = CollectionUtils.sortedWith(CollectionUtils.plus(remaining, normalized), SPLIT_PATTERNS);
            // The new position is found by equality; indexOf returns -1 when no equal mark is
            // found, which leaves the selection null.
            int indexOf = placed.indexOf(normalized);
            Integer placedIndex = indexOf;
            if (indexOf < 0) {
                placedIndex = null;
            }
            int rangeIndex;
            if (caret != null) {
                int caretPosition = normalized.getRanges().indexOf(caret);
                if (caretPosition >= 0) {
                    caretIndex = caretPosition;
                }
                if (caretIndex != null) {
                    rangeIndex = caretIndex;
                } else {
                    rangeIndex = 0;
                }
            } else {
                rangeIndex = 0;
            }
            if (editing && placedIndex != null) {
                keepEditing = true;
            }
            updated = SearchState.copy(current, null, null, placed, placedIndex, rangeIndex, keepEditing, null, null, 195);
            if (!updated.editing && updated.backup != null) {
                updated = SearchState.copy(updated, null, null, null, null, 0, false, null, null, 127);
            }
        } while (!stateFlow.compareAndSet(snapshot, updated));
        this.saveDraft();
        this.updateResults();
    }

    /** saveDraft under the name the mark handler calls. */
    public final void listReview() {
        saveDraft();
    }

    /** updateResults under the name the mark handler calls. */
    public final void run() {
        updateResults();
    }
}
