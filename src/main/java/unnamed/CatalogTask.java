/*
 * Turns lists of context rows, word collections and phrases into display state, choosing the build
 * by the kind byte. Kind 0 builds a catalog of the rows grouped four ways: by day, source, topic
 * and pack (the word-detail build of the other kind is WordDetailTask now). create copies its five inputs into L$0..L$4 of a fresh CatalogTask and calls
 * invokeSuspend, which reads them back and dispatches on kind. The shared $ctx supplies labels and
 * formatters (CatalogHost) or the current word id (OwnerResolver). Both builds first index their
 * inputs into id-keyed maps, then derive highlight spans from stored offsets, and reuse those
 * spans in every grouping.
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

/**
 * Each create call builds a fresh instance holding its own inputs, so one task object never mixes
 * inputs from two builds. kind and $ctx are fixed at construction and decide both the input types
 * and which build invokeSuspend runs.
 */
public final class CatalogTask extends SuspendLambda implements TaskFunction {
    /**
     * Untyped input slots that create fills before invokeSuspend runs. For kind 0 they hold
     * contexts, collections, phrases, the source/pack pair and the topic/entry pair. For other
     * kinds they hold the snapshot, metadata, word id, override map and language prefs.
     * invokeSuspend casts them back, so the order written in create must match the order read.
     */
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    /**
     * Selects the build: 0 means the catalog and every other value means the word detail. create
     * passes 0 or 1 to the task it makes.
     */
    public final byte kind;
    /**
     * Context shared by this task and the tasks it creates: a CatalogHost for kind 0 and an
     * OwnerResolver otherwise. The casts in create and invokeSuspend depend on this pairing.
     */
    public final Object $ctx;

    /**
     * Stores kind and ctx, then passes 6 and completion to SuspendLambda. completion is the
     * Continuation that create receives as its sixth argument.
     */
    public CatalogTask(Object ctx, Continuation completion, byte kind) {
        super(6, completion);
        this.kind = kind;
        this.$ctx = ctx;
    }

    /** Groups the context rows by date, source, topic and pack. */
    private final Object buildCatalog(Object result) {
        // Reads the five inputs back from the slots in the order create wrote them. A slot holding
        // the wrong type fails on the cast here.
        List contexts = (List) this.L$0;
        List collections = (List) this.L$1;
        List phrases = (List) this.L$2;
        PageKey sourcePair = (PageKey) this.L$3;
        PageKey topicPair = (PageKey) this.L$4;
        // result is only handed to CoreHelpers.throwOnFailure, before any grouping starts. The
        // catalog itself is built entirely from the slot inputs.
        CoreHelpers.throwOnFailure(result);
        // The first pair carries sources and packs, the second topics and topic feed entries.
        // topicEntries stays a List because its emptiness alone decides whether topic groups are
        // built.
        Iterable sources = (List) sourcePair.first;
        Iterable packs = (List) sourcePair.second;
        Iterable topics = (List) topicPair.first;
        List topicEntries = (List) topicPair.second;
        CatalogHost host = (CatalogHost) this.$ctx;
        // With no rows every grouping would be empty, so the method returns early. Each of the
        // four SortOrder keys maps to the shared empty list, so the result has the same shape as a
        // full one.
        boolean empty = contexts.isEmpty();
        SortOrder packOrder = SortOrder.Pack;
        SortOrder topicOrder = SortOrder.Topic;
        SortOrder sourceOrder = SortOrder.Source;
        // The four SortOrder values name the pages of the result. They are fixed here so the early
        // empty return and the full return use the same keys.
        SortOrder dateOrder = SortOrder.DateDesc;
        EmptyItemList emptyList = EmptyItemList.INSTANCE;
        if (empty) {
            return MapHelpers.mapOf(new PageKey(dateOrder, emptyList), new PageKey(sourceOrder, emptyList),
                    new PageKey(topicOrder, emptyList), new PageKey(packOrder, emptyList));
        }
        // Sizes the id map from the row count through CapacityHelpers.mapCapacity with a floor of
        // 16; every id map below uses the same pattern. If two rows share an id, the LinkedHashMap
        // keeps the first one's position but the last one's value.
        int contextCapacity = CapacityHelpers.mapCapacity(IterableHelpers.collectionSizeOrDefault(contexts, 10));
        int contextMapSize = contextCapacity < 16 ? 16 : contextCapacity;
        LinkedHashMap contextsById = new LinkedHashMap<>(contextMapSize);
        for (Object element : contexts) {
            contextsById.put(((ContextRow) element).id, element);
        }
        // Phrases are sorted with the phraseKey comparator before grouping. Each collection's
        // phrase list keeps that order, and so do the spans built from it later.
        KeySelector phraseKey = new KeySelector((byte) 19);
        Iterable sortedPhrases = CollectionHelpers.sortedWith(phrases, new FunctionAdapter(phraseKey, (byte) 10));
        LinkedHashMap phrasesByCollection = new LinkedHashMap<>();
        // Groups the sorted phrases by collectionId. The add after the null check writes into the
        // list GroupingHelpers.newListFor made for a new key, and nothing puts that list into the
        // map afterwards.
        for (Object element : sortedPhrases) {
            String collectionId = ((WordCollectionPhrase) element).collectionId;
            Object group = phrasesByCollection.get(collectionId);
            if (group == null) {
                group = GroupingHelpers.newListFor(phrasesByCollection, collectionId);
            }
            ((List) group).add(element);
        }
        // Groups collections by the row they belong to, keeping input order inside each row until
        // the sort below.
        LinkedHashMap collectionsByContext = new LinkedHashMap<>();
        for (Object element : collections) {
            String contextId = ((WordCollection) element).contextId;
            Object group = collectionsByContext.get(contextId);
            if (group == null) {
                group = GroupingHelpers.newListFor(collectionsByContext, contextId);
            }
            ((List) group).add(element);
        }
        // Each row's collections are re-sorted with a comparator built from phrasesByCollection,
        // so the order can depend on a collection's phrases. This order decides each row's first
        // collection and the order of the row's spans.
        int sortedCapacity = CapacityHelpers.mapCapacity(collectionsByContext.size());
        LinkedHashMap sortedCollectionsByContext = new LinkedHashMap<>(sortedCapacity);
        for (Map.Entry entry : (Set<Map.Entry>) collectionsByContext.entrySet()) {
            Object key = entry.getKey();
            List value = (List) entry.getValue();
            // A new comparator is built for each row, but always over the same phrasesByCollection
            // map, so every row is ordered by the same rule.
            FunctionAdapter phraseOrder = new FunctionAdapter(phrasesByCollection, (byte) 2);
            sortedCollectionsByContext.put(key, CollectionHelpers.sortedWith(value, new FunctionAdapter(phraseOrder, (byte) 3)));
        }
        // Collections indexed by id. A topic item uses this map to check whether its entry's
        // collection still exists.
        int collectionCapacity = CapacityHelpers.mapCapacity(IterableHelpers.collectionSizeOrDefault(collections, 10));
        int collectionMapSize = collectionCapacity < 16 ? 16 : collectionCapacity;
        Map collectionsById = new LinkedHashMap<>(collectionMapSize);
        Iterator collectionIterator = collections.iterator();
        while (collectionIterator.hasNext()) {
            Object element = collectionIterator.next();
            collectionsById.put(((WordCollection) element).id, element);
        }
        // A capacity of twice the collection count keeps the span map at most half full, so it
        // does not resize while every collection gets its entry.
        int spanMapSize = collections.size() << 1;
        HashMap spansByCollection = new HashMap<>(spanMapSize);
        Iterator spanIterator = collections.iterator();
        // Computes the highlight spans of every collection once, keyed by collection id, so the
        // day, source, topic and pack groupings can share them. Every collection gets an entry,
        // possibly the empty list.
        while (true) {
            boolean hasNext = spanIterator.hasNext();
            // Reset on every pass because it is only assigned in the branch for collections that
            // have no phrases.
            String expectedText = null;
            if (!hasNext) {
                break;
            }
            // collectionId is kept because it keys the span map at the end of this pass.
            WordCollection collection = (WordCollection) spanIterator.next();
            String collectionId = collection.id;
            // A collection with phrases is highlighted phrase by phrase. Only a collection with no
            // phrase falls back to its own start and length.
            List collectionPhrases = (List) phrasesByCollection.get(collectionId);
            if (collectionPhrases == null) {
                collectionPhrases = emptyList;
            }
            // rowText stays null when the collection points at a row that is not in contexts.
            // Every span of that collection then fails the bounds check below.
            ContextRow row = (ContextRow) contextsById.get(collection.contextId);
            String rowText;
            if (row != null) {
                rowText = row.text;
            } else {
                rowText = null;
            }
            List spans;
            if (!collectionPhrases.isEmpty()) {
                ArrayList phraseSpans = new ArrayList<>();
                spans = phraseSpans;
                for (WordCollectionPhrase phrase : (List<WordCollectionPhrase>) collectionPhrases) {
                    int start = phrase.start;
                    int length = phrase.length;
                    String phraseText = phrase.text;
                    TextSpan span;
                    // The bounds check compares start with the text length minus length, so start
                    // + length is never computed where it could overflow. Example: with text
                    // "hello world" (11 chars), start 6 and length 5 pass because 6 <= 6, and
                    // substring(6, 11) is "world". Start 7 with the same length fails.
                    if (rowText != null && start >= 0 && length > 0 && start <= rowText.length() - length) {
                        String expected;
                        // The stored phrase text, trimmed, must equal the trimmed text at the
                        // offset; a null or blank stored text accepts any offset. Example: a
                        // stored " world " trims to "world" and matches substring(6, 11), while a
                        // stored "word" drops the span.
                        if (phraseText != null) {
                            expected = TextHelpers.trim(phraseText).toString();
                        } else {
                            expected = null;
                        }
                        if (expected == null) {
                            expected = "";
                        }
                        if (expected.length() == 0
                                || Comparisons.areEqual(TextHelpers.trim(rowText.substring(start, start + length)).toString(), expected)) {
                            // Phrase spans carry SpanKind.PhraseToken and put the collection id in
                            // both id arguments, so every phrase span maps back to its collection.
                            span = new TextSpan(start, length, SpanKind.PhraseToken, collection.id, collection.id);
                        } else {
                            span = null;
                        }
                    } else {
                        span = null;
                    }
                    // Phrases that fail the bounds or text check are left out. A collection can
                    // therefore end up with an empty span list even though it has phrases.
                    if (span != null) {
                        phraseSpans.add(span);
                    }
                }
            } else {
                int start = collection.start;
                int length = collection.length;
                String collectionText = collection.text;
                // Applies the same bounds and text check as for phrases, this time to the
                // collection's own range. Any failure gives the collection the empty list.
                if (rowText != null && start >= 0 && length > 0 && start <= rowText.length() - length) {
                    if (collectionText != null) {
                        expectedText = TextHelpers.trim(collectionText).toString();
                    }
                    if (expectedText == null) {
                        expectedText = "";
                    }
                    if (expectedText.length() == 0
                            || Comparisons.areEqual(TextHelpers.trim(rowText.substring(start, start + length)).toString(), expectedText)) {
                        // The collection's own range becomes a one-element list, built with the
                        // shorter TextSpan form rather than the PhraseToken form used for phrases.
                        spans = SharedHelpers.listOf(new TextSpan(start, length, collectionId, 16));
                    } else {
                        spans = emptyList;
                    }
                } else {
                    spans = emptyList;
                }
            }
            spansByCollection.put(collectionId, spans);
        }
        // Builds two maps keyed by row id, each sized at twice the row count. The first holds all
        // spans of the row in the row's sorted collection order. The second holds the id of the
        // row's first sorted collection, or null when the row has none.
        int rowSpanMapSize = contexts.size() << 1;
        HashMap spansByContext = new HashMap<>(rowSpanMapSize);
        int firstCollectionMapSize = contexts.size() << 1;
        HashMap firstCollectionByContext = new HashMap<>(firstCollectionMapSize);
        for (ContextRow row : (List<ContextRow>) contexts) {
            String rowId = row.id;
            List rowCollections = (List) sortedCollectionsByContext.get(rowId);
            if (rowCollections == null) {
                rowCollections = emptyList;
            }
            // The first collection after sorting becomes the default collection id of every
            // catalog item built from this row.
            WordCollection firstCollection = (WordCollection) CollectionHelpers.firstOrNull(rowCollections);
            firstCollectionByContext.put(rowId, firstCollection != null ? firstCollection.id : null);
            ArrayList rowSpans = new ArrayList<>();
            // Concatenates the per-collection span lists in sorted collection order. A collection
            // id missing from spansByCollection adds nothing.
            for (WordCollection collection : (List<WordCollection>) rowCollections) {
                List collectionSpans = (List) spansByCollection.get(collection.id);
                if (collectionSpans == null) {
                    collectionSpans = emptyList;
                }
                rowSpans.addAll(collectionSpans);
            }
            spansByContext.put(rowId, rowSpans);
        }
        FieldSelector dateKey = new FieldSelector((byte) 8);
        // Rows are sorted with the dateKey comparator. Because itemsByDay is a LinkedHashMap, day
        // groups appear in the order their first row reaches them here, and items within a day
        // keep this sort order.
        List rowsByDate = CollectionHelpers.sortedWith(contexts, new SelectorComparator(dateKey, (byte) 1));
        LinkedHashMap itemsByDay = new LinkedHashMap<>();
        for (ContextRow row : (List<ContextRow>) rowsByDate) {
            // host.dateFormatter turns each row's createdAt into a day label. Rows with no
            // createdAt use Instant.EPOCH instead, so they all land in the epoch's day group.
            DateTimeFormatter formatter = host.dateFormatter;
            Instant createdAt = row.createdAt;
            if (createdAt == null) {
                createdAt = Instant.EPOCH;
            }
            String day = formatter.format(createdAt);
            String rowId = row.id;
            String text = row.text;
            // A null row text becomes the empty string, and missing spans become the empty list.
            String itemText = text == null ? "" : text;
            List rowSpans = (List) spansByContext.get(rowId);
            List itemSpans = rowSpans == null ? emptyList : rowSpans;
            String firstCollectionId = (String) firstCollectionByContext.get(row.id);
            // Catalog items use the row id as both item id and row id.
            CatalogItem item = new CatalogItem(rowId, rowId, itemText, itemSpans, firstCollectionId, 16);
            Object group = itemsByDay.get(day);
            if (group == null) {
                group = GroupingHelpers.newListFor(itemsByDay, day);
            }
            ((List) group).add(item);
        }
        // Adds one CatalogGroup per day, using the formatted day as both id and title, with the
        // item count and GroupIcon.None.
        int dayCount = itemsByDay.size();
        ArrayList dateGroups = new ArrayList<>(dayCount);
        for (Map.Entry entry : (Set<Map.Entry>) itemsByDay.entrySet()) {
            String key = (String) entry.getKey();
            List value = (List) entry.getValue();
            int itemCount = value.size();
            GroupIcon icon = GroupIcon.None;
            dateGroups.add(new CatalogGroup(key, key, itemCount, value, icon));
        }
        // Sources are indexed by id only to test membership in the loop below.
        int sourceCapacity = CapacityHelpers.mapCapacity(IterableHelpers.collectionSizeOrDefault(sources, 10));
        int sourceMapSize = sourceCapacity < 16 ? 16 : sourceCapacity;
        Map sourcesById = new LinkedHashMap<>(sourceMapSize);
        for (Object element : sources) {
            sourcesById.put(((ContextSource) element).id, element);
        }
        // Rows whose sourceId is null or not among the given sources go under the "__no_source__"
        // key, so no row is dropped. sourceKey is reset to that key on every pass because it is
        // only overwritten when the source is known.
        LinkedHashMap rowsBySource = new LinkedHashMap<>();
        Iterator rowIterator = contexts.iterator();
        while (true) {
            boolean hasNext = rowIterator.hasNext();
            String sourceKey = "__no_source__";
            if (!hasNext) {
                break;
            }
            Object element = rowIterator.next();
            String sourceId = ((ContextRow) element).sourceId;
            // Both conditions are needed: a non-null sourceId whose source is not in the list is
            // treated exactly like a missing one.
            if (sourceId != null && sourcesById.containsKey(sourceId)) {
                sourceKey = sourceId;
            }
            Object group = rowsBySource.get(sourceKey);
            if (group == null) {
                group = GroupingHelpers.newListFor(rowsBySource, sourceKey);
            }
            ((List) group).add(element);
        }
        // The same rows list under another name; the pack grouping further down iterates it again.
        Iterable allRows = contexts;
        RowComparator sourceRowOrder = new RowComparator((byte) 5);
        ArrayList sourceGroups = new ArrayList<>();
        List unsourcedRows = (List) rowsBySource.get("__no_source__");
        // The unsourced group is built first, so when it exists it is always the first source
        // group. Its rows use the same sourceRowOrder as the per-source groups.
        List sortedUnsourced = CollectionHelpers.sortedWith(unsourcedRows == null ? emptyList : unsourcedRows, sourceRowOrder);
        if (!sortedUnsourced.isEmpty()) {
            int itemCapacity = IterableHelpers.collectionSizeOrDefault(sortedUnsourced, 10);
            ArrayList items = new ArrayList<>(itemCapacity);
            for (ContextRow row : (List<ContextRow>) sortedUnsourced) {
                String rowId = row.id;
                String text = row.text;
                String itemText = text == null ? "" : text;
                List rowSpans = (List) spansByContext.get(rowId);
                List itemSpans = rowSpans == null ? emptyList : rowSpans;
                String firstCollectionId = (String) firstCollectionByContext.get(row.id);
                items.add(new CatalogItem(rowId, rowId, itemText, itemSpans, firstCollectionId, 16));
            }
            // The label comes from host.noSourceLabel. This group has no favicon, source id or
            // link, which are the three trailing nulls.
            String label = (String) host.noSourceLabel.resolve();
            int itemCount = items.size();
            GroupIcon icon = GroupIcon.NoSource;
            sourceGroups.add(new CatalogGroup("__no_source__", label, itemCount, items, icon, null, null, null));
        }
        FieldSelector sourceKeySelector = new FieldSelector((byte) 9);
        // Next comes one group per source, in the order of the sourceKeySelector comparator. A
        // source with no rows yields no group, and rows with an unknown source id were already
        // moved to "__no_source__".
        for (ContextSource source : (List<ContextSource>) CollectionHelpers.sortedWith(sources,
                new SelectorComparator(sourceKeySelector, (byte) 2))) {
            String sourceId = source.id;
            String url = source.url;
            List sourceRows = (List) rowsBySource.get(sourceId);
            if (sourceRows == null) {
                sourceRows = emptyList;
            }
            List sortedRows = CollectionHelpers.sortedWith(sourceRows, sourceRowOrder);
            // Because rows are sorted before the emptiness test, an empty list simply produces no
            // group.
            if (!sortedRows.isEmpty()) {
                int itemCapacity = IterableHelpers.collectionSizeOrDefault(sortedRows, 10);
                ArrayList items = new ArrayList<>(itemCapacity);
                for (ContextRow row : (List<ContextRow>) sortedRows) {
                    String rowId = row.id;
                    String text = row.text;
                    String itemText = text == null ? "" : text;
                    List rowSpans = (List) spansByContext.get(rowId);
                    List itemSpans = rowSpans == null ? emptyList : rowSpans;
                    String firstCollectionId = (String) firstCollectionByContext.get(row.id);
                    items.add(new CatalogItem(rowId, rowId, itemText, itemSpans, firstCollectionId, 16));
                }
                // A non-empty favicon wins the icon choice. Otherwise a source of type "Book" gets
                // SourceBook and every other type gets SourceDefault; an empty favicon array
                // counts as no favicon.
                byte[] favicon = source.favicon;
                GroupIcon icon = favicon != null && favicon.length != 0 ? GroupIcon.SourceFavicon
                        : Comparisons.areEqual(source.type, "Book") ? GroupIcon.SourceBook : GroupIcon.SourceDefault;
                String groupId = source.id;
                // The title falls back from a non-blank title to the url, then to the empty
                // string. A blank title such as "  " is treated like a missing one.
                String title = source.title;
                if (title != null) {
                    if (TextHelpers.isBlank(title)) {
                        title = null;
                    }
                    if (title == null) {
                        title = url == null ? "" : url;
                    }
                } else {
                    title = url == null ? "" : url;
                }
                int itemCount = items.size();
                // The group carries the raw favicon bytes and the source id alongside the chosen
                // icon.
                byte[] groupFavicon = source.favicon;
                String groupSourceId = source.id;
                // only web addresses are offered as links
                if (url == null || !PrefixHelpers.startsWith(url, "http://", true) && !PrefixHelpers.startsWith(url, "https://", true)) {
                    url = null;
                }
                sourceGroups.add(new CatalogGroup(groupId, title, itemCount, items, icon, groupFavicon, groupSourceId, url));
            }
        }
        // Topic groups are built only when feed entries exist. With no entries the topic page is
        // the shared empty list, even if topics exist.
        Object topicGroups;
        if (topicEntries.isEmpty()) {
            topicGroups = emptyList;
        } else {
            int topicCapacity = CapacityHelpers.mapCapacity(IterableHelpers.collectionSizeOrDefault(topics, 10));
            int topicMapSize = topicCapacity < 16 ? 16 : topicCapacity;
            LinkedHashMap topicsById = new LinkedHashMap<>(topicMapSize);
            for (Object element : topics) {
                topicsById.put(((Topic) element).id, element);
            }
            // Entries are grouped by topicId in feed order. The LinkedHashMap keeps each topic's
            // first appearance, and that becomes the order of the topic groups.
            LinkedHashMap entriesByTopic = new LinkedHashMap<>();
            for (TopicFeedEntry feedEntry : (List<TopicFeedEntry>) topicEntries) {
                String topicId = feedEntry.topicId;
                Object group = entriesByTopic.get(topicId);
                if (group == null) {
                    group = GroupingHelpers.newListFor(entriesByTopic, topicId);
                }
                ((List) group).add(feedEntry);
            }
            int topicCount = entriesByTopic.size();
            ArrayList groups = new ArrayList<>(topicCount);
            topicGroups = groups;
            // topicGroups already refers to this list, so groups added inside the loop become the
            // returned topic page.
            for (Map.Entry entry : (Set<Map.Entry>) entriesByTopic.entrySet()) {
                String topicId = (String) entry.getKey();
                List value = (List) entry.getValue();
                TopicFeedEntry firstEntry = (TopicFeedEntry) CollectionHelpers.first(value);
                // The "untopiced" key is a reserved group labelled by host.untopicedLabel. Every
                // other key needs a known topic with a non-blank name; a group that fails this is
                // skipped along with all its entries.
                boolean untopiced = Comparisons.areEqual(topicId, "untopiced");
                String title;
                if (!untopiced) {
                    Topic topic = (Topic) topicsById.get(topicId);
                    if (topic == null) {
                        continue;
                    }
                    title = topic.name;
                    if (title == null) {
                        continue;
                    }
                    if (TextHelpers.isBlank(title)) {
                        title = null;
                    }
                    if (title == null) {
                        continue;
                    }
                } else {
                    title = (String) host.untopicedLabel.resolve();
                }
                // The icon comes from the first entry's origin only: 0 gives UserTopic, 1 gives
                // SystemTopic, and anything else gives Untopiced. This holds for the untopiced
                // group too.
                int origin = firstEntry.origin;
                GroupIcon icon = origin == 0 ? GroupIcon.UserTopic : origin == 1 ? GroupIcon.SystemTopic : GroupIcon.Untopiced;
                int entryCount = value.size();
                ArrayList items = new ArrayList<>(entryCount);
                for (TopicFeedEntry feedEntry : (List<TopicFeedEntry>) value) {
                    // Entries whose context row is not in contexts are skipped. A topic whose
                    // entries all point at missing rows produces no group.
                    ContextRow row = (ContextRow) contextsById.get(feedEntry.contextId);
                    if (row == null) {
                        continue;
                    }
                    String text = row.text;
                    String rowId = row.id;
                    if (!untopiced) {
                        // Topic items highlight the entry's own collection, using its spans when
                        // spansByCollection has that id. Otherwise the item gets all spans of the
                        // row.
                        String collectionId = feedEntry.collectionId;
                        List itemSpans = (List) spansByCollection.get(collectionId);
                        if (itemSpans == null) {
                            itemSpans = (List) spansByContext.get(rowId);
                            if (itemSpans == null) {
                                itemSpans = emptyList;
                            }
                        }
                        // Picks the first span whose kind is SpanKind.Word, or null when there is
                        // none. The item receives it separately from the full span list.
                        Iterator itemSpanIterator = itemSpans.iterator();
                        Object candidate;
                        do {
                            if (!itemSpanIterator.hasNext()) {
                                candidate = null;
                                break;
                            }
                            candidate = itemSpanIterator.next();
                        } while (((TextSpan) candidate).kind != SpanKind.Word);
                        TextSpan wordSpan = (TextSpan) candidate;
                        String entryId = feedEntry.id;
                        String itemRowId = row.id;
                        String itemText = text == null ? "" : text;
                        // If the entry's collection id is not among the collections, the item
                        // falls back to the row's first sorted collection id, which may itself be
                        // null.
                        if (!collectionsById.containsKey(collectionId)) {
                            collectionId = (String) firstCollectionByContext.get(rowId);
                        }
                        // The item id is the feed entry id, not the row id, so one row can appear
                        // several times in a topic group with distinct ids.
                        items.add(new CatalogItem(entryId, itemRowId, itemText, itemSpans, wordSpan, collectionId));
                    } else {
                        // Untopiced entries are shown like date items, with all row spans and the
                        // row's first collection, but with the entry id as item id.
                        String entryId = feedEntry.id;
                        String itemText = text == null ? "" : text;
                        List rowSpans = (List) spansByContext.get(rowId);
                        List itemSpans = rowSpans == null ? emptyList : rowSpans;
                        String firstCollectionId = (String) firstCollectionByContext.get(rowId);
                        items.add(new CatalogItem(entryId, rowId, itemText, itemSpans, firstCollectionId, 16));
                    }
                }
                // Groups whose entries were all skipped are dropped.
                if (!items.isEmpty()) {
                    int itemCount = items.size();
                    groups.add(new CatalogGroup(topicId, title, itemCount, items, icon));
                }
            }
        }
        // Packs are handled like sources: rows with a null or unknown packId collect under
        // "__no_pack__".
        int packCapacity = CapacityHelpers.mapCapacity(IterableHelpers.collectionSizeOrDefault(packs, 10));
        int packMapSize = packCapacity < 16 ? 16 : packCapacity;
        Map packsById = new LinkedHashMap<>(packMapSize);
        for (Object element : packs) {
            packsById.put(((ImportedPack) element).id, element);
        }
        LinkedHashMap rowsByPack = new LinkedHashMap<>();
        // Walks the full row list again. packKey resets to "__no_pack__" on each pass for the same
        // reason as sourceKey.
        Iterator packRowIterator = allRows.iterator();
        while (true) {
            boolean hasNext = packRowIterator.hasNext();
            String packKey = "__no_pack__";
            if (!hasNext) {
                break;
            }
            Object element = packRowIterator.next();
            String packId = ((ContextRow) element).packId;
            if (packId != null && packsById.containsKey(packId)) {
                packKey = packId;
            }
            Object group = rowsByPack.get(packKey);
            if (group == null) {
                group = GroupingHelpers.newListFor(rowsByPack, packKey);
            }
            ((List) group).add(element);
        }
        // packRowOrder is shared by the pack groups and the "__no_pack__" group, so rows are
        // ordered the same way on the whole pack page.
        RowComparator packRowOrder = new RowComparator((byte) 6);
        FieldSelector packKeySelector = new FieldSelector((byte) 10);
        // Packs are sorted with the packKeySelector comparator. Unlike the source page, the group
        // for rows without a pack comes after all pack groups.
        List sortedPacks = CollectionHelpers.sortedWith(packs, new SelectorComparator(packKeySelector, (byte) 3));
        ArrayList packGroups = new ArrayList<>();
        for (ImportedPack pack : (List<ImportedPack>) sortedPacks) {
            List packRows = (List) rowsByPack.get(pack.id);
            if (packRows == null) {
                packRows = emptyList;
            }
            List sortedRows = CollectionHelpers.sortedWith(packRows, packRowOrder);
            if (!sortedRows.isEmpty()) {
                int itemCapacity = IterableHelpers.collectionSizeOrDefault(sortedRows, 10);
                ArrayList items = new ArrayList<>(itemCapacity);
                for (ContextRow row : (List<ContextRow>) sortedRows) {
                    String rowId = row.id;
                    String text = row.text;
                    String itemText = text == null ? "" : text;
                    List rowSpans = (List) spansByContext.get(rowId);
                    List itemSpans = rowSpans == null ? emptyList : rowSpans;
                    String firstCollectionId = (String) firstCollectionByContext.get(row.id);
                    items.add(new CatalogItem(rowId, rowId, itemText, itemSpans, firstCollectionId, 16));
                }
                String packId = pack.id;
                // host.packTitle formats the title from the pack's name and language.
                String title = (String) host.packTitle.format(pack.name, pack.language);
                int itemCount = items.size();
                GroupIcon icon = GroupIcon.Pack;
                packGroups.add(new CatalogGroup(packId, title, itemCount, items, icon));
            }
        }
        // The "__no_pack__" group, labelled by host.noPackLabel, is added last and only when it
        // has rows.
        List unpackedRows = (List) rowsByPack.get("__no_pack__");
        List sortedUnpacked = CollectionHelpers.sortedWith(unpackedRows == null ? emptyList : unpackedRows, packRowOrder);
        if (!sortedUnpacked.isEmpty()) {
            int itemCapacity = IterableHelpers.collectionSizeOrDefault(sortedUnpacked, 10);
            ArrayList items = new ArrayList<>(itemCapacity);
            for (ContextRow row : (List<ContextRow>) sortedUnpacked) {
                String rowId = row.id;
                String text = row.text;
                String itemText = text == null ? "" : text;
                List rowSpans = (List) spansByContext.get(rowId);
                List itemSpans = rowSpans == null ? emptyList : rowSpans;
                String firstCollectionId = (String) firstCollectionByContext.get(row.id);
                items.add(new CatalogItem(rowId, rowId, itemText, itemSpans, firstCollectionId, 16));
            }
            String label = (String) host.noPackLabel.resolve();
            int itemCount = items.size();
            GroupIcon icon = GroupIcon.NoPack;
            packGroups.add(new CatalogGroup("__no_pack__", label, itemCount, items, icon, null, null, null));
        }
        // The result maps each of the four SortOrder values to its group list, using the same keys
        // as the early empty return.
        return MapHelpers.mapOf(new PageKey(dateOrder, dateGroups), new PageKey(sourceOrder, sourceGroups),
                new PageKey(topicOrder, topicGroups), new PageKey(packOrder, packGroups));
    }

    /**
     * Builds a new task instead of reusing this one. The five arguments go into L$0..L$4 of a task
     * with the same ctx, and its invokeSuspend runs at once with UnitValue.INSTANCE as result.
     */
    @Override
    public final Object create(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6) {
        byte kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        Object ctx = this.$ctx;
        // The catalog inputs and a CatalogHost ctx (the word detail is WordDetailTask's).
        switch (kind) {
            case 0: default:
                {
                    List contexts = (List) arg1;
                    List collections = (List) arg2;
                    List phrases = (List) arg3;
                    PageKey sourcePair = (PageKey) arg4;
                    PageKey topicPair = (PageKey) arg5;
                    Continuation completion = (Continuation) arg6;
                    CatalogTask task = new CatalogTask((CatalogHost) ctx, completion, (byte) 0);
                    task.L$0 = contexts;
                    task.L$1 = collections;
                    task.L$2 = phrases;
                    task.L$3 = sourcePair;
                    task.L$4 = topicPair;
                    return task.invokeSuspend(unit);
                }
        }
    }

    /**
     * Runs buildCatalog (the word-detail build of the other kind is WordDetailTask's).
     */
    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0: default:
                return buildCatalog(result);
        }
    }
}
