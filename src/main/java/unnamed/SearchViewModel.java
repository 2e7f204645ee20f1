/*
 * Backs a word's detail screen: uiState is one flow built over many Room table queries plus the
 * query text, in-progress lookups, pending context change and the dictionary and language inputs,
 * run on Dispatchers.background and shared in the view-model scope. User actions read the latest
 * uiState snapshot and either launch coroutines for deletes and dictionary lookups or write into
 * inProgressState and pendingState, which are themselves inputs of uiState. Lookup slots in
 * inProgressState are keyed by makeKey and replaced through compare-and-set loops that retry
 * whenever another writer got in first.
 */
package unnamed;

import app.ciji.data.db.AppDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class SearchViewModel extends BaseViewModel implements ProfileRequest, DetailNavigator {

    public final String word;
    public final AppDatabase database;
    public final PageSyncManager dictionaryRepo;
    public final TopicFeedIndexService contextRepo;
    public final ImageLoader settingsRepo;
    public final ContextRepository prefsRepo;
    public final SettingsKeys initialContext;
    public final CachedLookupRepository dispatcher;
    public volatile PhoneticInfo lastContext;
    public volatile PhoneticInfo pendingContext;
    public final StateFlow uiState;

    public final MutableStateFlow queryState;
    public final StateFlow anchorFlow;
    public final MutableStateFlow inProgressState;
    public final MutableStateFlow pendingState;
    /**
     * Keys of lookups started by requestDefinition; a key is added only when a non-blank lookup is
     * launched.
     */
    public final HashSet inFlightKeys;

    public SearchViewModel(String word, String pendingWord, AppDatabase database,
                           PageSyncManager dictionaryRepo,
                           TopicFeedIndexService contextRepo,
                           ImageLoader settingsRepo,
                           ContextRepository prefsRepo,
                           SettingsKeys initialContext,
                           CachedLookupRepository dispatcher,
                           Collector dictionaryFlow,
                           Collector languageFlow) {
        this.word = word;
        this.database = database;
        this.dictionaryRepo = dictionaryRepo;
        this.contextRepo = contextRepo;
        this.settingsRepo = settingsRepo;
        this.prefsRepo = prefsRepo;
        this.initialContext = initialContext;
        this.dispatcher = dispatcher;

        // The anchor follows the initial context's source when there is one; otherwise it stays centered.
        Flow anchorVector;
        Flow anchorSource;
        // anchorSource is consulted only for a non-null initial context; a null result also falls
        // back to Center.
        if (initialContext != null && (anchorSource = SearchFlows.anchorSource(initialContext)) != null) {
            anchorVector = new ChainedCollector(anchorSource, AnchorPosition.mapper, (byte) 2);
        } else {
            anchorVector = new ConstantFlow(AnchorPosition.Center);
        }
        // Shared in the view-model scope with null as the starting value.
        this.anchorFlow = Coroutines.stateIn(anchorVector, IsDarkKt.viewModelScope(this), StartPolicy.instance, null);

        // Lookup states start as an empty map, the query starts at pendingWord and there is no
        // pending context change.
        MutableStateFlow combined = RowDefaults.create(EmptyMap.instance);
        this.inProgressState = combined;
        this.queryState = RowDefaults.create(pendingWord);
        this.pendingState = RowDefaults.create(null);

        // Each input collector is adapted and mapped through SearchFlowLambda, mode 0 for the
        // dictionary input and mode 1 for the language input.
        ChainedCollector dictionaryState = new ChainedCollector(RoundUtil.adapt(dictionaryFlow), new SearchFlowLambda(this, null, (byte) 0), (byte) 2);
        ChainedCollector contextLevel = new ChainedCollector(RoundUtil.adapt(languageFlow), new SearchFlowLambda(this, null, (byte) 1), (byte) 2);

        MergeTransform mergeTransform = new MergeTransform(4, null, (byte) 1);
        // The two mapped inputs and pendingState go through the merge transform together.
        Collector contextFlow = new DetailFlow(
                new Flow[] { dictionaryState, contextLevel, pendingState }, mergeTransform, (byte) 18
        );

        // Room flows over the word's definitions and context sources.
        QueryFlow wordContexts = DaoAccessKt.wordContextDao(database).observeAll();
        QueryFlow definitionEntries = database.wordDefinitionDao().observeWordCollectionsTable();
        QueryFlow definitionSummaries = database.wordDefinitionDao().observePhrases();
        WordCollectionRepository definitionDao = database.wordDefinitionDao();
        QueryFlow definitions = RoomFlowFactory.createFlow(definitionDao.database, new String[] {"word_definitions"}, new WordDataLoader(definitionDao, null, (byte) 4));
        QueryFlow contextSources = database.contextSourceDao().observeSources();
        // The five definition and context queries are joined by ResultCombiner mode 1.
        Collector wordContextsFlow = new DetailFlow(
                new Flow[] { wordContexts, definitionEntries, definitionSummaries, definitions, contextSources },
                new ResultCombiner(null, (byte) 1), (byte) 19
        );

        // Room flows over the source properties, quick actions and topics.
        WordContextRepository wordContextDao = DaoAccessKt.wordContextDao(database);
        QueryFlow wordContextProperties = RoomFlowFactory.createFlow(wordContextDao.database, new String[] {"word_context_source_properties"}, new DatabaseOpLambda(word, null, (byte) 28));
        QueryFlow contextSourceProperties = RoomFlowFactory.createFlow(database.contextSourceDao().database, new String[] {"context_source_properties"}, new DaoQueryFunction(2, null, (byte) 3));
        TransactionScope quickActionDao = database.quickActionDao();
        QueryFlow quickActions = RoomFlowFactory.createFlow(quickActionDao.database, new String[] {"quick_actions"}, new ListQueryContinuation(quickActionDao, null, (byte) 4));
        BookDao topicDao = database.topicDao();
        QueryFlow topics = RoomFlowFactory.createFlow(topicDao.database, new String[] {"topics"}, new TopicQuery2(topicDao, null, (byte) 3));
        BookDao membershipDao = database.topicDao();
        QueryFlow topicMemberships = RoomFlowFactory.createFlow(membershipDao.database, new String[] {"topic_memberships"}, new TopicQuery2(membershipDao, null, (byte) 2));
        // Seven sources, including imported packs and review states, are joined by ResultCombiner
        // mode 0.
        Collector contextSourcesFlow = new DetailFlow(
                new Flow[] { wordContextProperties, contextSourceProperties, quickActions, topics, topicMemberships, SearchFlows.importedPacks(database), SearchFlows.reviewStates(database) },
                new ResultCombiner(null, (byte) 0), (byte) 19
        );

        // queryState, inProgressState and contextFlow enter here alongside the two database
        // groups, with WordDetailTask producing the screen state.
        DetailFlow upstream = new DetailFlow(new Flow[] { wordContextsFlow, contextSourcesFlow, queryState, combined, contextFlow }, new WordDetailTask(this, null, (byte) 1), (byte) 19);

        // Shared with a SharingPolicy of 5000; until the first result, readers see the blank
        // WordDetailUiState given here.
        this.uiState = Coroutines.stateIn(Channels.flowOn(upstream, Dispatchers.background), IsDarkKt.viewModelScope(this), new SharingPolicy(5_000L), new WordDetailUiState(null, null, null, 0, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, false, false, 1_073_741_823));

        // DefinitionAutoLookup is launched as soon as the view model is built.
        CollectionUtil.launch(IsDarkKt.viewModelScope(this), null, new DefinitionAutoLookup(this, null, (byte) 28), 3);

        this.inFlightKeys = new HashSet();
    }

    /** @noinspection SameParameterValue*/
    public static final String makeKey(String pendingWord, PhoneticInfo context) {
        // Joins the word and the context code with a pipe, so the same word in two contexts gets
        // two slots: word run with code c gives run|c. A null context throws NullPointerException.
        return pendingWord + "|" + context.code;
    }

    // Gathers every collection other than the selected one and hands them,
    // with the selection and the callback, to a background job.
    public final void deleteOtherDefinitions(Action deleteOthersId) {
        WordDetailUiState s = (WordDetailUiState) uiState.getValue();
        LogEntry selected = s.selectedWordCollection;
        // Without a selection nothing is launched.
        if (selected == null) return;
        Iterable collections = s.wordCollections;

        ArrayList runtimeCollections = new ArrayList();
        // With collection ids 1, 2, 3 and selection 2, the job receives collections 1 and 3.
        for (Object element : collections) {
            // Entries are compared by id, so only the selection is left out of the list.
            if (!ObjectsUtil.areEqual(((LogEntry) element).id, selected.id)) {
                runtimeCollections.add(element);
            }
        }

        CollectionUtil.launch(IsDarkKt.viewModelScope(this), null, new DeleteOthersLambda(runtimeCollections, this, selected, deleteOthersId, null, (byte) 9), 3);
    }

    public final void deleteSelected() {
        LogEntry selected = ((WordDetailUiState) uiState.getValue()).selectedWordCollection;
        if (selected == null) return;

        CollectionUtil.launch(IsDarkKt.viewModelScope(this), null, new DeleteSelectedLambda(this, selected, null, (byte) 5), 3);
    }

    public final void requestDefinition(String layoutKey, String apply, boolean forceRefresh, PhoneticInfo context) {
        final ImageLoader settingsRepo = this.settingsRepo;
        // Without settingsRepo the call returns before touching any state, so the slot keeps its
        // previous lookup state.
        if (settingsRepo == null) return;

        // The slot key comes from layoutKey and the context, while apply decides between lookup
        // and Empty and is passed on to the loader.
        String key = makeKey(layoutKey, context);
        boolean isBlank = StringUtil.isBlank(apply);

        // Mark the slot in progress while the lookup runs in the background;
        // blank text marks it empty instead.
        if (!isBlank) {
            MutableStateFlow stateFlow = inProgressState;
            Object current;
            Map next;
            // compareAndSet fails if another writer changed the map since it was read, and the
            // loop then rebuilds from the newer map so neither update is lost.
            do {
                current = stateFlow.getValue();
                Map on = (Map) current;
                // A single-entry map is used when nothing is tracked yet; otherwise a
                // LinkedHashMap copy keeps existing order and put replaces any earlier state for
                // the same key.
                boolean empty = on.isEmpty();
                DefinitionLookup inProgress = DefinitionLookup.InProgress;
                if (empty) {
                    next = Collections.singletonMap(key, inProgress);
                } else {
                    LinkedHashMap created = new LinkedHashMap(on);
                    created.put(key, inProgress);
                    next = created;
                }
            } while (!stateFlow.compareAndSet(current, next));
            // The key is recorded as in flight only after the slot shows InProgress, then
            // DictionaryLoader gets both the raw layoutKey and the combined key.
            inFlightKeys.add(key);
            CollectionUtil.launch(IsDarkKt.viewModelScope(this), null, new DictionaryLoader(settingsRepo, apply, context, forceRefresh, this, layoutKey, key, null), 3);
        } else {
            // Blank text marks the slot Empty without launching a lookup or touching inFlightKeys.
            MutableStateFlow stateFlow = inProgressState;
            Object current;
            Map next;
            do {
                current = stateFlow.getValue();
                Map on = (Map) current;
                boolean empty = on.isEmpty();
                DefinitionLookup emptyState = DefinitionLookup.Empty;
                if (empty) {
                    next = Collections.singletonMap(key, emptyState);
                } else {
                    LinkedHashMap created = new LinkedHashMap(on);
                    created.put(key, emptyState);
                    next = created;
                }
            } while (!stateFlow.compareAndSet(current, next));
        }
    }

    // Publishes a [PhoneticChange] into [pendingState] when the selected collection's
    // alternate language differs from the last context, or clears it when they match.
    public final void publishContextChange() {
        WordDetailUiState state = (WordDetailUiState) this.uiState.getValue();
        LogEntry selected = state.selectedWordCollection;
        if (selected == null) return;
        PhoneticInfo context = state.alternateDefinitionLanguage;
        if (context == null) return;
        PhoneticInfo last = this.lastContext;
        // Each missing piece, whether selection, alternate language or last context, ends the call
        // without touching pendingState.
        if (last == null) return;
        // Comparison is by identity, so two distinct PhoneticInfo objects with equal contents
        // still publish a change, while the same object clears pendingState to null.
        PhoneticChange next = context != last ? new PhoneticChange(selected.id, context, last) : null;
        this.pendingState.setValue(next);
    }
}
