/*
 * The word-detail build that CatalogTask held as its other kind (every kind but 0): the detail
 * state for one context row and its selected collection. create copies its five inputs (the
 * snapshot, metadata, word id, override map and language prefs) into L$0..L$4 of a fresh task and
 * calls invokeSuspend, which reads them back; the shared $ctx supplies the current word id
 * (OwnerResolver). Nothing constructs it (the word-detail view model builds its state with
 * BookLibraryState kind 1); the body is the first commit's, moved here unchanged.
 */
package unnamed;

import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.coroutines.Continuation;

public final class WordDetailTask extends SuspendLambda implements TaskFunction {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public final byte kind;
    public final Object $ctx;

    public WordDetailTask(Object ctx, Continuation completion, byte kind) {
        super(6, completion);
        this.kind = kind;
        this.$ctx = ctx;
    }

    @Override
    public final Object create(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6) {
        UnitValue unit = UnitValue.INSTANCE;
        Object ctx = this.$ctx;
                {
                    WordDataSnapshot snapshot = (WordDataSnapshot) arg1;
                    AuxSnapshot metadata = (AuxSnapshot) arg2;
                    String wordId = (String) arg3;
                    Map overrides = (Map) arg4;
                    LanguagePrefs prefs = (LanguagePrefs) arg5;
                    Continuation completion = (Continuation) arg6;
                    WordDetailTask task = new WordDetailTask((SearchViewModel) ctx, completion, (byte) 1);
                    task.L$0 = snapshot;
                    task.L$1 = metadata;
                    task.L$2 = wordId;
                    task.L$3 = overrides;
                    task.L$4 = prefs;
                    return task.invokeSuspend(unit);
                }
    }

    @Override
    public final Object invokeSuspend(Object result) {
                {
                    // The word detail inputs, read back from the slots in the order create stored
                    // them.
                    WordDataSnapshot snapshot = (WordDataSnapshot) this.L$0;
                    AuxSnapshot metadata = (AuxSnapshot) this.L$1;
                    String wordId = (String) this.L$2;
                    Map overrides = (Map) this.L$3;
                    LanguagePrefs prefs = (LanguagePrefs) this.L$4;
                    CoreHelpers.throwOnFailure(result);
                    SearchViewModel resolver = (SearchViewModel) this.$ctx;
                    FunctionAdapter definitionOrder = SortConstants.DEFINITION_ORDER;
                    // currentWordId is matched against ContextRow ids, so it names a context row;
                    // wordId selects a collection within that row.
                    String currentWordId = resolver.word;
                    Iterable contexts = snapshot.contexts;
                    Iterable definitions = snapshot.definitions;
                    Iterable collections = snapshot.collections;
                    Iterable phrases = snapshot.phrases;
                    // Rows indexed by id as in the catalog build. The map is used to find the
                    // current row and to test whether linked rows exist.
                    int contextCapacity = CapacityHelpers.mapCapacity(IterableHelpers.collectionSizeOrDefault(contexts, 10));
                    int contextMapSize = contextCapacity < 16 ? 16 : contextCapacity;
                    LinkedHashMap contextsById = new LinkedHashMap<>(contextMapSize);
                    for (Object element : contexts) {
                        contextsById.put(((ContextRow) element).id, element);
                    }
                    // Only the row with id currentWordId is examined. When it is absent,
                    // everything below is skipped and an empty detail state is returned.
                    ContextRow contextRow = (ContextRow) contextsById.get(currentWordId);
                    WordDetailUiState detail;
                    if (contextRow != null) {
                        // Phrases are sorted and grouped per collection as in the catalog build,
                        // but with a different key function.
                        KeySortFunction phraseKey = new KeySortFunction((byte) 26);
                        Iterable sortedPhrases = CollectionHelpers.sortedWith(phrases, new FunctionAdapter(phraseKey, (byte) 26));
                        LinkedHashMap phrasesByCollection = new LinkedHashMap<>();
                        for (Object element : sortedPhrases) {
                            String collectionId = ((WordCollectionPhrase) element).collectionId;
                            Object group = phrasesByCollection.get(collectionId);
                            if (group == null) {
                                group = GroupingHelpers.newListFor(phrasesByCollection, collectionId);
                            }
                            ((List) group).add(element);
                        }
                        // Only collections attached to the current row take part. They are sorted
                        // with the same kind of phrasesByCollection-based comparator the catalog
                        // uses.
                        ArrayList rowCollections = new ArrayList<>();
                        for (Object element : collections) {
                            if (Comparisons.areEqual(((WordCollection) element).contextId, currentWordId)) {
                                rowCollections.add(element);
                            }
                        }
                        // The comparator reads phrasesByCollection, so it can only be built after
                        // the grouping just above.
                        FunctionAdapter phraseOrder = new FunctionAdapter(phrasesByCollection, (byte) 2);
                        List sortedCollections = CollectionHelpers.sortedWith(rowCollections, new FunctionAdapter(phraseOrder, (byte) 3));
                        // The selected collection is the one whose id equals wordId. When none
                        // matches, the first sorted collection is used; selected is null only when
                        // the row has no collections.
                        Iterator probeIterator = sortedCollections.iterator();
                        Object probe;
                        do {
                            if (!probeIterator.hasNext()) {
                                probe = null;
                                break;
                            }
                            probe = probeIterator.next();
                        } while (!Comparisons.areEqual(((WordCollection) probe).id, wordId));
                        WordCollection selected = (WordCollection) probe;
                        if (selected == null) {
                            selected = (WordCollection) CollectionHelpers.firstOrNull(sortedCollections);
                        }
                        // selectedIndex is the position of the selected collection in
                        // sortedCollections, and 0 when nothing is selected. Example: with sorted
                        // ids [a, b, c], wordId "b" gives index 1, while wordId "z" selects a and
                        // gives 0.
                        int selectedIndex;
                        if (selected != null) {
                            Iterator indexIterator = sortedCollections.iterator();
                            selectedIndex = 0;
                            while (true) {
                                if (!indexIterator.hasNext()) {
                                    selectedIndex = -1;
                                    break;
                                }
                                if (Comparisons.areEqual(((WordCollection) indexIterator.next()).id, selected.id)) {
                                    break;
                                }
                                selectedIndex++;
                            }
                            // Clamped so a failed search never yields -1. selected always comes
                            // from sortedCollections, so the search normally finds it.
                            if (selectedIndex < 0) {
                                selectedIndex = 0;
                            }
                        } else {
                            selectedIndex = 0;
                        }
                        // Builds three span views at once. spans holds every span of the row,
                        // spanGroups holds one range list per collection in sorted order, and
                        // selectedSpans holds the range list of the selected collection.
                        ArrayList spans = new ArrayList<>();
                        ArrayList spanGroups = new ArrayList<>(sortedCollections.size());
                        Iterator spanIterator = sortedCollections.iterator();
                        EmptyItemList emptyList = EmptyItemList.INSTANCE;
                        List selectedSpans = emptyList;
                        SpanKind phraseKind;
                        while (true) {
                            boolean hasNext = spanIterator.hasNext();
                            // phraseKind is assigned on every pass and keeps its value after the
                            // loop, where the related-row spans reuse it.
                            phraseKind = SpanKind.PhraseToken;
                            if (!hasNext) {
                                break;
                            }
                            WordCollection collection = (WordCollection) spanIterator.next();
                            String collectionId = collection.id;
                            String spanCollectionId = collection.id;
                            int start = collection.start;
                            int length = collection.length;
                            List collectionPhrases = (List) phrasesByCollection.get(collectionId);
                            if (collectionPhrases == null) {
                                collectionPhrases = emptyList;
                            }
                            ArrayList ranges = new ArrayList<>();
                            // Unlike the catalog build, ranges here are only checked for a
                            // positive length and a non-negative start, not against the row text.
                            // Phrases still take precedence over the collection's own range.
                            if (!collectionPhrases.isEmpty()) {
                                for (WordCollectionPhrase phrase : (List<WordCollectionPhrase>) collectionPhrases) {
                                    int phraseLength = phrase.length;
                                    if (phraseLength > 0) {
                                        int phraseStart = phrase.start;
                                        if (phraseStart >= 0) {
                                            String phraseCollectionId;
                                            spans.add(new TextSpan(phraseStart, phraseLength, phraseKind,
                                                    phraseCollectionId = collection.id, phraseCollectionId));
                                            ranges.add(new TextSpan(phrase.start, phrase.length));
                                        }
                                    }
                                }
                            } else if (length > 0 && start >= 0) {
                                spans.add(new TextSpan(start, length, spanCollectionId, 16));
                                ranges.add(new TextSpan(start, length));
                            }
                            // Every collection adds a list to spanGroups, even an empty one, so
                            // spanGroups stays index-aligned with sortedCollections and
                            // selectedIndex.
                            spanGroups.add(ranges);
                            // Matches by id against the selected collection. With nothing selected
                            // no list matches, and selectedSpans stays the shared empty list.
                            if (Comparisons.areEqual(spanCollectionId, selected != null ? selected.id : null)) {
                                selectedSpans = ranges;
                            }
                        }
                        String highlightedText;
                        // TitleBuilder builds the highlighted text from the row text and the
                        // selected ranges. A blank result falls back to the selected collection's
                        // stored text, then to the empty string.
                        if (selected != null) {
                            highlightedText = TitleBuilder.build(contextRow.text, selectedSpans);
                            if (TextHelpers.isBlank(highlightedText)) {
                                highlightedText = selected.text;
                                if (highlightedText == null) {
                                    highlightedText = "";
                                }
                            }
                        } else {
                            highlightedText = "";
                        }
                        List selectedDefinitions;
                        // Only definitions of the selected collection, kept in input order. They
                        // feed both the shown list and the missing-translation flag.
                        if (selected != null) {
                            ArrayList matchedDefinitions = new ArrayList<>();
                            selectedDefinitions = matchedDefinitions;
                            for (Object element : definitions) {
                                if (Comparisons.areEqual(((WordDefinitionEntity) element).wordCollectionId, selected.id)) {
                                    matchedDefinitions.add(element);
                                }
                            }
                        } else {
                            selectedDefinitions = emptyList;
                        }
                        // Examples of how otherOwner is chosen: primary EN with secondary X gives
                        // X. Primary Y gives Y whatever the secondary is. EN with EN gives null.
                        PhoneticInfo primary = prefs.primary;
                        PhoneticInfo english = PhoneticInfo.EN;
                        // the non-English language among the primary and secondary choice
                        PhoneticInfo otherOwner;
                        if (primary != english) {
                            otherOwner = primary;
                        } else {
                            otherOwner = prefs.secondary;
                            if (otherOwner == english) {
                                otherOwner = null;
                            }
                        }
                        // The override is kept only when all of these hold: it names the selected
                        // collection, a non-English language exists, its origin equals primary,
                        // and its target differs from primary and is either EN or otherOwner.
                        // Otherwise it is discarded.
                        PhoneticChange override = prefs.override;
                        PhoneticInfo overrideTarget;
                        if (override == null
                                || (!Comparisons.areEqual(override.collectionId, selected != null ? selected.id : null)
                                        || otherOwner == null || override.origin != primary)
                                || (overrideTarget = override.target) == primary
                                || overrideTarget != english && overrideTarget != otherOwner) {
                            override = null;
                        }
                        // Definitions are shown in a kept override's target language, otherwise in
                        // primary. Example: primary EN, secondary X and an override from EN to X
                        // on the selected collection give definitionOwner X.
                        PhoneticInfo definitionOwner;
                        if (override == null || (definitionOwner = override.target) == null) {
                            definitionOwner = primary;
                        }
                        // alternateOwner is the other one of EN and otherOwner relative to
                        // definitionOwner. It is null when nothing is selected or no non-English
                        // language exists. In the example above, definitionOwner X gives
                        // alternateOwner EN.
                        PhoneticInfo alternateOwner = selected != null && otherOwner != null
                                ? definitionOwner == english ? otherOwner : english : null;
                        // The shown definitions are the selected ones, filtered by
                        // RoomTransactions.forOwner for definitionOwner and sorted with
                        // definitionOrder.
                        List shownDefinitions = CollectionHelpers.sortedWith(
                                RoomTransactions.forOwner(selectedDefinitions, definitionOwner), definitionOrder);
                        // Collects the definitions of every collection on this row for the
                        // per-collection map. That map is filtered for primary rather than
                        // definitionOwner, so an override changes only the selected list.
                        HashSet collectionIds = new HashSet<>();
                        Iterator idIterator = sortedCollections.iterator();
                        while (idIterator.hasNext()) {
                            collectionIds.add(((WordCollection) idIterator.next()).id);
                        }
                        ArrayList relatedDefinitions = new ArrayList<>();
                        for (Object element : definitions) {
                            if (collectionIds.contains(((WordDefinitionEntity) element).wordCollectionId)) {
                                relatedDefinitions.add(element);
                            }
                        }
                        // An index loop over the filtered list groups definitions by collection
                        // id, so collections without definitions get no key.
                        LinkedHashMap definitionsByCollectionId = new LinkedHashMap<>();
                        int relatedCount = relatedDefinitions.size();
                        int relatedIndex = 0;
                        while (relatedIndex < relatedCount) {
                            Object element = relatedDefinitions.get(relatedIndex);
                            relatedIndex++;
                            String definitionCollectionId = ((WordDefinitionEntity) element).wordCollectionId;
                            Object group = definitionsByCollectionId.get(definitionCollectionId);
                            if (group == null) {
                                group = GroupingHelpers.newListFor(definitionsByCollectionId, definitionCollectionId);
                            }
                            ((List) group).add(element);
                        }
                        LinkedHashMap definitionsByCollection = new LinkedHashMap<>(
                                CapacityHelpers.mapCapacity(definitionsByCollectionId.size()));
                        for (Map.Entry entry : (Set<Map.Entry>) definitionsByCollectionId.entrySet()) {
                            definitionsByCollection.put(entry.getKey(), CollectionHelpers.sortedWith(
                                    RoomTransactions.forOwner((List) entry.getValue(), primary), definitionOrder));
                        }
                        // The phonetic comes from the first shown definition that has one, trying
                        // its non-blank phonetic, then altPhonetic, then fallbackPhonetic. The
                        // continue jumps to the loop test, which ends the loop because phonetic is
                        // now set.
                        Iterator phoneticIterator = shownDefinitions.iterator();
                        String phonetic;
                        do {
                            if (!phoneticIterator.hasNext()) {
                                phonetic = null;
                                break;
                            }
                            WordDefinitionEntity definition = (WordDefinitionEntity) phoneticIterator.next();
                            phonetic = definition.phonetic;
                            if (phonetic != null) {
                                if (TextHelpers.isBlank(phonetic)) {
                                    phonetic = null;
                                }
                                if (phonetic != null) {
                                    continue;
                                }
                            }
                            phonetic = definition.phoneticUK;
                            if (phonetic == null || TextHelpers.isBlank(phonetic)) {
                                phonetic = null;
                            }
                            if (phonetic == null) {
                                phonetic = definition.phoneticUS;
                                if (phonetic == null || TextHelpers.isBlank(phonetic)) {
                                    phonetic = null;
                                }
                            }
                        } while (phonetic == null);
                        // The source is the first entry in snapshot.sources whose id equals the
                        // row's sourceId. A null sourceId or no match leaves it null.
                        String sourceId = contextRow.sourceId;
                        ContextSource source;
                        if (sourceId != null) {
                            Iterator sourceIterator = snapshot.sources.iterator();
                            while (true) {
                                Object element;
                                if (sourceIterator.hasNext()) {
                                    element = sourceIterator.next();
                                    if (!Comparisons.areEqual(((ContextSource) element).id, sourceId)) {
                                        continue;
                                    }
                                } else {
                                    element = null;
                                }
                                source = (ContextSource) element;
                                break;
                            }
                        } else {
                            source = null;
                        }
                        // The link url is kept only for http and https addresses, the same rule
                        // the catalog uses for source links.
                        String sourceUrl;
                        if (source == null || (sourceUrl = source.url) == null
                                || !PrefixHelpers.startsWith(sourceUrl, "http://", true)
                                        && !PrefixHelpers.startsWith(sourceUrl, "https://", true)) {
                            sourceUrl = null;
                        }
                        // Hints start with this source's metadata entries that have a non-blank
                        // value. A non-blank label is used as is. Otherwise the key becomes the
                        // label and NumberParsing.toIntOrNull(key) supplies the number, so a
                        // labelled hint never has a number.
                        ArrayList hints = new ArrayList<>();
                        // Source hints are only added when a source was found, so a row with an
                        // unknown sourceId gets only location hints.
                        if (source != null) {
                            for (ContextSourceProperty entry : (List<ContextSourceProperty>) metadata.sourceProps) {
                                String entrySourceId = entry.contextSourceId;
                                String key = entry.name;
                                String value = entry.value;
                                if (Comparisons.areEqual(entrySourceId, source.id) && value != null && !TextHelpers.isBlank(value)) {
                                    String label = entry.description;
                                    if (label == null || TextHelpers.isBlank(label)) {
                                        label = null;
                                    }
                                    Integer number = label == null ? NumberParsing.toIntOrNull(key) : null;
                                    hints.add(new SourcePropertyItem(number, label = label == null ? key == null ? "" : key : label, value));
                                }
                            }
                        }
                        // Location items are appended after the source hints with the same label
                        // and number rule, whether or not the row has a source.
                        List locations = metadata.contextProps;
                        List topicLinks = metadata.allMemberships;
                        Iterable topics = metadata.allTopics;
                        for (ChapterRecord location : (List<ChapterRecord>) locations) {
                            String value = location.value;
                            String key = location.name;
                            if (value != null && !TextHelpers.isBlank(value)) {
                                String label = location.description;
                                if (label == null || TextHelpers.isBlank(label)) {
                                    label = null;
                                }
                                Integer number;
                                if (label == null) {
                                    number = NumberParsing.toIntOrNull(key);
                                } else {
                                    number = null;
                                }
                                hints.add(new SourcePropertyItem(number, label == null ? key == null ? "" : key : label, location.value));
                            }
                        }
                        Iterable allLocations = locations;
                        // Topic candidates need a selected collection with a non-empty id;
                        // otherwise the list is empty.
                        Set emptySet = EmptyItemSet.INSTANCE;
                        List topicCandidates;
                        if (selected != null) {
                            String selectedId = selected.id;
                            if (selectedId.length() != 0) {
                                // The id lookups cover the whole snapshot, not just this row,
                                // because topic links can point at collections and phrases of
                                // other rows.
                                int collectionCapacity = CapacityHelpers.mapCapacity(IterableHelpers.collectionSizeOrDefault(collections, 10));
                                int collectionMapSize = collectionCapacity < 16 ? 16 : collectionCapacity;
                                LinkedHashMap collectionsById = new LinkedHashMap<>(collectionMapSize);
                                for (Object element : collections) {
                                    collectionsById.put(((WordCollection) element).id, element);
                                }
                                int phraseCapacity = CapacityHelpers.mapCapacity(IterableHelpers.collectionSizeOrDefault(phrases, 10));
                                int phraseMapSize = phraseCapacity < 16 ? 16 : phraseCapacity;
                                LinkedHashMap phrasesById = new LinkedHashMap<>(phraseMapSize);
                                for (Object element : phrases) {
                                    phrasesById.put(((WordCollectionPhrase) element).id, element);
                                }
                                int topicCapacity = CapacityHelpers.mapCapacity(IterableHelpers.collectionSizeOrDefault(topics, 10));
                                int topicMapSize = topicCapacity < 16 ? 16 : topicCapacity;
                                LinkedHashMap topicsById = new LinkedHashMap<>(topicMapSize);
                                for (Object element : topics) {
                                    topicsById.put(((Topic) element).id, element);
                                }
                                // selectedPhraseIds holds the ids of phrases that PhraseMatcher
                                // accepts for selectedId. It is the shared empty set when nothing
                                // matches, a one-element set for one match, and an
                                // insertion-ordered set otherwise.
                                IterableSequence phraseSequence = new IterableSequence(phrases, (byte) 0);
                                PhraseMatcher matcher = new PhraseMatcher(selectedId, (byte) 0);
                                Iterator matchIterator = new FilteredSequence(phraseSequence, matcher, (byte) 0).iterator();
                                Set selectedPhraseIds;
                                if (!matchIterator.hasNext()) {
                                    selectedPhraseIds = emptySet;
                                } else {
                                    WordCollectionPhrase phrase = (WordCollectionPhrase) matchIterator.next();
                                    String phraseId = phrase.id;
                                    if (!matchIterator.hasNext()) {
                                        selectedPhraseIds = CoreHelpers.setOf(phraseId);
                                    } else {
                                        LinkedHashSet phraseIds = new LinkedHashSet<>();
                                        phraseIds.add(phraseId);
                                        while (matchIterator.hasNext()) {
                                            WordCollectionPhrase nextPhrase = (WordCollectionPhrase) matchIterator.next();
                                            phraseIds.add(nextPhrase.id);
                                        }
                                        selectedPhraseIds = phraseIds;
                                    }
                                }
                                // Three accumulators over all topic links: the topics tied to the
                                // selection, and per topic the distinct collections and the
                                // distinct rows it is linked to anywhere.
                                AbstractCollection linkedTopicIds = new LinkedHashSet<>();
                                HashMap collectionsByTopic = new HashMap<>();
                                HashMap contextsByTopic = new HashMap<>();
                                // For each link to a known topic, the collection is resolved from
                                // a non-empty collectionId, which must itself be known. The
                                // phraseId is used, through the phrase's collectionId, only when
                                // collectionId is null or empty. An unknown non-empty collectionId
                                // is not retried through the phrase.
                                for (TopicMembership link : (List<TopicMembership>) topicLinks) {
                                    String topicId = link.topicId;
                                    String phraseId = link.wordCollectionPhraseId;
                                    String linkCollectionId = link.wordCollectionId;
                                    Topic topic = (Topic) topicsById.get(topicId);
                                    if (topic == null) {
                                        continue;
                                    }
                                    String linkedTopicId = topic.id;
                                    String resolvedId;
                                    if (linkCollectionId != null && linkCollectionId.length() > 0) {
                                        resolvedId = linkCollectionId;
                                    } else {
                                        resolvedId = null;
                                    }
                                    if (resolvedId != null) {
                                        if (!collectionsById.containsKey(resolvedId)) {
                                            resolvedId = null;
                                        }
                                    } else if (phraseId != null) {
                                        String nonEmptyPhraseId;
                                        if (phraseId.length() > 0) {
                                            nonEmptyPhraseId = phraseId;
                                        } else {
                                            nonEmptyPhraseId = null;
                                        }
                                        if (nonEmptyPhraseId != null) {
                                            WordCollectionPhrase phrase = (WordCollectionPhrase) phrasesById.get(nonEmptyPhraseId);
                                            if (phrase != null) {
                                                resolvedId = phrase.collectionId;
                                                if (!collectionsById.containsKey(resolvedId)) {
                                                    resolvedId = null;
                                                }
                                            } else {
                                                resolvedId = null;
                                            }
                                        } else {
                                            resolvedId = null;
                                        }
                                    } else {
                                        resolvedId = null;
                                    }
                                    // A resolved link counts only when its collection's row is in
                                    // contexts. Each such link adds its collection and row to the
                                    // topic's sets. The topic becomes a candidate only when some
                                    // link names the selected collection or one of its phrases.
                                    if (resolvedId != null) {
                                        WordCollection linked = (WordCollection) collectionsById.get(resolvedId);
                                        if (linked != null) {
                                            String linkedContextId = linked.contextId;
                                            if (contextsById.containsKey(linkedContextId)) {
                                                Object idSet = collectionsByTopic.get(linkedTopicId);
                                                if (idSet == null) {
                                                    HashSet createdIds = new HashSet<>();
                                                    collectionsByTopic.put(linkedTopicId, createdIds);
                                                    idSet = createdIds;
                                                }
                                                ((Set) idSet).add(resolvedId);
                                                Object contextSet = contextsByTopic.get(linkedTopicId);
                                                if (contextSet == null) {
                                                    contextSet = new HashSet<>();
                                                    contextsByTopic.put(linkedTopicId, contextSet);
                                                }
                                                ((Set) contextSet).add(linkedContextId);
                                                if (Comparisons.areEqual(linkCollectionId, selectedId)
                                                        || phraseId != null && selectedPhraseIds.contains(phraseId)) {
                                                    linkedTopicIds.add(linkedTopicId);
                                                }
                                            }
                                        }
                                    }
                                }
                                // Candidates follow the order in which topics were first linked. A
                                // topic is a user topic when its trimmed category is empty or
                                // "user.custom".
                                ArrayList candidates = new ArrayList<>();
                                Iterator topicIdIterator = linkedTopicIds.iterator();
                                while (topicIdIterator.hasNext()) {
                                    Object element = topicIdIterator.next();
                                    String topicId = (String) element;
                                    Topic topic = (Topic) topicsById.get(topicId);
                                    if (topic != null) {
                                        String category = topic.kind;
                                        if (category == null) {
                                            category = "";
                                        }
                                        String trimmedCategory = TextHelpers.trim(category).toString();
                                        boolean userTopic;
                                        // A category of "  " trims to empty, so it counts as a
                                        // user topic too.
                                        if (trimmedCategory.length() != 0 && !trimmedCategory.equals("user.custom")) {
                                            userTopic = false;
                                        } else {
                                            userTopic = true;
                                        }
                                        Set topicCollections = (Set) collectionsByTopic.get(topicId);
                                        int collectionCount;
                                        if (topicCollections != null) {
                                            collectionCount = topicCollections.size();
                                        } else {
                                            collectionCount = 0;
                                        }
                                        // Non-user topics need at least two distinct linked
                                        // collections. Example: a system topic linked to c1 on
                                        // this row and c2 on another row is kept with count 2, but
                                        // with c1 alone it is dropped. A user topic linked only to
                                        // c1 is kept.
                                        if (!userTopic && collectionCount < 2) {
                                            continue;
                                        }
                                        // otherContextCount counts the linked rows other than the
                                        // current one, which is 1 in the example above. If the
                                        // count wraps past Integer.MAX_VALUE, the loop calls
                                        // SharedHelpers.throwCountOverflow.
                                        Set topicContexts = (Set) contextsByTopic.get(topicId);
                                        int otherContextCount;
                                        if (topicContexts != null) {
                                            Iterable contextIds = (Iterable) topicContexts;
                                            if (contextIds instanceof Collection && ((Collection) contextIds).isEmpty()) {
                                                otherContextCount = 0;
                                            } else {
                                                otherContextCount = 0;
                                                for (String contextId : (Iterable<String>) contextIds) {
                                                    if (!Comparisons.areEqual(contextId, currentWordId) && ++otherContextCount < 0) {
                                                        SharedHelpers.throwCountOverflow();
                                                        throw null;
                                                    }
                                                }
                                            }
                                        } else {
                                            otherContextCount = 0;
                                        }
                                        // The boolean is true for non-user topics. The candidates
                                        // are then sorted with the candidateKey comparator.
                                        candidates.add(new TopicCandidate(topic, !userTopic, otherContextCount, collectionCount));
                                    }
                                }
                                OrderSelector candidateKey = new OrderSelector((byte) 17);
                                topicCandidates = CollectionHelpers.sortedWith(candidates, new SelectorComparator(candidateKey, (byte) 7));
                            } else {
                                topicCandidates = emptyList;
                            }
                        } else {
                            topicCandidates = emptyList;
                        }
                        List topicOptions;
                        // The options list every user topic with a non-blank name. Each is flagged
                        // when a link accepted by TopicLinkMatcher, given the selected id and its
                        // phrase ids, points at it. PhraseMatcher gets a different mode byte here
                        // than in the candidate search, so the two phrase sets may differ.
                        if (selected != null) {
                            String selectedId = selected.id;
                            IterableSequence phraseSequence = new IterableSequence(phrases, (byte) 0);
                            PhraseMatcher matcher = new PhraseMatcher(selectedId, (byte) 1);
                            Iterator matchIterator = new FilteredSequence(phraseSequence, matcher, (byte) 0).iterator();
                            Set selectedPhraseIds;
                            if (!matchIterator.hasNext()) {
                                selectedPhraseIds = emptySet;
                            } else {
                                WordCollectionPhrase phrase = (WordCollectionPhrase) matchIterator.next();
                                String phraseId = phrase.id;
                                if (!matchIterator.hasNext()) {
                                    selectedPhraseIds = CoreHelpers.setOf(phraseId);
                                } else {
                                    LinkedHashSet phraseIds = new LinkedHashSet<>();
                                    phraseIds.add(phraseId);
                                    while (matchIterator.hasNext()) {
                                        WordCollectionPhrase nextPhrase = (WordCollectionPhrase) matchIterator.next();
                                        phraseIds.add(nextPhrase.id);
                                    }
                                    selectedPhraseIds = phraseIds;
                                }
                            }
                            // Reduces the matching links to their distinct topic ids, with the
                            // same empty, single and ordered-set cases as the phrase ids.
                            IterableSequence linkSequence = new IterableSequence(topicLinks, (byte) 0);
                            TopicLinkMatcher linkMatcher = new TopicLinkMatcher(selectedId, selectedPhraseIds);
                            Iterator linkIterator = new FilteredSequence(linkSequence, linkMatcher, (byte) 0).iterator();
                            Set linkedTopicIds;
                            if (!linkIterator.hasNext()) {
                                linkedTopicIds = emptySet;
                            } else {
                                TopicMembership link = (TopicMembership) linkIterator.next();
                                String topicId = link.topicId;
                                if (!linkIterator.hasNext()) {
                                    linkedTopicIds = CoreHelpers.setOf(topicId);
                                } else {
                                    LinkedHashSet topicIds = new LinkedHashSet<>();
                                    topicIds.add(topicId);
                                    while (linkIterator.hasNext()) {
                                        TopicMembership nextLink = (TopicMembership) linkIterator.next();
                                        topicIds.add(nextLink.topicId);
                                    }
                                    linkedTopicIds = topicIds;
                                }
                            }
                            // Uses the same user-topic rule as the candidates: trimmed category
                            // empty or "user.custom". Topics with a null or blank name are left
                            // out.
                            ArrayList userTopics = new ArrayList<>();
                            for (Object element : topics) {
                                Topic topic = (Topic) element;
                                String category = topic.kind;
                                if (category == null) {
                                    category = "";
                                }
                                String trimmedCategory = TextHelpers.trim(category).toString();
                                if (trimmedCategory.length() != 0 && !trimmedCategory.equals("user.custom")) {
                                    continue;
                                }
                                String name = topic.name;
                                if (name != null && !TextHelpers.isBlank(name)) {
                                    userTopics.add(element);
                                }
                            }
                            OrderSelector topicKey = new OrderSelector((byte) 15);
                            Iterable sortedTopics = CollectionHelpers.sortedWith(userTopics, new SelectorComparator(topicKey, (byte) 5));
                            ArrayList options = new ArrayList<>(IterableHelpers.collectionSizeOrDefault(sortedTopics, 10));
                            topicOptions = options;
                            for (Topic topic : (Iterable<Topic>) sortedTopics) {
                                // Each option pairs the topic with whether it is already linked to
                                // the selection.
                                options.add(new ManagedTopic(topic, linkedTopicIds.contains(topic.id)));
                            }
                        } else {
                            topicOptions = emptyList;
                        }
                        // For each candidate, builds the list of other rows linked to that topic,
                        // keyed by topic id. Every lookup map is rebuilt for each candidate from
                        // the full snapshot.
                        HashMap relatedByTopic = new HashMap<>(topicCandidates.size());
                        for (TopicCandidate candidate : (List<TopicCandidate>) topicCandidates) {
                            String topicId = candidate.topic.id;
                            int collectionMapSize = CapacityHelpers.mapCapacity(IterableHelpers.collectionSizeOrDefault(collections, 10));
                            if (collectionMapSize < 16) {
                                collectionMapSize = 16;
                            }
                            LinkedHashMap collectionsById = new LinkedHashMap<>(collectionMapSize);
                            for (Object element : collections) {
                                collectionsById.put(((WordCollection) element).id, element);
                            }
                            int phraseMapSize = CapacityHelpers.mapCapacity(IterableHelpers.collectionSizeOrDefault(phrases, 10));
                            if (phraseMapSize < 16) {
                                phraseMapSize = 16;
                            }
                            LinkedHashMap phrasesById = new LinkedHashMap<>(phraseMapSize);
                            for (Object element : phrases) {
                                phrasesById.put(((WordCollectionPhrase) element).id, element);
                            }
                            KeySortFunction relatedPhraseKey = new KeySortFunction((byte) 23);
                            Iterable relatedPhrases = CollectionHelpers.sortedWith(phrases, new FunctionAdapter(relatedPhraseKey, (byte) 25));
                            LinkedHashMap phrasesByCollectionId = new LinkedHashMap<>();
                            for (Object element : relatedPhrases) {
                                String phraseCollectionId = ((WordCollectionPhrase) element).collectionId;
                                Object group = phrasesByCollectionId.get(phraseCollectionId);
                                if (group == null) {
                                    group = GroupingHelpers.newListFor(phrasesByCollectionId, phraseCollectionId);
                                }
                                ((List) group).add(element);
                            }
                            // This topic's links are resolved with the same collection-then-phrase
                            // rule. Only rows other than the current one and present in contexts
                            // are kept, each with an insertion-ordered set of its linked
                            // collection ids.
                            LinkedHashMap collectionIdsByContext = new LinkedHashMap<>();
                            for (TopicMembership link : (List<TopicMembership>) topicLinks) {
                                if (Comparisons.areEqual(link.topicId, topicId)) {
                                    String resolvedId = link.wordCollectionId;
                                    if (resolvedId == null || resolvedId.length() <= 0) {
                                        resolvedId = null;
                                    }
                                    if (resolvedId != null) {
                                        if (!collectionsById.containsKey(resolvedId)) {
                                            resolvedId = null;
                                        }
                                    } else {
                                        String phraseId = link.wordCollectionPhraseId;
                                        if (phraseId != null) {
                                            if (phraseId.length() <= 0) {
                                                phraseId = null;
                                            }
                                            if (phraseId != null) {
                                                WordCollectionPhrase phrase = (WordCollectionPhrase) phrasesById.get(phraseId);
                                                if (phrase != null) {
                                                    resolvedId = phrase.collectionId;
                                                    if (!collectionsById.containsKey(resolvedId)) {
                                                        resolvedId = null;
                                                    }
                                                } else {
                                                    resolvedId = null;
                                                }
                                            } else {
                                                resolvedId = null;
                                            }
                                        } else {
                                            resolvedId = null;
                                        }
                                    }
                                    if (resolvedId != null) {
                                        WordCollection linked = (WordCollection) collectionsById.get(resolvedId);
                                        if (linked != null) {
                                            String linkedContextId = linked.contextId;
                                            // The current row is excluded here, so a topic linked
                                            // only to this row gets an empty related list under
                                            // its id.
                                            if (!Comparisons.areEqual(linkedContextId, currentWordId) && contextsById.containsKey(linkedContextId)) {
                                                Object idSet = collectionIdsByContext.get(linkedContextId);
                                                if (idSet == null) {
                                                    LinkedHashSet createdIds = new LinkedHashSet<>();
                                                    collectionIdsByContext.put(linkedContextId, createdIds);
                                                    idSet = createdIds;
                                                }
                                                ((Set) idSet).add(resolvedId);
                                            }
                                        }
                                    }
                                }
                            }
                            // Related rows are sorted with the rowKey comparator; a context id
                            // without a matching row is skipped.
                            Set relatedContextIds = collectionIdsByContext.keySet();
                            ArrayList relatedRows = new ArrayList<>();
                            for (String contextId : (Iterable<String>) relatedContextIds) {
                                ContextRow row = (ContextRow) contextsById.get(contextId);
                                if (row != null) {
                                    relatedRows.add(row);
                                }
                            }
                            OrderSelector rowKey = new OrderSelector((byte) 16);
                            Iterable sortedRows = CollectionHelpers.sortedWith(relatedRows, new SelectorComparator(rowKey, (byte) 6));
                            ArrayList items = new ArrayList<>(IterableHelpers.collectionSizeOrDefault(sortedRows, 10));
                            for (ContextRow row : (Iterable<ContextRow>) sortedRows) {
                                String rowId = row.id;
                                String rowText = row.text;
                                Set rowCollectionIds = (Set) collectionIdsByContext.get(rowId);
                                if (rowCollectionIds == null) {
                                    rowCollectionIds = emptySet;
                                }
                                ArrayList rowSpans = new ArrayList<>();
                                String firstCollectionId = null;
                                // The row's first linked collection, in link order, becomes its
                                // default collection id. An unknown collection id adds no spans
                                // but can still be that default.
                                for (String rowCollectionId : (Set<String>) rowCollectionIds) {
                                    if (firstCollectionId == null) {
                                        firstCollectionId = rowCollectionId;
                                    }
                                    WordCollection collection = (WordCollection) collectionsById.get(rowCollectionId);
                                    if (collection != null) {
                                        int length = collection.length;
                                        int start = collection.start;
                                        String linkedId = collection.id;
                                        List collectionPhrases = (List) phrasesByCollectionId.get(linkedId);
                                        if (collectionPhrases == null) {
                                            collectionPhrases = emptyList;
                                        }
                                        // Spans here pass the same bounds and text check as in the
                                        // catalog build, unlike the current row's spans above.
                                        if (!collectionPhrases.isEmpty()) {
                                            for (WordCollectionPhrase phrase : (List<WordCollectionPhrase>) collectionPhrases) {
                                                int phraseStart = phrase.start;
                                                int phraseLength = phrase.length;
                                                String phraseText = phrase.text;
                                                if (rowText != null && phraseStart >= 0 && phraseLength > 0
                                                        && phraseStart <= rowText.length() - phraseLength) {
                                                    String expected;
                                                    if (phraseText != null) {
                                                        expected = TextHelpers.trim(phraseText).toString();
                                                    } else {
                                                        expected = null;
                                                    }
                                                    if (expected == null) {
                                                        expected = "";
                                                    }
                                                    if (expected.length() == 0
                                                            || Comparisons.areEqual(TextHelpers.trim(rowText.substring(phraseStart,
                                                                    phraseStart + phraseLength)).toString(), expected)) {
                                                        String spanCollectionId;
                                                        rowSpans.add(new TextSpan(phrase.start, phrase.length, phraseKind,
                                                                spanCollectionId = collection.id, spanCollectionId));
                                                    }
                                                }
                                            }
                                        } else {
                                            String collectionText = collection.text;
                                            if (rowText != null && start >= 0 && length > 0 && start <= rowText.length() - length) {
                                                String expected;
                                                if (collectionText != null) {
                                                    expected = TextHelpers.trim(collectionText).toString();
                                                } else {
                                                    expected = null;
                                                }
                                                if (expected == null) {
                                                    expected = "";
                                                }
                                                if (expected.length() == 0
                                                        || Comparisons.areEqual(TextHelpers.trim(rowText.substring(start,
                                                                start + length)).toString(), expected)) {
                                                    rowSpans.add(new TextSpan(start, length, linkedId, 16));
                                                }
                                            }
                                        }
                                    }
                                }
                                // The item id joins the topic id, "#" and the row id through
                                // GroupingHelpers.concat, so one row under two topics gets
                                // distinct ids. The row text is passed as stored, without
                                // replacing null.
                                items.add(new CatalogItem(GroupingHelpers.concat(topicId, "#", row.id), row.id, row.text,
                                        rowSpans, firstCollectionId, 16));
                            }
                            relatedByTopic.put(topicId, items);
                        }
                        // Pack and progress are first-match lookups in metadata, by the row's
                        // packId and by the selected collection's id. No key or no match leaves
                        // them null.
                        String packId = contextRow.packId;
                        ImportedPack pack;
                        if (packId != null) {
                            Iterator packIterator = metadata.allImportedPacks.iterator();
                            while (true) {
                                Object element;
                                if (packIterator.hasNext()) {
                                    element = packIterator.next();
                                    if (!Comparisons.areEqual(((ImportedPack) element).id, packId)) {
                                        continue;
                                    }
                                } else {
                                    element = null;
                                }
                                pack = (ImportedPack) element;
                                break;
                            }
                        } else {
                            pack = null;
                        }
                        ReviewStateEntity progress;
                        if (selected != null) {
                            Iterator progressIterator = metadata.reviewStatuses.iterator();
                            while (true) {
                                Object element;
                                if (progressIterator.hasNext()) {
                                    element = progressIterator.next();
                                    if (!Comparisons.areEqual(((ReviewStateEntity) element).wordCollectionId, selected.id)) {
                                        continue;
                                    }
                                } else {
                                    element = null;
                                }
                                progress = (ReviewStateEntity) element;
                                break;
                            }
                        } else {
                            progress = null;
                        }
                        String phraseText;
                        // phraseText joins the trimmed texts of the selected collection's phrases
                        // with single spaces, skipping phrases whose text is null. Without phrases
                        // it is the trimmed collection text.
                        if (selected != null) {
                            ArrayList selectedPhrases = new ArrayList<>();
                            for (Object element : phrases) {
                                if (Comparisons.areEqual(((WordCollectionPhrase) element).collectionId, selected.id)) {
                                    selectedPhrases.add(element);
                                }
                            }
                            // The parts follow the KeySortFunction order over the selected
                            // collection's phrases.
                            List orderedPhrases = CollectionHelpers.sortedWith(selectedPhrases, new KeySortFunction((byte) 27));
                            if (!orderedPhrases.isEmpty()) {
                                ArrayList parts = new ArrayList<>();
                                Iterator partIterator = orderedPhrases.iterator();
                                while (partIterator.hasNext()) {
                                    String text = ((WordCollectionPhrase) partIterator.next()).text;
                                    String part;
                                    if (text != null) {
                                        part = TextHelpers.trim(text).toString();
                                    } else {
                                        part = null;
                                    }
                                    if (part != null) {
                                        parts.add(part);
                                    }
                                }
                                phraseText = CollectionHelpers.joinToString(parts, " ", null, null, null, 62);
                            } else {
                                String text = selected.text;
                                phraseText = TextHelpers.trim(text == null ? "" : text).toString();
                            }
                        } else {
                            phraseText = null;
                        }
                        // phraseText is never null in the result: with no selection it becomes the
                        // empty string.
                        if (phraseText == null) {
                            phraseText = "";
                        }
                        // chapter and page are the values of the first location items keyed
                        // "chapter" and "page", or null when absent.
                        Iterator chapterIterator = allLocations.iterator();
                        Object chapterCandidate;
                        do {
                            if (!chapterIterator.hasNext()) {
                                chapterCandidate = null;
                                break;
                            }
                            chapterCandidate = chapterIterator.next();
                        } while (!Comparisons.areEqual(((ChapterRecord) chapterCandidate).name, "chapter"));
                        ChapterRecord chapterItem = (ChapterRecord) chapterCandidate;
                        String chapter = chapterItem != null ? chapterItem.value : null;
                        Iterator pageIterator = allLocations.iterator();
                        Object pageCandidate;
                        do {
                            if (!pageIterator.hasNext()) {
                                pageCandidate = null;
                                break;
                            }
                            pageCandidate = pageIterator.next();
                        } while (!Comparisons.areEqual(((ChapterRecord) pageCandidate).name, "page"));
                        ChapterRecord pageItem = (ChapterRecord) pageCandidate;
                        String page = pageItem != null ? pageItem.value : null;
                        Iterable reviewItems = metadata.quickActions;
                        // activeReviewItems keeps only items with a count above zero; the full
                        // metadata list is passed along as well.
                        ArrayList activeReviewItems = new ArrayList<>();
                        for (Object element : reviewItems) {
                            if (((WordRecord) element).count > 0) {
                                activeReviewItems.add(element);
                            }
                        }
                        List allReviewItems = metadata.quickActions;
                        // true when no visible definition matches the shown language but another one exists
                        boolean hasMissingTranslation;
                        // break noMissing jumps to the false assignment, while break resolved
                        // skips it after setting true. The first pass must scan the whole list
                        // before the second looks for a visible definition in another language. An
                        // empty selection goes straight to false.
                        resolved: {
                            noMissing: {
                                if (!selectedDefinitions.isEmpty()) {
                                    for (WordDefinitionEntity definition : (List<WordDefinitionEntity>) selectedDefinitions) {
                                        if (!RoomTransactions.isPlaceholder(definition) && !SharedHelpers.isHidden(definition)
                                                && RoomTransactions.matchesOwner(definition, definitionOwner)) {
                                            break noMissing;
                                        }
                                    }
                                }
                                if (!selectedDefinitions.isEmpty()) {
                                    Iterator definitionIterator = selectedDefinitions.iterator();
                                    WordDefinitionEntity definition;
                                    do {
                                        if (!definitionIterator.hasNext()) {
                                            break noMissing;
                                        }
                                        definition = (WordDefinitionEntity) definitionIterator.next();
                                    } while (RoomTransactions.isPlaceholder(definition) || SharedHelpers.isHidden(definition)
                                            || RoomTransactions.matchesOwner(definition, definitionOwner));
                                    hasMissingTranslation = true;
                                    break resolved;
                                }
                            }
                            hasMissingTranslation = false;
                        }
                        // The two flags only record whether progress has a lastRetention or a
                        // lastReview value. A missing progress gives false for both.
                        boolean hasLastRetention = (progress != null ? progress.focusAddedAt : null) != null;
                        boolean hasLastReview = (progress != null ? progress.suspendedAt : null) != null;
                        detail = new WordDetailUiState(contextRow, sortedCollections, selected, selectedIndex, highlightedText,
                                phonetic, shownDefinitions, source, sourceUrl, hints, activeReviewItems, allReviewItems,
                                topicCandidates, topicOptions, spans, selectedSpans, spanGroups, relatedByTopic, phraseText,
                                chapter, page, definitionOwner, alternateOwner, hasMissingTranslation, pack,
                                definitionsByCollection, hasLastRetention, hasLastReview, 524288);
                    } else {
                        // Without the current row every field is null or false and selectedIndex
                        // is 0.
                        detail = new WordDetailUiState(null, null, null, 0, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null, null, null, null, false, null, null, false,
                                false, 1073741822);
                    }
                    // Both detail branches end here. The override is looked up with
                    // OwnerResolver.makeKey from the selected collection id and the shown
                    // language; it is null when nothing is selected or the map has no entry.
                    PhoneticInfo language = detail.definitionLanguage;
                    WordCollection detailCollection = detail.selectedWordCollection;
                    String detailCollectionId;
                    DefinitionLookup definitionOverride;
                    // The language key is detail.definitionLanguage, which is definitionOwner in the full
                    // branch. In the empty branch the collection is null, so no lookup is made.
                    if (detailCollection != null && (detailCollectionId = detailCollection.id) != null) {
                        definitionOverride = (DefinitionLookup) overrides.get(SearchViewModel.makeKey(detailCollectionId, language));
                    } else {
                        definitionOverride = null;
                    }
                    WordDetailUiState detailWithOverride;
                    // A second state copies every field of detail and adds definitionOverride,
                    // which the first construction does not take. This copy is what invokeSuspend
                    // returns.
                    detailWithOverride = new WordDetailUiState(detail.isLoaded, detail.wordContext, detail.wordCollections,
                            detail.selectedWordCollection, detail.selectedWordIndex, detail.currentWordDisplay, detail.currentPhonetic,
                            detail.definitions, detail.source, detail.sourceUrl, detail.sourceProperties, detail.enabledQuickActions,
                            detail.allQuickActions, detail.visibleTopics, detail.userEditableTopics, detail.highlights,
                            detail.selectedWordRanges, detail.allHighlightRanges, detail.topicDetailCardsByTopicId, definitionOverride,
                            detail.lookupQuery, detail.contextChapter, detail.contextPage, language, detail.alternateDefinitionLanguage,
                            detail.lacksDictionaryDefinition, detail.importedPack, detail.contextDefinitionsByCollectionId,
                            detail.inFocus, detail.isSuspended);
                    return detailWithOverride;
                }
    }
}
