/*
 * Turns lists of context rows, word collections and phrases into display state, choosing the build
 * by the kind byte. Kind 0 builds a catalog of the rows grouped four ways: by day, source, topic
 * and pack. Every other kind builds the detail state for one context row and its selected
 * collection. create copies its five inputs into L$0..L$4 of a fresh CatalogTask and calls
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
        // kind 0 expects the catalog inputs and a CatalogHost ctx. Any other kind expects the word
        // detail inputs and an OwnerResolver ctx, and the new task always gets kind 1.
        switch (kind) {
            case 0:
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
            default:
                {
                    WordDataSnapshot snapshot = (WordDataSnapshot) arg1;
                    WordMetadata metadata = (WordMetadata) arg2;
                    String wordId = (String) arg3;
                    Map overrides = (Map) arg4;
                    LanguagePrefs prefs = (LanguagePrefs) arg5;
                    Continuation completion = (Continuation) arg6;
                    CatalogTask task = new CatalogTask((OwnerResolver) ctx, completion, (byte) 1);
                    task.L$0 = snapshot;
                    task.L$1 = metadata;
                    task.L$2 = wordId;
                    task.L$3 = overrides;
                    task.L$4 = prefs;
                    return task.invokeSuspend(unit);
                }
        }
    }

    /**
     * Dispatches on kind: 0 runs buildCatalog, and everything else builds the detail state for the
     * row whose id equals resolver.currentWordId.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0:
                return buildCatalog(result);
            default:
                {
                    // The word detail inputs, read back from the slots in the order create stored
                    // them.
                    WordDataSnapshot snapshot = (WordDataSnapshot) this.L$0;
                    WordMetadata metadata = (WordMetadata) this.L$1;
                    String wordId = (String) this.L$2;
                    Map overrides = (Map) this.L$3;
                    LanguagePrefs prefs = (LanguagePrefs) this.L$4;
                    CoreHelpers.throwOnFailure(result);
                    OwnerResolver resolver = (OwnerResolver) this.$ctx;
                    FunctionAdapter definitionOrder = SortConstants.DEFINITION_ORDER;
                    // currentWordId is matched against ContextRow ids, so it names a context row;
                    // wordId selects a collection within that row.
                    String currentWordId = resolver.currentWordId;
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
                                            ranges.add(new SpanRange(phrase.start, phrase.length));
                                        }
                                    }
                                }
                            } else if (length > 0 && start >= 0) {
                                spans.add(new TextSpan(start, length, spanCollectionId, 16));
                                ranges.add(new SpanRange(start, length));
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
                                if (Comparisons.areEqual(((WordDefinitionEntity) element).collectionId, selected.id)) {
                                    matchedDefinitions.add(element);
                                }
                            }
                        } else {
                            selectedDefinitions = emptyList;
                        }
                        // Examples of how otherOwner is chosen: primary EN with secondary X gives
                        // X. Primary Y gives Y whatever the secondary is. EN with EN gives null.
                        Owner primary = prefs.primary;
                        Owner english = Owner.EN;
                        // the non-English language among the primary and secondary choice
                        Owner otherOwner;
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
                        ContextOverride override = prefs.override;
                        Owner overrideTarget;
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
                        Owner definitionOwner;
                        if (override == null || (definitionOwner = override.target) == null) {
                            definitionOwner = primary;
                        }
                        // alternateOwner is the other one of EN and otherOwner relative to
                        // definitionOwner. It is null when nothing is selected or no non-English
                        // language exists. In the example above, definitionOwner X gives
                        // alternateOwner EN.
                        Owner alternateOwner = selected != null && otherOwner != null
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
                            if (collectionIds.contains(((WordDefinitionEntity) element).collectionId)) {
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
                            String definitionCollectionId = ((WordDefinitionEntity) element).collectionId;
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
                            phonetic = definition.altPhonetic;
                            if (phonetic == null || TextHelpers.isBlank(phonetic)) {
                                phonetic = null;
                            }
                            if (phonetic == null) {
                                phonetic = definition.fallbackPhonetic;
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
                            for (DictionaryEntry entry : (List<DictionaryEntry>) metadata.sourceEntries) {
                                String entrySourceId = entry.sourceId;
                                String key = entry.key;
                                String value = entry.value;
                                if (Comparisons.areEqual(entrySourceId, source.id) && value != null && !TextHelpers.isBlank(value)) {
                                    String label = entry.label;
                                    if (label == null || TextHelpers.isBlank(label)) {
                                        label = null;
                                    }
                                    Integer number = label == null ? NumberParsing.toIntOrNull(key) : null;
                                    hints.add(new DefinitionHint(number, label = label == null ? key == null ? "" : key : label, value));
                                }
                            }
                        }
                        // Location items are appended after the source hints with the same label
                        // and number rule, whether or not the row has a source.
                        List locations = metadata.locations;
                        List topicLinks = metadata.topicLinks;
                        Iterable topics = metadata.topics;
                        for (LocationItem location : (List<LocationItem>) locations) {
                            String value = location.value;
                            String key = location.key;
                            if (value != null && !TextHelpers.isBlank(value)) {
                                String label = location.label;
                                if (label == null || TextHelpers.isBlank(label)) {
                                    label = null;
                                }
                                Integer number;
                                if (label == null) {
                                    number = NumberParsing.toIntOrNull(key);
                                } else {
                                    number = null;
                                }
                                hints.add(new DefinitionHint(number, label == null ? key == null ? "" : key : label, location.value));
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
                                for (TopicLink link : (List<TopicLink>) topicLinks) {
                                    String topicId = link.topicId;
                                    String phraseId = link.phraseId;
                                    String linkCollectionId = link.collectionId;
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
                                        String category = topic.category;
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
                                TopicLink link = (TopicLink) linkIterator.next();
                                String topicId = link.topicId;
                                if (!linkIterator.hasNext()) {
                                    linkedTopicIds = CoreHelpers.setOf(topicId);
                                } else {
                                    LinkedHashSet topicIds = new LinkedHashSet<>();
                                    topicIds.add(topicId);
                                    while (linkIterator.hasNext()) {
                                        TopicLink nextLink = (TopicLink) linkIterator.next();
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
                                String category = topic.category;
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
                                options.add(new TopicOption(topic, linkedTopicIds.contains(topic.id)));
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
                            for (TopicLink link : (List<TopicLink>) topicLinks) {
                                if (Comparisons.areEqual(link.topicId, topicId)) {
                                    String resolvedId = link.collectionId;
                                    if (resolvedId == null || resolvedId.length() <= 0) {
                                        resolvedId = null;
                                    }
                                    if (resolvedId != null) {
                                        if (!collectionsById.containsKey(resolvedId)) {
                                            resolvedId = null;
                                        }
                                    } else {
                                        String phraseId = link.phraseId;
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
                            Iterator packIterator = metadata.packs.iterator();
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
                        CollectionProgress progress;
                        if (selected != null) {
                            Iterator progressIterator = metadata.progress.iterator();
                            while (true) {
                                Object element;
                                if (progressIterator.hasNext()) {
                                    element = progressIterator.next();
                                    if (!Comparisons.areEqual(((CollectionProgress) element).collectionId, selected.id)) {
                                        continue;
                                    }
                                } else {
                                    element = null;
                                }
                                progress = (CollectionProgress) element;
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
                        } while (!Comparisons.areEqual(((LocationItem) chapterCandidate).key, "chapter"));
                        LocationItem chapterItem = (LocationItem) chapterCandidate;
                        String chapter = chapterItem != null ? chapterItem.value : null;
                        Iterator pageIterator = allLocations.iterator();
                        Object pageCandidate;
                        do {
                            if (!pageIterator.hasNext()) {
                                pageCandidate = null;
                                break;
                            }
                            pageCandidate = pageIterator.next();
                        } while (!Comparisons.areEqual(((LocationItem) pageCandidate).key, "page"));
                        LocationItem pageItem = (LocationItem) pageCandidate;
                        String page = pageItem != null ? pageItem.value : null;
                        Iterable reviewItems = metadata.reviewItems;
                        // activeReviewItems keeps only items with a count above zero; the full
                        // metadata list is passed along as well.
                        ArrayList activeReviewItems = new ArrayList<>();
                        for (Object element : reviewItems) {
                            if (((ReviewItem) element).count > 0) {
                                activeReviewItems.add(element);
                            }
                        }
                        List allReviewItems = metadata.reviewItems;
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
                        boolean hasLastRetention = (progress != null ? progress.lastRetention : null) != null;
                        boolean hasLastReview = (progress != null ? progress.lastReview : null) != null;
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
                    Owner language = detail.language;
                    WordCollection detailCollection = detail.selectedCollection;
                    String detailCollectionId;
                    DefinitionEntry definitionOverride;
                    // The language key is detail.language, which is definitionOwner in the full
                    // branch. In the empty branch the collection is null, so no lookup is made.
                    if (detailCollection != null && (detailCollectionId = detailCollection.id) != null) {
                        definitionOverride = (DefinitionEntry) overrides.get(OwnerResolver.makeKey(detailCollectionId, language));
                    } else {
                        definitionOverride = null;
                    }
                    WordDetailUiState detailWithOverride;
                    // A second state copies every field of detail and adds definitionOverride,
                    // which the first construction does not take. This copy is what invokeSuspend
                    // returns.
                    detailWithOverride = new WordDetailUiState(detail.loadState, detail.context, detail.collections,
                            detail.selectedCollection, detail.selectedIndex, detail.highlightedText, detail.phonetic,
                            detail.definitions, detail.source, detail.sourceUrl, detail.hints, detail.activeReviewItems,
                            detail.reviewItems, detail.topicCandidates, detail.topicOptions, detail.spans,
                            detail.selectedSpans, detail.spanGroups, detail.relatedByTopic, definitionOverride,
                            detail.phraseText, detail.chapter, detail.page, language, detail.alternateLanguage,
                            detail.hasMissingTranslation, detail.pack, detail.definitionsByCollection,
                            detail.hasLastRetention, detail.hasLastReview);
                    return detailWithOverride;
                }
        }
    }
}
