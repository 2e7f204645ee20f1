/*
 * Turns loaded library data into grouped sections or into a word profile, depending on the kind
 * byte fixed at construction. A caller invokes q with five inputs, and q makes a fresh instance
 * with the same context and a matching kind, stores the inputs in that instance's five untyped
 * fields and runs its t, so the receiver's own fields are left untouched. For kind 0, t calls
 * buildLibrary, which indexes books, collections and annotation records, works out checked
 * highlights per collection and per book, and returns date, source and topic section lists paired
 * with their GroupBy keys. Any other kind builds a Profile for the context's word, covering its
 * collections and selected collection, ranges, entries, source lookup and properties, topic
 * candidates and items, related requests per topic and language choices, and then copies it with
 * the matching definition lookup. t depends on q having filled the fields, because each branch
 * casts them to the types that branch expects.
 */
package unnamed;

import java.io.Serializable;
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

/**
 * Suspend block with two modes: kind 0 groups the books into date, source and topic sections,
 * kind 1 assembles the profile of the selected word collection.
 */
public final class BookLibraryState extends AbstractSuspendLambda implements v11 {
    /**
     * These fields carry the inputs from q into t, and their types depend on kind. Kind 0 stores
     * books, collections, annotation records, lookups and a pair of topics and feed entries. Kind
     * 1 stores a snapshot, context data, the selected collection id, definition lookups and
     * language settings.
     */
    public Object books;
    public Object highlights;
    public Object annotations;
    public Object sources;
    public Object tocData;
    /**
     * Fixed for the life of the instance. q builds its copy with 0 in the first case and with 1 in
     * the default case, so an instance made with any other nonzero value hands its work to a
     * kind-1 copy, and both take the same default branch in t. Changing the numbering therefore
     * means changing both switch statements together.
     */
    public final byte kind;
    /**
     * Passed unchanged to the copy that q creates. buildLibrary reads dateFormat, entryStore and
     * backupStore from it as a DailyEntryRecorder, and the profile branch reads dictionaryRepo and
     * word from it as a ProfileRequest, so a context of the other type fails with a
     * ClassCastException at the first cast.
     */
    public final Object context;

    /**
     * kind selects the branch in t. context is cast to DailyEntryRecorder for kind 0 and to
     * ProfileRequest for any other kind.
     */
    public BookLibraryState(Object context, o80 completion, byte kind) {
        // Only completion goes to the base class, together with the constant 6. The five data
        // fields start out null here and are filled by q on the copy it builds, never by this
        // constructor, so an instance made directly has nothing for t to read until its fields are
        // set.
        super(6, completion);
        this.kind = kind;
        this.context = context;
    }

    /**
     * Returns three pairs in a fixed order: date, source, topic.
     */
    private final Object buildLibrary(Object result) {
        // All five casts assume q stored kind-0 values in these fields. If t runs on an instance
        // whose fields were never set, tocData is null and reading tocData.e throws
        // NullPointerException before any grouping starts, because that read comes before the
        // empty-books test.
        List books = (List) this.books;
        List highlights = (List) this.highlights;
        List annotations = (List) this.annotations;
        Iterable sources = (List) this.sources;
        PairValue tocData = (PairValue) this.tocData;
        // result is handed to g33.N before any data is read and plays no further part in what this
        // method returns.
        g33.N(result);
        // The pair's e side holds the topic entities, used only to title topic sections, and its f
        // side holds the feed entries that decide whether a topic group is built at all. topics is
        // not iterated when feedEntries is empty, so its contents matter only in that branch.
        Iterable topics = (List) tocData.e;
        List feedEntries = (List) tocData.f;
        DailyEntryRecorder recorder = (DailyEntryRecorder) this.context;
        boolean empty = books.isEmpty();
        GroupBy topicGroup = GroupBy.Topic;
        GroupBy sourceGroup = GroupBy.Source;
        GroupBy dateGroup = GroupBy.DateDesc;
        // zp0.e is the fallback for every map lookup that misses below, for groups, highlight
        // lists and per-book lists alike, so one instance can end up inside many requests and
        // sections at once. Nothing in this method adds to it; code that later appends to a
        // request's list would need its own copy.
        zp0 emptyList = zp0.e;
        // With no books, all three groups come back empty, topic group included, without reading
        // any other input.
        if (empty) {
            return MapFunctions.j0(new PairValue(dateGroup, emptyList), new PairValue(sourceGroup, emptyList), new PairValue(topicGroup, emptyList));
        }
        // The figure from r10.h0 and MapFunctions.i0 sets only the starting capacity of the map,
        // so it affects allocation and never which books are stored or in what order. With the
        // floor on the next line, three books still get a capacity of 16 whenever the computed
        // figure is smaller.
        int bookCapacity0 = MapFunctions.i0(r10.h0(books, 10));
        // Capacity never drops below 16.
        int bookCapacity = bookCapacity0 < 16 ? 16 : bookCapacity0;
        // Insertion order is kept. A repeated id replaces the earlier book but keeps the first
        // position.
        LinkedHashMap bookById = new LinkedHashMap<>(bookCapacity);
        Iterator bookIterator = books.iterator();
        while (bookIterator.hasNext()) {
            Object item;
            Object element = item = bookIterator.next();
            // A null id is a legal LinkedHashMap key, so every book with a null id shares one
            // entry, and that entry holds the last such book. Lookups by selection id elsewhere in
            // this method go through this map, so they see only that last book.
            bookById.put(((TopicSelection) item).id, element);
        }
        KeyFunction keyFunction = new KeyFunction((byte) 15);
        // The annotation records pass through CollectionFunctions.J0 with a SelectorLambda that
        // wraps a KeyFunction. The grouping loop below appends in the order J0 returns, so that
        // order carries into each collection's record list and from there into the order of every
        // collection's highlights and every book's concatenated list.
        Iterable sortedAnnotations = CollectionFunctions.J0(annotations, new SelectorLambda(keyFunction, (byte) 7));
        // Keyed by the record's collection id. When get finds no list for a key, gi2.n supplies
        // one for that map and key, and the record is appended to it. The same pattern builds each
        // list-valued grouping in this class, while the set-valued groupings create their HashSet
        // or LinkedHashSet directly.
        LinkedHashMap annotationsByCollection = new LinkedHashMap<>();
        for (Object item : sortedAnnotations) {
            Object element;
            Object entry = element = item;
            String wordCollectionId = ((AuthorRecord) element).collectionId;
            Object group = annotationsByCollection.get(wordCollectionId);
            if (group == null) {
                group = gi2.n(annotationsByCollection, wordCollectionId);
            }
            ((List) group).add(entry);
        }
        // Groups collections by the book they belong to, in first-seen order.
        LinkedHashMap collectionsByTopic = new LinkedHashMap<>();
        // A collection whose selection id matches no book still gets a group here. That group is
        // ordered below like any other, but the per-book loop looks up only the ids of real books,
        // so such a group never reaches a request.
        Iterator highlightIterator = highlights.iterator();
        while (highlightIterator.hasNext()) {
            Object item;
            Object element = item = highlightIterator.next();
            String topicSelectionId = ((WordCollection) item).selectionId;
            Object group = collectionsByTopic.get(topicSelectionId);
            if (group == null) {
                group = gi2.n(collectionsByTopic, topicSelectionId);
            }
            ((List) group).add(element);
        }
        // Only the starting capacity, based on how many distinct selection ids the collections
        // name. It does not limit how many groups are stored.
        int groupCapacity = MapFunctions.i0(collectionsByTopic.size());
        LinkedHashMap topicAnnotations = new LinkedHashMap<>(groupCapacity);
        for (Map.Entry entry : (Set<Map.Entry>) collectionsByTopic.entrySet()) {
            Object key = entry.getKey();
            List value = (List) entry.getValue();
            // getClass() is called only so that a null group throws NullPointerException here. Its
            // result is discarded.
            value.getClass();
            // The ordering applied to each book's collections is built from
            // annotationsByCollection, so it can depend on the annotations loaded above.
            SelectorLambda collectionSelector = new SelectorLambda(annotationsByCollection, (byte) 0);
            // The annotation map is wrapped in a SelectorLambda with tag 0, which is wrapped again
            // with tag 1 before it is handed to CollectionFunctions.J0 with the book's
            // collections. The profile branch builds its collection order the same way from its
            // own record map, so both views arrange a book's collections consistently when the
            // records are the same.
            topicAnnotations.put(key, CollectionFunctions.J0(value, new SelectorLambda(collectionSelector, (byte) 1)));
        }
        int collectionCapacity0 = MapFunctions.i0(r10.h0(highlights, 10));
        int collectionCapacity = collectionCapacity0 < 16 ? 16 : collectionCapacity0;
        // Keyed by collection id with the same capacity rule as bookById. It is read only in the
        // topic group, where containsKey decides whether a feed entry's own collection id survives
        // into its request or is replaced by the book's default collection id.
        Map collectionById = new LinkedHashMap<>(collectionCapacity);
        Iterator collectionIterator = highlights.iterator();
        while (collectionIterator.hasNext()) {
            Object item;
            Object element = item = collectionIterator.next();
            collectionById.put(((WordCollection) item).id, element);
        }
        int highlightCapacity = highlights.size() << 1;
        // The starting capacity is the collection count shifted left by one, so 5 collections give
        // 10. HashMap grows past it if needed, and its unpredictable iteration order does not
        // matter because this map is read only through get.
        HashMap highlightsByCollection = new HashMap<>(highlightCapacity);
        // Every collection gets exactly one entry in highlightsByCollection, keyed by its id, so
        // when two collections share an id the later one's list replaces the earlier one's. Both
        // share one annotation group as well, since records are grouped by the same id.
        for (WordCollection collection : (List<WordCollection>) highlights) {
            String id = collection.id;
            String collectionId = collection.id;
            List annotationList = (List) annotationsByCollection.get(id);
            if (annotationList == null) {
                annotationList = emptyList;
            }
            // When the collection's selection id names no book, bookText stays null and every
            // bounds test below fails. The collection then ends up with an empty new list if it
            // has records, or with zp0.e if it has none, and never with a highlight.
            TopicSelection selection = (TopicSelection) bookById.get(collection.selectionId);
            String bookText;
            if (selection != null) {
                bookText = selection.text;
            } else {
                bookText = null;
            }
            List ranges;
            // When a collection has annotation records, only those records can become highlights,
            // and the collection's own start and length are ignored. If every record fails the
            // checks, the collection gets an empty list rather than its own span. Without records,
            // the collection's own span yields at most one highlight.
            if (!annotationList.isEmpty()) {
                // A fresh list for each collection, so appending to it never changes zp0.e or
                // another collection's entry. The list is stored even when no record passes, which
                // keeps the rule that every collection id has an entry.
                ArrayList validRanges = new ArrayList<>();
                ranges = validRanges;
                for (AuthorRecord author : (List<AuthorRecord>) annotationList) {
                    int start = author.start;
                    int length = author.length;
                    String text = author.text;
                    WordHighlight highlight;
                    // The bound is written as start <= text length minus length, not as start +
                    // length <= text length, so a large start and length cannot overflow int and
                    // pass. For a 10-character text, start 7 with length 3 passes (7 <= 7) and
                    // reads characters 7 to 9. Start 8 with length 3 fails.
                    if (bookText != null && start >= 0 && length > 0 && start <= bookText.length() - length) {
                        String expected;
                        if (text != null) {
                            expected = CharSequenceFunctions.w0(text).toString();
                        } else {
                            expected = null;
                        }
                        // A null stored text ends up the same as one that is empty after
                        // CharSequenceFunctions.w0, so the range is then accepted on its bounds
                        // alone.
                        if (expected == null) {
                            expected = "";
                        }
                        // An empty expected text accepts any in-bounds range. Otherwise the range
                        // is kept only when cd1.K accepts the book substring against the expected
                        // text, with both sides passed through CharSequenceFunctions.w0 first. A range whose stored
                        // text no longer lines up with the book is dropped.
                        if (expected.length() == 0 || cd1.K(CharSequenceFunctions.w0(bookText.substring(start, start + length)).toString(), expected)) {
                            HighlightKind highlightKind = HighlightKind.PhraseToken;
                            String highlightId;
                            // Both identifier arguments receive the collection id and the kind is
                            // PhraseToken. The no-record path below uses a different WordHighlight
                            // constructor that takes the collection id once plus 16, so the two
                            // paths can produce highlights of different kinds for what looks like
                            // the same span.
                            String ownerId = highlightId = collection.id;
                            highlight = new WordHighlight(start, length, highlightKind, ownerId, highlightId);
                        } else {
                            highlight = null;
                        }
                    } else {
                        highlight = null;
                    }
                    // A rejected record leaves highlight null and is skipped here, so validRanges
                    // holds the accepted records in the order CollectionFunctions.J0 gave the
                    // annotations.
                    if (highlight != null) {
                        validRanges.add(highlight);
                    }
                }
            } else {
                int start = collection.start;
                int length = collection.length;
                String text = collection.text;
                // The same bounds rule as for the records, applied to the collection's own start
                // and length. For a 12-character book, start 4 with length 8 passes because 4 is
                // not above 12 minus 8, and reads characters 4 to 11. Start 5 with length 8 fails,
                // and so does any negative start or a length of 0.
                if (bookText != null && start >= 0 && length > 0 && start <= bookText.length() - length) {
                    String expected;
                    if (text != null) {
                        expected = CharSequenceFunctions.w0(text).toString();
                    } else {
                        expected = null;
                    }
                    if (expected == null) {
                        expected = "";
                    }
                    if (expected.length() == 0 || cd1.K(CharSequenceFunctions.w0(bookText.substring(start, start + length)).toString(), expected)) {
                        // The single accepted highlight is passed through vs.K, and the result
                        // becomes this collection's list.
                        ranges = vs.K(new WordHighlight(start, length, collectionId, 16));
                    } else {
                        ranges = emptyList;
                    }
                } else {
                    ranges = emptyList;
                }
            }
            // Every collection gets an entry, possibly an empty list, so later lookups miss only
            // for unknown ids.
            highlightsByCollection.put(collectionId, ranges);
        }
        // Both per-book maps are sized at twice the book count and are filled in book order, so a
        // repeated book id overwrites its earlier entries in each. Both are read only through get.
        int bookHighlightCapacity = books.size() << 1;
        HashMap highlightsByBook = new HashMap<>(bookHighlightCapacity);
        int bookCollectionCapacity = books.size() << 1;
        HashMap collectionIdByBook = new HashMap<>(bookCollectionCapacity);
        for (TopicSelection book : (List<TopicSelection>) books) {
            String id = book.id;
            // The list stored under the book id is the collection list that went through
            // CollectionFunctions.J0 above. Both the default collection and the order of the
            // concatenated highlights follow that list.
            List bookCollections = (List) topicAnnotations.get(id);
            if (bookCollections == null) {
                bookCollections = emptyList;
            }
            // CollectionFunctions.t0 picks the book's default collection from that ordered list.
            // The id stored below is what every date, source and untopiced request for the book
            // reports as its collection, and what topic requests use when the entry's own
            // collection id is unknown.
            WordCollection first = (WordCollection) CollectionFunctions.t0(bookCollections);
            // A null id is stored when the pick is null. get() then returns null both for books
            // without collections and for unknown books.
            collectionIdByBook.put(id, first != null ? first.id : null);
            ArrayList bookHighlights = new ArrayList<>();
            for (WordCollection bookCollection : (List<WordCollection>) bookCollections) {
                List collectionHighlights = (List) highlightsByCollection.get(bookCollection.id);
                if (collectionHighlights == null) {
                    collectionHighlights = emptyList;
                }
                // A book's highlights are concatenated in the order of its collections.
                bookHighlights.addAll(collectionHighlights);
            }
            // Each book's list is new, so the concatenation copies highlights out of the
            // per-collection lists and never changes them or zp0.e.
            highlightsByBook.put(id, bookHighlights);
        }
        BookSortKey dateSortKey = new BookSortKey((byte) 24);
        // The date sections use their own order of books, from CollectionFunctions.J0 with a
        // KeyComparator over BookSortKey 24. The source sections reorder books with
        // KindComparator, and the topic sections follow the order of the feed entries, so changing
        // one ordering leaves the other groups unaffected.
        List sortedBooks = CollectionFunctions.J0(books, new KeyComparator(dateSortKey, (byte) 1));
        // Date sections appear in the order their first book occurs in sortedBooks, since
        // LinkedHashMap keeps first-insertion order.
        LinkedHashMap sourcesByDate = new LinkedHashMap<>();
        for (TopicSelection book : (List<TopicSelection>) sortedBooks) {
            // The formatter is read from recorder for each book. Formatting an Instant with a
            // pattern that needs calendar fields, such as a year or a day, throws unless the
            // formatter carries a zone, so the whole method fails if recorder supplies such a
            // formatter.
            DateTimeFormatter format = recorder.dateFormat;
            Instant added = book.createdAt;
            // A book with no creation time is filed under the date of Instant.EPOCH. Books whose
            // times format to the same text share one section, so the formatter pattern sets how
            // coarse the grouping is.
            if (added == null) {
                added = Instant.EPOCH;
            }
            String dateKey = format.format(added);
            String id = book.id;
            String bookText = book.text;
            String text = bookText == null ? "" : bookText;
            List bookHighlights = (List) highlightsByBook.get(id);
            List highlightList = bookHighlights == null ? emptyList : bookHighlights;
            String collectionId = (String) collectionIdByBook.get(book.id);
            // The book id fills the first two slots and the default collection id the fifth. The
            // topic group puts the feed entry id in the first slot instead, so one book there can
            // have several requests that differ only in that slot.
            TextRequest request = new TextRequest(id, id, text, highlightList, collectionId, 16);
            Object group = sourcesByDate.get(dateKey);
            if (group == null) {
                group = gi2.n(sourcesByDate, dateKey);
            }
            ((List) group).add(request);
        }
        int sectionCount = sourcesByDate.size();
        ArrayList sections = new ArrayList<>(sectionCount);
        for (Map.Entry entry : (Set<Map.Entry>) sourcesByDate.entrySet()) {
            String key = (String) entry.getKey();
            List value = (List) entry.getValue();
            // In every Section built in this method, count is the size of the very list passed
            // beside it.
            int count = value.size();
            DateSource dateSource = DateSource.None;
            // The date key serves as both section id and title, and every date section uses
            // DateSource.None.
            sections.add(new Section(key, key, count, value, dateSource));
        }
        int lookupCapacity0 = MapFunctions.i0(r10.h0(sources, 10));
        int lookupCapacity = lookupCapacity0 < 16 ? 16 : lookupCapacity0;
        // Keyed by lookup id. Only containsKey is used on it, to decide whether a book's source id
        // counts as known.
        Map lookupById = new LinkedHashMap<>(lookupCapacity);
        for (Object item : sources) {
            Object element;
            Object entry = element = item;
            lookupById.put(((Lookup) element).id, entry);
        }
        // Despite its name, this map groups books, keyed by their accepted source id or by
        // "__no_source__", in first-seen order. Each book lands in exactly one group, so a book
        // appears in at most one source section unless lookups share an id.
        LinkedHashMap sourceAnnotations = new LinkedHashMap<>();
        Iterator sourceIterator = books.iterator();
        while (true) {
            boolean hasNext = sourceIterator.hasNext();
            // The key is reset to "__no_source__" on every pass, before the exit test, so each
            // book starts from that default and only a known source id replaces it.
            String sourceKey = "__no_source__";
            if (!hasNext) {
                break;
            }
            Object item;
            Object element = item = sourceIterator.next();
            String sourceId = ((TopicSelection) item).sourceId;
            // Books with no source id, or one that matches no lookup, all share the
            // "__no_source__" group.
            if (sourceId != null && lookupById.containsKey(sourceId)) {
                sourceKey = sourceId;
            }
            Object group = sourceAnnotations.get(sourceKey);
            if (group == null) {
                group = gi2.n(sourceAnnotations, sourceKey);
            }
            ((List) group).add(element);
        }
        // One KindComparator orders the books inside the no-source section and inside every source
        // section alike.
        KindComparator kindComparator = new KindComparator((byte) 5);
        ArrayList sourceSections = new ArrayList<>();
        List noSourceBooks = (List) sourceAnnotations.get("__no_source__");
        // When every book has a known source, get returns null and zp0.e is passed to
        // CollectionFunctions.J0 instead.
        List sortedNoSource = CollectionFunctions.J0(noSourceBooks == null ? emptyList : noSourceBooks, kindComparator);
        // The no-source section goes first, and only when it has books. Its label comes from
        // recorder.entryStore rather than from a lookup.
        if (!sortedNoSource.isEmpty()) {
            int requestCapacity = r10.h0(sortedNoSource, 10);
            ArrayList requests = new ArrayList<>(requestCapacity);
            // The request loop works like the one for the date sections: a null text becomes "", a
            // missing highlight list falls back to zp0.e, and the default collection id may be
            // null.
            for (TopicSelection book : (List<TopicSelection>) sortedNoSource) {
                String id = book.id;
                String bookText = book.text;
                String text = bookText == null ? "" : bookText;
                List bookHighlights = (List) highlightsByBook.get(id);
                List highlightList = bookHighlights == null ? emptyList : bookHighlights;
                String collectionId = (String) collectionIdByBook.get(book.id);
                requests.add(new TextRequest(id, id, text, highlightList, collectionId, 16));
            }
            String label = (String) recorder.entryStore.a();
            int count = requests.size();
            DateSource dateSource = DateSource.NoSource;
            // The eight-argument Section receives null for the favicon, the lookup id and the
            // link, since this section belongs to no lookup.
            sourceSections.add(new Section("__no_source__", label, count, requests, dateSource, null, null, null));
        }
        BookSortKey titleSortKey = new BookSortKey((byte) 25);
        // Sources are walked in the order CollectionFunctions.J0 returns. A source with no books produces no
        // section.
        for (Lookup lookup : (List<Lookup>) CollectionFunctions.J0(sources, new KeyComparator(titleSortKey, (byte) 2))) {
            String id = lookup.id;
            String url = lookup.url;
            // The group is found by the lookup's id, which matches a key above only because those
            // keys are the source ids that passed the lookupById test.
            List sourceBooks = (List) sourceAnnotations.get(id);
            if (sourceBooks == null) {
                sourceBooks = emptyList;
            }
            List sortedBooksForSource = CollectionFunctions.J0(sourceBooks, kindComparator);
            if (!sortedBooksForSource.isEmpty()) {
                int requestCapacity = r10.h0(sortedBooksForSource, 10);
                ArrayList requests = new ArrayList<>(requestCapacity);
                for (TopicSelection book : (List<TopicSelection>) sortedBooksForSource) {
                    String bookId = book.id;
                    String bookText = book.text;
                    String text = bookText == null ? "" : bookText;
                    List bookHighlights = (List) highlightsByBook.get(bookId);
                    List highlightList = bookHighlights == null ? emptyList : bookHighlights;
                    String collectionId = (String) collectionIdByBook.get(book.id);
                    requests.add(new TextRequest(bookId, bookId, text, highlightList, collectionId, 16));
                }
                byte[] favicon = lookup.favicon;
                // A non-empty favicon decides the icon first; only without one does the lookup
                // type matter.
                DateSource dateSource = favicon != null && favicon.length != 0 ? DateSource.SourceFavicon
                        : cd1.K(lookup.type, "Book") ? DateSource.SourceBook : DateSource.SourceDefault;
                String sectionId = lookup.id;
                String title = lookup.title;
                // A blank title falls back to the url, and a missing url to "".
                if (title != null) {
                    if (CharSequenceFunctions.f0(title)) {
                        title = null;
                    }
                    if (title == null) {
                        title = url == null ? "" : url;
                    }
                } else {
                    title = url == null ? "" : url;
                }
                int count = requests.size();
                // The raw favicon bytes are passed along even when the array is empty, although an
                // empty array does not select SourceFavicon above.
                byte[] faviconBytes = lookup.favicon;
                String lookupId = lookup.id;
                // Only web addresses are kept as the section link.
                if (url == null || !ed3.R(url, "http://", true) && !ed3.R(url, "https://", true)) {
                    url = null;
                }
                // sectionId and lookupId both hold the lookup id, while url is null unless it
                // passed the web-address test.
                sourceSections.add(new Section(sectionId, title, count, requests, dateSource, faviconBytes, lookupId, url));
            }
        }
        Object sectionsResult;
        // With no feed entries the topic group is empty even when books exist.
        if (feedEntries.isEmpty()) {
            sectionsResult = emptyList;
        } else {
            int topicCapacity0 = MapFunctions.i0(r10.h0(topics, 10));
            int topicCapacity = topicCapacity0 < 16 ? 16 : topicCapacity0;
            // Keyed by topic id and read only through get when titling a topic section, so a
            // repeated id leaves the last topic's name in effect.
            LinkedHashMap topicById = new LinkedHashMap<>(topicCapacity);
            for (Object element : topics) {
                Object entry;
                Object item = entry = element;
                topicById.put(((TopicEntity) entry).id, item);
            }
            LinkedHashMap feedByTopic = new LinkedHashMap<>();
            // Feed entries are grouped by their topic id in first-seen order. Despite its name,
            // topicName holds that id, and the order of the groups becomes the order of the topic
            // sections that survive the title checks.
            for (TopicFeedEntry feed : (List<TopicFeedEntry>) feedEntries) {
                String topicName = feed.topicId;
                Object group = feedByTopic.get(topicName);
                if (group == null) {
                    group = gi2.n(feedByTopic, topicName);
                }
                ((List) group).add(feed);
            }
            // The count of topic groups is only a starting capacity. Groups can still be skipped,
            // so the section list may end up shorter.
            int topicSectionCount = feedByTopic.size();
            ArrayList topicSections = new ArrayList<>(topicSectionCount);
            // sectionsResult is bound to the list before the loop fills it, so the sections added
            // below are what the topic pair receives.
            sectionsResult = topicSections;
            for (Map.Entry entry : (Set<Map.Entry>) feedByTopic.entrySet()) {
                String key = (String) entry.getKey();
                List value = (List) entry.getValue();
                TopicFeedEntry first = (TopicFeedEntry) CollectionFunctions.s0(value);
                boolean untopiced = cd1.K(key, "untopiced");
                String title;
                // Any key other than "untopiced" needs a known topic with a non-blank name,
                // otherwise the whole group is skipped. The "untopiced" group takes its title from
                // recorder.backupStore.
                if (!untopiced) {
                    TopicEntity topic = (TopicEntity) topicById.get(key);
                    if (topic == null) {
                        continue;
                    }
                    title = topic.name;
                    if (title == null) {
                        continue;
                    }
                    if (CharSequenceFunctions.f0(title)) {
                        title = null;
                    }
                    if (title == null) {
                        continue;
                    }
                } else {
                    // The untopiced title comes from recorder.backupStore without any blank check,
                    // unlike topic names.
                    title = (String) recorder.backupStore.a();
                }
                // The section's source comes from the kind of the group's first feed entry: 0 is
                // user, 1 is system, anything else is untopiced. Each group holds at least one
                // entry because it is created on first add.
                int kindValue = first.kind;
                DateSource dateSource = kindValue == 0 ? DateSource.UserTopic : kindValue == 1 ? DateSource.SystemTopic : DateSource.Untopiced;
                int requestCapacity = value.size();
                ArrayList requests = new ArrayList<>(requestCapacity);
                for (TopicFeedEntry feedEntry : (List<TopicFeedEntry>) value) {
                    // Feed entries whose book is unknown are dropped. A section is added only if
                    // at least one request remains.
                    TopicSelection book = (TopicSelection) bookById.get(feedEntry.selectionId);
                    if (book == null) {
                        continue;
                    }
                    // book.text may be null. Both request branches replace it with "" before
                    // building the request.
                    String bookContext = book.text;
                    String id = book.id;
                    if (!untopiced) {
                        // The highlight list falls back in order: the feed entry's own collection,
                        // then the whole book, then empty. A null or unknown collection id takes
                        // the fallback, because get() returns null for both.
                        String collectionId = feedEntry.collectionId;
                        // An entry whose collection id is known gets that collection's own list,
                        // which may be zp0.e or an empty list when its ranges failed the checks.
                        // The book-wide fallback applies only when get returns null, so an empty
                        // but known collection does not borrow the book's highlights.
                        List collectionHighlights = (List) highlightsByCollection.get(collectionId);
                        if (collectionHighlights == null) {
                            collectionHighlights = (List) highlightsByBook.get(id);
                            if (collectionHighlights == null) {
                                collectionHighlights = emptyList;
                            }
                        }
                        // wordHighlight is the first highlight of kind Word, or null when there is
                        // none.
                        Iterator highlightSearch = collectionHighlights.iterator();
                        Object found;
                        do {
                            if (!highlightSearch.hasNext()) {
                                found = null;
                                break;
                            }
                            found = highlightSearch.next();
                        } while (((WordHighlight) found).kind != HighlightKind.Word);
                        // wordHighlight is searched for only in the list chosen above, so a Word
                        // highlight elsewhere in the book is not found when the entry's own
                        // collection supplied the list.
                        WordHighlight wordHighlight = (WordHighlight) found;
                        String entryId = feedEntry.id;
                        String bookId = book.id;
                        String text = bookContext == null ? "" : bookContext;
                        // The request keeps the feed entry's collection id only if that collection
                        // exists. Otherwise it uses the book's default collection id, which may be
                        // null.
                        if (!collectionById.containsKey(collectionId)) {
                            collectionId = (String) collectionIdByBook.get(id);
                        }
                        // Only this branch passes a Word highlight, using the six-argument
                        // constructor without 16. Untopiced requests use the same form as the date
                        // and source sections.
                        requests.add(new TextRequest(entryId, bookId, text, collectionHighlights, wordHighlight, collectionId));
                    } else {
                        String entryId = feedEntry.id;
                        String text = bookContext == null ? "" : bookContext;
                        List bookHighlights = (List) highlightsByBook.get(id);
                        List highlightList = bookHighlights == null ? emptyList : bookHighlights;
                        String fallbackCollectionId = (String) collectionIdByBook.get(id);
                        // Untopiced requests ignore the feed entry's collection and take the whole
                        // book's highlights and its default collection id.
                        requests.add(new TextRequest(entryId, id, text, highlightList, fallbackCollectionId, 16));
                    }
                }
                if (!requests.isEmpty()) {
                    int count = requests.size();
                    // Topic sections are built with the five-argument Section, like the date
                    // sections, and pass no favicon, lookup id or link.
                    topicSections.add(new Section(key, title, count, requests, dateSource));
                }
            }
        }
        // The pairs go to MapFunctions.j0 in date, source, topic order. The first two lists are
        // new on every call, while the topic list is zp0.e when feedEntries is empty.
        return MapFunctions.j0(new PairValue(dateGroup, sections), new PairValue(sourceGroup, sourceSections), new PairValue(topicGroup, sectionsResult));
    }

    /**
     * Creates a fresh instance with this context, the matching kind and the continuation as its
     * completion, stores the five arguments in its fields and returns what its t produces with
     * y34.a. The receiver's own fields are left untouched, so one instance can start any number of
     * runs without their inputs mixing.
     */
    @Override
    public final Object q(Object first, Object second, Object third, Object fourth, Object fifth, Serializable continuation) {
        byte kind = this.kind;
        // y34.a is the result argument passed to the copy's t, and in both branches the copy's
        // output is returned unchanged.
        y34 unit = y34.a;
        Object context = this.context;
        switch (kind) {
            // The five arguments map to books, highlights, annotations, sources and tocData in
            // that order. Mismatched types are not caught here, because the locals are raw
            // collection types; they fail only when buildLibrary casts the fields or reads their
            // elements.
            case 0:
                {
                    List bookList = (List) first;
                    List highlightList = (List) second;
                    List annotationList = (List) third;
                    List sourceList = (List) fourth;
                    PairValue tocPair = (PairValue) fifth;
                    o80 completion = (o80) continuation;
                    // The copy receives the context cast to DailyEntryRecorder, so a context of
                    // another type fails here rather than deep inside buildLibrary.
                    BookLibraryState state = new BookLibraryState((DailyEntryRecorder) context, completion, (byte) 0);
                    state.books = bookList;
                    state.highlights = highlightList;
                    state.annotations = annotationList;
                    state.sources = sourceList;
                    state.tocData = tocPair;
                    return state.t(unit);
                }
            // Every nonzero kind lands here, and the copy is built with kind 1. In this branch
            // books holds the snapshot, highlights the context data, annotations the selected id,
            // sources the lookup map and tocData the language settings.
            default:
                {
                    LibrarySnapshot snapshot = (LibrarySnapshot) first;
                    ContextData contextData = (ContextData) second;
                    String selectedId = (String) third;
                    Map definitionLookups = (Map) fourth;
                    LanguageSettings languageSettings = (LanguageSettings) fifth;
                    o80 completion = (o80) continuation;
                    BookLibraryState state = new BookLibraryState((ProfileRequest) context, completion, (byte) 1);
                    state.books = snapshot;
                    state.highlights = contextData;
                    state.annotations = selectedId;
                    state.sources = definitionLookups;
                    state.tocData = languageSettings;
                    return state.t(unit);
                }
        }
    }

    /**
     * Dispatches on kind: kind 0 delegates to buildLibrary, and any other kind builds a Profile
     * inline. Both branches read the five fields and the context, which q must have filled, and
     * neither writes any field, so running t twice on the same instance repeats the same work on
     * the same inputs.
     */
    @Override
    public final Object t(Object result) {
        switch (this.kind) {
            case 0:
                return buildLibrary(result);
            default:
                {
                    // The casts mirror the default branch of q. On an instance whose fields were
                    // never filled, snapshot is null and reading snapshot.selections throws
                    // NullPointerException.
                    LibrarySnapshot snapshot = (LibrarySnapshot) this.books;
                    ContextData contextData = (ContextData) this.highlights;
                    String selectedId = (String) this.annotations;
                    Map definitionLookups = (Map) this.sources;
                    LanguageSettings languageSettings = (LanguageSettings) this.tocData;
                    g33.N(result);
                    ProfileRequest request = (ProfileRequest) this.context;
                    PageSyncManager dictionaryRepo = request.dictionaryRepo;
                    // word is used as a selection id. It picks the selection, filters the
                    // collections, and in the related requests keeps the word's own book out of
                    // the list.
                    String word = request.word;
                    Iterable selections = snapshot.selections;
                    Iterable collections = snapshot.collections;
                    Iterable authors = snapshot.authors;
                    int selectionCapacity0 = MapFunctions.i0(r10.h0(selections, 10));
                    int selectionCapacity = selectionCapacity0 < 16 ? 16 : selectionCapacity0;
                    // Keyed by selection id with a minimum capacity of 16. Besides finding the
                    // word's selection, it is the set of known books that the topic links and the
                    // related requests test against.
                    LinkedHashMap selectionById = new LinkedHashMap<>(selectionCapacity);
                    for (Object item : selections) {
                        Object element;
                        Object entry = element = item;
                        selectionById.put(((TopicSelection) element).id, entry);
                    }
                    // The word is looked up as a selection id. When no selection has that id, the
                    // profile is built from nulls with only the status kept.
                    TopicSelection selection = (TopicSelection) selectionById.get(word);
                    Profile profile;
                    if (selection != null) {
                        ComparatorLambda comparator = new ComparatorLambda((byte) 19);
                        // Author records pass through CollectionFunctions.J0 with ComparatorLambda
                        // 19 wrapped in SelectorLambda 21 before grouping, so each collection's
                        // record list follows that order. The related requests later use
                        // ComparatorLambda 16 with SelectorLambda 20 instead.
                        Iterable sortedAuthors = CollectionFunctions.J0(authors, new SelectorLambda(comparator, (byte) 21));
                        LinkedHashMap authorsByCollection = new LinkedHashMap<>();
                        for (Object item : sortedAuthors) {
                            Object element;
                            Object entry = element = item;
                            String wordCollectionId = ((AuthorRecord) element).collectionId;
                            Object group = authorsByCollection.get(wordCollectionId);
                            if (group == null) {
                                group = gi2.n(authorsByCollection, wordCollectionId);
                            }
                            ((List) group).add(entry);
                        }
                        ArrayList matchingCollections = new ArrayList<>();
                        for (Object item : collections) {
                            Object element;
                            Object entry = element = item;
                            // Collections are kept when their selection id matches word under
                            // cd1.K, in snapshot order. These are the only collections the
                            // selected collection can come from, whether it is found by selectedId
                            // or picked as the fallback.
                            if (cd1.K(((WordCollection) element).selectionId, word)) {
                                matchingCollections.add(entry);
                            }
                        }
                        SelectorLambda collectionSelector = new SelectorLambda(authorsByCollection, (byte) 0);
                        // The order is built the same way as in buildLibrary, from the grouped
                        // author records. sortedCollections then decides the selected index, the
                        // order of the range lists and the fallback pick.
                        List sortedCollections = CollectionFunctions.J0(matchingCollections, new SelectorLambda(collectionSelector, (byte) 1));
                        // The search stops at the first collection in sortedCollections whose id
                        // matches selectedId under cd1.K.
                        Iterator selectedSearch = sortedCollections.iterator();
                        Object found;
                        do {
                            if (!selectedSearch.hasNext()) {
                                found = null;
                                break;
                            }
                            found = selectedSearch.next();
                        } while (!cd1.K(((WordCollection) found).id, selectedId));
                        WordCollection selected = (WordCollection) found;
                        // When no collection has selectedId, the pick falls back to CollectionFunctions.t0 over
                        // sortedCollections. It is null when the word has no collections.
                        if (selected == null) {
                            selected = (WordCollection) CollectionFunctions.t0(sortedCollections);
                        }
                        int selectedIndex;
                        // The index is the position of the selected collection in
                        // sortedCollections. A miss clamps to 0, and with nothing selected it is 0
                        // as well.
                        if (selected != null) {
                            // For sortedCollections with ids [a, b, c] and c selected, the counter
                            // moves through 0, 1 and 2 and stops at 2. Because ids are compared,
                            // the first collection that shares the selected id gives the index.
                            Iterator indexIterator = sortedCollections.iterator();
                            selectedIndex = 0;
                            while (true) {
                                if (!indexIterator.hasNext()) {
                                    selectedIndex = -1;
                                    break;
                                }
                                if (cd1.K(((WordCollection) indexIterator.next()).id, selected.id)) {
                                    break;
                                }
                                selectedIndex++;
                            }
                            if (selectedIndex < 0) {
                                selectedIndex = 0;
                            }
                        } else {
                            selectedIndex = 0;
                        }
                        ArrayList highlightsOut = new ArrayList<>();
                        // rangesPerCollection receives one list per collection in
                        // sortedCollections order, so its index i belongs to collection i. When
                        // the selected collection was found, selectedIndex points at its ranges in
                        // this list too.
                        ArrayList rangesPerCollection = new ArrayList<>(sortedCollections.size());
                        Iterator collectionIterator = sortedCollections.iterator();
                        zp0 emptyList = zp0.e;
                        // selectedRanges starts as zp0.e and keeps that value when no collection's
                        // id matches the selected id, which also covers the case where nothing is
                        // selected.
                        List selectedRanges = emptyList;
                        HighlightKind kindPhrase;
                        while (true) {
                            boolean hasNext = collectionIterator.hasNext();
                            // kindPhrase is assigned before the break test, so it is definitely
                            // assigned once the loop ends. The related-request ranges further down
                            // reuse it. Moving the assignment below the break would leave it
                            // unassigned there.
                            kindPhrase = HighlightKind.PhraseToken;
                            if (!hasNext) {
                                break;
                            }
                            WordCollection wordCollection = (WordCollection) collectionIterator.next();
                            String lookupId = wordCollection.id;
                            String collectionId = wordCollection.id;
                            int start = wordCollection.start;
                            int length = wordCollection.length;
                            List authorList = (List) authorsByCollection.get(lookupId);
                            if (authorList == null) {
                                authorList = emptyList;
                            }
                            ArrayList ranges = new ArrayList<>();
                            if (!authorList.isEmpty()) {
                                // Only sign and length are checked here. Records with a
                                // non-positive length or a negative start are skipped.
                                for (AuthorRecord author : (List<AuthorRecord>) authorList) {
                                    int authorLength = author.length;
                                    if (authorLength > 0) {
                                        int authorStart = author.start;
                                        if (authorStart >= 0) {
                                            String highlightId;
                                            // Each accepted record adds a PhraseToken
                                            // WordHighlight to the flat highlightsOut list and an
                                            // OffsetSpan to this collection's list, so the two
                                            // grow together. highlightsOut covers every collection
                                            // of the word, not only the selected one.
                                            highlightsOut.add(new WordHighlight(authorStart, authorLength, kindPhrase, highlightId = wordCollection.id, highlightId));
                                            ranges.add(new OffsetSpan(author.start, author.length));
                                        }
                                    }
                                }
                            } else if (length > 0 && start >= 0) {
                                highlightsOut.add(new WordHighlight(start, length, collectionId, 16));
                                ranges.add(new OffsetSpan(start, length));
                            }
                            // The list is added even when it is empty, so a collection without
                            // usable ranges still keeps its slot and the index match with
                            // sortedCollections holds.
                            rangesPerCollection.add(ranges);
                            // selectedRanges is the same list object stored in rangesPerCollection
                            // for the selected collection.
                            if (cd1.K(collectionId, selected != null ? selected.id : null)) {
                                selectedRanges = ranges;
                            }
                        }
                        String selectedText;
                        // The snippets from the selected ranges are used first. If they come out
                        // blank, the collection's own text is used, then "".
                        if (selected != null) {
                            selectedText = TextSnippets.joinSnippets(selection.text, selectedRanges);
                            if (CharSequenceFunctions.f0(selectedText)) {
                                selectedText = selected.text;
                                if (selectedText == null) {
                                    selectedText = "";
                                }
                            }
                        } else {
                            selectedText = "";
                        }
                        List topicsForSelected;
                        // Entries are kept when their collection id matches the selected
                        // collection. This list, before any language filter, is also what
                        // entryCollection later hands to the translation check.
                        if (selected != null) {
                            Iterable entries = snapshot.entries;
                            ArrayList matchingEntries = new ArrayList<>();
                            topicsForSelected = matchingEntries;
                            for (Object item : entries) {
                                Object element;
                                Object entry = element = item;
                                if (cd1.K(((Entry) element).collectionId, selected.id)) {
                                    matchingEntries.add(entry);
                                }
                            }
                        } else {
                            topicsForSelected = emptyList;
                        }
                        Callback language = languageSettings.language;
                        Callback english = Callback.EN;
                        Callback fallback;
                        // A non-English language is its own fallback. With English, the configured
                        // fallback applies, unless it is also English, in which case there is
                        // none.
                        if (language != english) {
                            fallback = language;
                        } else {
                            fallback = languageSettings.fallbackLanguage;
                            // When this clears the fallback, no override can survive the check
                            // below, and definitionLanguage comes out null.
                            if (fallback == english) {
                                fallback = null;
                            }
                        }
                        LanguageOverride override = languageSettings.override;
                        Callback targetLanguage;
                        // The override survives only when all of these hold: it names the selected
                        // collection, a fallback exists, its source language equals the current
                        // language, its target differs from the current language, and its target
                        // is English or the fallback. A null target never survives. With language
                        // French the fallback is French, so only an English target can survive.
                        // With language English and fallback German, only German can.
                        if (override == null || (!cd1.K(override.collectionId, selected != null ? selected.id : null) || fallback == null || override.sourceLanguage != language)
                                || (targetLanguage = override.language) == language || targetLanguage != english && targetLanguage != fallback) {
                            override = null;
                        }
                        if (override != null) {
                            Callback overrideLanguage = override.language;
                            if (overrideLanguage != null) {
                                language = overrideLanguage;
                            }
                        }
                        // This reads the language after any override and picks the other side of
                        // the pair. With language German and no override, the definition language
                        // is English. If an override switches German to English, the definition
                        // language becomes German. With no fallback, or nothing selected, it is
                        // null.
                        Callback definitionLanguage = selected != null && fallback != null ? language == english ? fallback : english : null;
                        // forLanguage receives the language after any override, so an accepted
                        // override also changes which entries are listed and which one supplies
                        // contextLabel below.
                        List sortedEntries = CollectionFunctions.J0(FlowUtil.forLanguage(topicsForSelected, language), AnimateUtils.entryOrder);
                        Iterator entryIterator = sortedEntries.iterator();
                        String contextLabel;
                        // First entry with a non-blank label, title or text wins, in that order.
                        do {
                            if (!entryIterator.hasNext()) {
                                contextLabel = null;
                                break;
                            }
                            Entry entry = (Entry) entryIterator.next();
                            contextLabel = entry.label;
                            if (contextLabel != null) {
                                if (CharSequenceFunctions.f0(contextLabel)) {
                                    contextLabel = null;
                                }
                                if (contextLabel != null) {
                                    // continue in a do-while jumps to the loop test. contextLabel
                                    // is non-null there, so the loop ends with that label.
                                    continue;
                                }
                            }
                            contextLabel = entry.title;
                            if (contextLabel == null || CharSequenceFunctions.f0(contextLabel)) {
                                contextLabel = null;
                            }
                            if (contextLabel == null) {
                                contextLabel = entry.text;
                                if (contextLabel == null || CharSequenceFunctions.f0(contextLabel)) {
                                    contextLabel = null;
                                }
                            }
                        } while (contextLabel == null);
                        // The lookup is the first one whose id equals the selection's source id.
                        // It is null when the source id is null or unmatched.
                        String editionId = selection.sourceId;
                        Lookup lookup;
                        if (editionId != null) {
                            // snapshot.lookups is scanned in its own order, so when ids repeat,
                            // the earliest matching lookup is taken.
                            Iterator lookupIterator = snapshot.lookups.iterator();
                            while (true) {
                                Object item;
                                if (lookupIterator.hasNext()) {
                                    item = lookupIterator.next();
                                    if (!cd1.K(((Lookup) item).id, editionId)) {
                                        continue;
                                    }
                                } else {
                                    item = null;
                                }
                                lookup = (Lookup) item;
                                break;
                            }
                        } else {
                            lookup = null;
                        }
                        // Only http and https urls are kept, as for the library source sections.
                        String lookupUrl;
                        if (lookup == null || (lookupUrl = lookup.url) == null
                                || !ed3.R(lookupUrl, "http://", true) && !ed3.R(lookupUrl, "https://", true)) {
                            lookupUrl = null;
                        }
                        ArrayList sourceProperties = new ArrayList<>();
                        // Source properties are read only when a lookup was found, and only for
                        // that lookup's id and non-blank values. A non-blank custom label replaces
                        // the resource label, which is then null.
                        if (lookup != null) {
                            for (ContextSourceProperty property : (List<ContextSourceProperty>) contextData.sourceProperties) {
                                String sourceId = property.sourceId;
                                String label = property.key;
                                String value = property.value;
                                if (cd1.K(sourceId, lookup.id) && value != null && !CharSequenceFunctions.f0(value)) {
                                    String customLabel = property.customLabel;
                                    if (customLabel == null || CharSequenceFunctions.f0(customLabel)) {
                                        customLabel = null;
                                    }
                                    Integer labelRes = customLabel == null ? LabelResources.labelResFor(label) : null;
                                    // For a property with key "isbn", no custom label and value
                                    // "123", the item gets the result of
                                    // LabelResources.labelResFor("isbn"), the label "isbn" and the
                                    // value "123". With custom label "Code", the resource is null
                                    // and the label is "Code".
                                    sourceProperties.add(new SourcePropertyItem(labelRes, customLabel = customLabel == null ? label == null ? "" : label : customLabel, value));
                                }
                            }
                        }
                        Collection entryCollection = topicsForSelected;
                        List chapters = contextData.chapters;
                        Iterable sourceList = contextData.topics;
                        // chapters feeds both the property list and the chapter and page titles,
                        // while topics and memberships feed the topic candidates, the items and
                        // the related requests.
                        List memberships = contextData.memberships;
                        // Chapter records are added after the source properties, whether or not a
                        // lookup exists, using the same label rule.
                        for (ChapterRecord chapter : (List<ChapterRecord>) chapters) {
                            String chapterValue = chapter.value;
                            String chapterType = chapter.key;
                            if (chapterValue != null && !CharSequenceFunctions.f0(chapterValue)) {
                                String chapterCustom = chapter.customLabel;
                                if (chapterCustom == null || CharSequenceFunctions.f0(chapterCustom)) {
                                    chapterCustom = null;
                                }
                                Integer labelRes;
                                if (chapterCustom == null) {
                                    labelRes = LabelResources.labelResFor(chapterType);
                                } else {
                                    labelRes = null;
                                }
                                if (chapterCustom == null) {
                                    if (chapterType == null) {
                                        chapterType = "";
                                    }
                                } else {
                                    chapterType = chapterCustom;
                                }
                                // With a null key and no custom label, the label becomes "" while
                                // the resource still comes from LabelResources.labelResFor(null).
                                sourceProperties.add(new SourcePropertyItem(labelRes, chapterType, chapter.value));
                            }
                        }
                        Iterable chapterIterable = chapters;
                        // eq0.e is the value for an id set that ends up with no members, in both
                        // the candidate search and the item search.
                        Set emptySet = eq0.e;
                        List topicCandidates;
                        if (selected != null) {
                            String collectionIdForTopics = selected.id;
                            // These getClass() calls throw NullPointerException before any map is
                            // built if the repository, the id, the word or a context list is null.
                            dictionaryRepo.getClass();
                            collectionIdForTopics.getClass();
                            word.getClass();
                            sourceList.getClass();
                            memberships.getClass();
                            // An empty selected id yields no candidates.
                            if (collectionIdForTopics.length() != 0) {
                                // The collection and author maps built here serve only the
                                // candidate search. The related-request loop builds its own copies
                                // for each candidate.
                                int collectionMapCapacity0 = MapFunctions.i0(r10.h0(collections, 10));
                                int collectionMapCapacity = collectionMapCapacity0 < 16 ? 16 : collectionMapCapacity0;
                                LinkedHashMap collectionMap = new LinkedHashMap<>(collectionMapCapacity);
                                for (Object item : collections) {
                                    collectionMap.put(((WordCollection) item).id, item);
                                }
                                int authorMapCapacity0 = MapFunctions.i0(r10.h0(authors, 10));
                                int authorMapCapacity = authorMapCapacity0 < 16 ? 16 : authorMapCapacity0;
                                LinkedHashMap authorMap = new LinkedHashMap<>(authorMapCapacity);
                                for (Object item : authors) {
                                    authorMap.put(((AuthorRecord) item).id, item);
                                }
                                int topicMapCapacity0 = MapFunctions.i0(r10.h0(sourceList, 10));
                                int topicMapCapacity = topicMapCapacity0 < 16 ? 16 : topicMapCapacity0;
                                LinkedHashMap topicMap = new LinkedHashMap<>(topicMapCapacity);
                                for (Object item : sourceList) {
                                    topicMap.put(((TopicEntity) item).id, item);
                                }
                                x10 authorSequence = new x10(authors, (byte) 0);
                                MatchPredicate matchPredicate = new MatchPredicate(collectionIdForTopics, (byte) 28);
                                // The iterator comes from lv0 over x10(authors) with a
                                // MatchPredicate built from the selected collection id and 28. The
                                // ids of the records it yields form authorIds.
                                Iterator authorIterator = new lv0(authorSequence, matchPredicate, (byte) 0).iterator();
                                Set authorIds;
                                if (!authorIterator.hasNext()) {
                                    authorIds = emptySet;
                                } else {
                                    AuthorRecord firstAuthor = (AuthorRecord) authorIterator.next();
                                    // firstAuthor.getClass() throws on a null record from the
                                    // iterator, as nextAuthor.getClass() does for the records
                                    // after it.
                                    firstAuthor.getClass();
                                    String firstId = firstAuthor.id;
                                    if (!authorIterator.hasNext()) {
                                        // A single id goes through g33.M, and several go into a
                                        // LinkedHashSet in iteration order. Only contains is used
                                        // on the result.
                                        authorIds = g33.M(firstId);
                                    } else {
                                        LinkedHashSet idSet = new LinkedHashSet<>();
                                        idSet.add(firstId);
                                        while (authorIterator.hasNext()) {
                                            AuthorRecord nextAuthor = (AuthorRecord) authorIterator.next();
                                            nextAuthor.getClass();
                                            idSet.add(nextAuthor.id);
                                        }
                                        authorIds = idSet;
                                    }
                                }
                                // A LinkedHashSet, so each topic is listed once, in the order of
                                // its first qualifying membership. That becomes the order in which
                                // candidates are created before the final ordering.
                                AbstractCollection matchedTopics = new LinkedHashSet<>();
                                HashMap topicsByCollection = new HashMap<>();
                                HashMap topicsByAuthor = new HashMap<>();
                                for (TopicMembership membership : (List<TopicMembership>) memberships) {
                                    String topicId = membership.topicId;
                                    String annotationId = membership.annotationId;
                                    String collectionKey = membership.collectionId;
                                    // Memberships naming an unknown topic are skipped outright and
                                    // add nothing to any count.
                                    TopicEntity topic = (TopicEntity) topicMap.get(topicId);
                                    if (topic == null) {
                                        continue;
                                    }
                                    // authorId holds the found topic's id, which equals topicId
                                    // because topicMap is keyed by that id.
                                    String authorId = topic.id;
                                    String linkedCollectionId;
                                    if (collectionKey != null && collectionKey.length() > 0) {
                                        linkedCollectionId = collectionKey;
                                    } else {
                                        linkedCollectionId = null;
                                    }
                                    if (linkedCollectionId != null) {
                                        // A non-empty membership collection id is used only if it
                                        // names a known collection. It never falls back to the
                                        // annotation id, even when that id is set. The
                                        // annotation's collection is consulted only when the
                                        // membership's own collection id is null or empty.
                                        if (!collectionMap.containsKey(linkedCollectionId)) {
                                            linkedCollectionId = null;
                                        }
                                    } else if (annotationId != null) {
                                        String annotationKey;
                                        if (annotationId.length() > 0) {
                                            annotationKey = annotationId;
                                        } else {
                                            annotationKey = null;
                                        }
                                        if (annotationKey != null) {
                                            // The annotation id is resolved to an author record,
                                            // and that record's collection id is accepted only if
                                            // collectionMap knows it. An unknown annotation id
                                            // leaves no link.
                                            AuthorRecord authorRecord = (AuthorRecord) authorMap.get(annotationKey);
                                            if (authorRecord != null) {
                                                linkedCollectionId = authorRecord.collectionId;
                                                if (!collectionMap.containsKey(linkedCollectionId)) {
                                                    linkedCollectionId = null;
                                                }
                                            } else {
                                                linkedCollectionId = null;
                                            }
                                        } else {
                                            linkedCollectionId = null;
                                        }
                                    } else {
                                        linkedCollectionId = null;
                                    }
                                    if (linkedCollectionId != null) {
                                        WordCollection linkedCollection = (WordCollection) collectionMap.get(linkedCollectionId);
                                        if (linkedCollection != null) {
                                            String linkedSelectionId = linkedCollection.selectionId;
                                            // A link counts only when the collection's selection
                                            // is a known book, so collections pointing at missing
                                            // selections add nothing to either set.
                                            if (selectionById.containsKey(linkedSelectionId)) {
                                                // Both maps are keyed by topic id, whatever the
                                                // variable names say. topicsByCollection collects
                                                // distinct linked collection ids per topic, and
                                                // topicsByAuthor collects distinct linked selection
                                                // ids per topic.
                                                Object group = topicsByCollection.get(authorId);
                                                if (group == null) {
                                                    HashSet collectionSet = new HashSet<>();
                                                    topicsByCollection.put(authorId, collectionSet);
                                                    group = collectionSet;
                                                }
                                                ((Set) group).add(linkedCollectionId);
                                                Object selectionGroup = topicsByAuthor.get(authorId);
                                                if (selectionGroup == null) {
                                                    selectionGroup = new HashSet<>();
                                                    topicsByAuthor.put(authorId, selectionGroup);
                                                }
                                                ((Set) selectionGroup).add(linkedSelectionId);
                                                // A topic becomes a candidate only if at least one
                                                // of its memberships points at the selected
                                                // collection, either directly or through an author
                                                // id accepted by the MatchPredicate built for that
                                                // collection. Memberships that point elsewhere still
                                                // add to that topic's counts.
                                                if (cd1.K(collectionKey, collectionIdForTopics) || annotationId != null && authorIds.contains(annotationId)) {
                                                    matchedTopics.add(authorId);
                                                }
                                            }
                                        }
                                    }
                                }
                                ArrayList candidates = new ArrayList<>();
                                Iterator matchedIterator = matchedTopics.iterator();
                                matchedIterator.getClass();
                                while (matchedIterator.hasNext()) {
                                    Object item = matchedIterator.next();
                                    // item.getClass() throws NullPointerException if a topic with
                                    // a null id became a candidate, which can happen because
                                    // LinkedHashMap accepts a null key.
                                    item.getClass();
                                    String topicKey = (String) item;
                                    TopicEntity topic = (TopicEntity) topicMap.get(topicKey);
                                    if (topic != null) {
                                        String topicKind = topic.kind;
                                        if (topicKind == null) {
                                            topicKind = "";
                                        }
                                        String kindText = CharSequenceFunctions.w0(topicKind).toString();
                                        boolean custom;
                                        // A blank kind after CharSequenceFunctions.w0 counts as custom, like
                                        // "user.custom". Any other kind is treated as a system
                                        // topic.
                                        if (kindText.length() != 0 && !kindText.equals("user.custom")) {
                                            custom = false;
                                        } else {
                                            custom = true;
                                        }
                                        // linkCount is the number of distinct collection ids
                                        // linked to the topic, counting links from every known
                                        // book, not only the word's own.
                                        Set linkedCollections = (Set) topicsByCollection.get(topicKey);
                                        int linkCount;
                                        if (linkedCollections != null) {
                                            linkCount = linkedCollections.size();
                                        } else {
                                            linkCount = 0;
                                        }
                                        // System topics need at least two linked collections.
                                        if (!custom && linkCount < 2) {
                                            continue;
                                        }
                                        Set linkedAuthors = (Set) topicsByAuthor.get(topicKey);
                                        int otherCount;
                                        if (linkedAuthors != null) {
                                            Iterable linkedIterable = (Iterable) linkedAuthors;
                                            // A HashSet is a Collection, so an empty set gives 0
                                            // here without iterating.
                                            if (linkedIterable instanceof Collection && ((Collection) linkedIterable).isEmpty()) {
                                                otherCount = 0;
                                            } else {
                                                otherCount = 0;
                                                // otherCount counts linked selections other than the
                                                // current word. A topic linked to selections {word,
                                                // A, B} gets 2.
                                                for (String otherId : (Iterable<String>) linkedIterable) {
                                                    // If the count wraps past Integer.MAX_VALUE, vs.b0()
                                                    // runs and throw null then raises
                                                    // NullPointerException.
                                                    if (!cd1.K(otherId, word) && ++otherCount < 0) {
                                                        vs.b0();
                                                        throw null;
                                                    }
                                                }
                                            }
                                        } else {
                                            otherCount = 0;
                                        }
                                        // For a system topic linked to collections c1 and c2 on
                                        // selections word and A, linkCount is 2, otherCount is 1
                                        // and the second argument is true. With only c1 linked,
                                        // the topic would already have been skipped above.
                                        candidates.add(new TopicCandidate(topic, !custom, otherCount, linkCount));
                                    }
                                }
                                SortKeyComparator sortKey = new SortKeyComparator((byte) 2);
                                // The candidates pass through CollectionFunctions.J0 with
                                // SortKeyComparator 2 in a KeyComparator tagged 7. That list fills
                                // the profile and drives the related-request loop, so both see the
                                // same candidates in the same order.
                                topicCandidates = CollectionFunctions.J0(candidates, new KeyComparator(sortKey, (byte) 7));
                            } else {
                                topicCandidates = emptyList;
                            }
                        } else {
                            topicCandidates = emptyList;
                        }
                        List itemList;
                        if (selected != null) {
                            String collectionIdForItems = selected.id;
                            dictionaryRepo.getClass();
                            collectionIdForItems.getClass();
                            sourceList.getClass();
                            memberships.getClass();
                            x10 authorSequence = new x10(authors, (byte) 0);
                            // This predicate is built with 27, not the 28 used for the candidate
                            // search, so the authorIds here is computed separately from the one
                            // above.
                            MatchPredicate matchPredicate = new MatchPredicate(collectionIdForItems, (byte) 27);
                            Iterator authorIterator = new lv0(authorSequence, matchPredicate, (byte) 0).iterator();
                            Set authorIds;
                            if (!authorIterator.hasNext()) {
                                authorIds = emptySet;
                            } else {
                                AuthorRecord firstAuthor = (AuthorRecord) authorIterator.next();
                                firstAuthor.getClass();
                                String firstId = firstAuthor.id;
                                if (!authorIterator.hasNext()) {
                                    authorIds = g33.M(firstId);
                                } else {
                                    LinkedHashSet idSet = new LinkedHashSet<>();
                                    idSet.add(firstId);
                                    while (authorIterator.hasNext()) {
                                        AuthorRecord nextAuthor = (AuthorRecord) authorIterator.next();
                                        nextAuthor.getClass();
                                        idSet.add(nextAuthor.id);
                                    }
                                    authorIds = idSet;
                                }
                            }
                            x10 membershipSequence = new x10(memberships, (byte) 0);
                            LibraryFilter libraryFilter = new LibraryFilter(collectionIdForItems, authorIds);
                            // Memberships pass through lv0 with a LibraryFilter holding the
                            // selected collection id and this authorIds. The topic ids of those
                            // that pass make up memberTopicIds, built with the same one-or-many
                            // pattern.
                            Iterator membershipIterator = new lv0(membershipSequence, libraryFilter, (byte) 0).iterator();
                            Set memberTopicIds;
                            if (!membershipIterator.hasNext()) {
                                memberTopicIds = emptySet;
                            } else {
                                TopicMembership firstMembership = (TopicMembership) membershipIterator.next();
                                firstMembership.getClass();
                                String firstTopicId = firstMembership.topicId;
                                if (!membershipIterator.hasNext()) {
                                    memberTopicIds = g33.M(firstTopicId);
                                } else {
                                    LinkedHashSet topicIdSet = new LinkedHashSet<>();
                                    topicIdSet.add(firstTopicId);
                                    while (membershipIterator.hasNext()) {
                                        TopicMembership nextMembership = (TopicMembership) membershipIterator.next();
                                        nextMembership.getClass();
                                        topicIdSet.add(nextMembership.topicId);
                                    }
                                    memberTopicIds = topicIdSet;
                                }
                            }
                            ArrayList topicsWithName = new ArrayList<>();
                            for (Object item : sourceList) {
                                Object element;
                                Object entry = element = item;
                                TopicEntity topic = (TopicEntity) element;
                                // topic.getClass() throws on a null element in the context's topic
                                // list.
                                topic.getClass();
                                String kindRaw = topic.kind;
                                if (kindRaw == null) {
                                    kindRaw = "";
                                }
                                String kindText = CharSequenceFunctions.w0(kindRaw).toString();
                                // Only custom topics with a non-blank name become items. Each item
                                // is flagged if its id is among memberTopicIds.
                                if (kindText.length() != 0 && !kindText.equals("user.custom")) {
                                    continue;
                                }
                                String topicName = topic.name;
                                if (topicName != null && !CharSequenceFunctions.f0(topicName)) {
                                    topicsWithName.add(entry);
                                }
                            }
                            SortKeyComparator sortKey = new SortKeyComparator((byte) 0);
                            Iterable sortedTopics = CollectionFunctions.J0(topicsWithName, new KeyComparator(sortKey, (byte) 5));
                            ArrayList itemsOut = new ArrayList<>(r10.h0(sortedTopics, 10));
                            itemList = itemsOut;
                            for (TopicEntity topic : (Iterable<TopicEntity>) sortedTopics) {
                                // Items follow the order CollectionFunctions.J0 returns for
                                // SortKeyComparator 0 in a KeyComparator tagged 5. The flag comes
                                // from contains on memberTopicIds, which is eq0.e when no
                                // membership passed the filter.
                                itemsOut.add(new Item(topic, memberTopicIds.contains(topic.id)));
                            }
                        } else {
                            itemList = emptyList;
                        }
                        HashMap candidateMap = new HashMap<>(topicCandidates.size());
                        // Each candidate gets its own request list in candidateMap. The collection
                        // map, the author map and the record grouping are rebuilt on each pass
                        // from the same snapshot, so they are the same for every candidate.
                        for (TopicCandidate candidate : (List<TopicCandidate>) topicCandidates) {
                            String candidateId = candidate.topic.id;
                            dictionaryRepo.getClass();
                            candidateId.getClass();
                            memberships.getClass();
                            int collectionCapacity = MapFunctions.i0(r10.h0(collections, 10));
                            if (collectionCapacity < 16) {
                                collectionCapacity = 16;
                            }
                            LinkedHashMap collectionMap = new LinkedHashMap<>(collectionCapacity);
                            for (Object item : collections) {
                                Object element;
                                Object entry = element = item;
                                collectionMap.put(((WordCollection) element).id, entry);
                            }
                            int authorCapacity = MapFunctions.i0(r10.h0(authors, 10));
                            if (authorCapacity < 16) {
                                authorCapacity = 16;
                            }
                            LinkedHashMap authorMap = new LinkedHashMap<>(authorCapacity);
                            for (Object item : authors) {
                                Object element;
                                Object entry = element = item;
                                authorMap.put(((AuthorRecord) element).id, entry);
                            }
                            ComparatorLambda authorComparator = new ComparatorLambda((byte) 16);
                            // Records here pass through CollectionFunctions.J0 with
                            // ComparatorLambda 16 in SelectorLambda 20, which can give a different
                            // order from the one used for the selected word's own ranges.
                            Iterable sortedCandidateAuthors = CollectionFunctions.J0(authors, new SelectorLambda(authorComparator, (byte) 20));
                            LinkedHashMap candidateAuthorsByCollection = new LinkedHashMap<>();
                            for (Object item : sortedCandidateAuthors) {
                                Object element;
                                Object entry = element = item;
                                String wordCollectionId = ((AuthorRecord) element).collectionId;
                                Object group = candidateAuthorsByCollection.get(wordCollectionId);
                                if (group == null) {
                                    group = gi2.n(candidateAuthorsByCollection, wordCollectionId);
                                }
                                ((List) group).add(entry);
                            }
                            LinkedHashMap collectionsBySelection = new LinkedHashMap<>();
                            for (TopicMembership membership : (List<TopicMembership>) memberships) {
                                // Only this candidate's memberships count. Each is resolved to a
                                // collection with the same rules as in the candidate search: its
                                // own collection id first, and the annotation record only when
                                // that id is null or empty.
                                if (cd1.K(membership.topicId, candidateId)) {
                                    String collectionKey = membership.collectionId;
                                    if (collectionKey == null || collectionKey.length() <= 0) {
                                        collectionKey = null;
                                    }
                                    if (collectionKey != null) {
                                        if (!collectionMap.containsKey(collectionKey)) {
                                            collectionKey = null;
                                        }
                                    } else {
                                        String annotationId = membership.annotationId;
                                        if (annotationId != null) {
                                            if (annotationId.length() <= 0) {
                                                annotationId = null;
                                            }
                                            if (annotationId != null) {
                                                AuthorRecord authorRecord = (AuthorRecord) authorMap.get(annotationId);
                                                if (authorRecord != null) {
                                                    collectionKey = authorRecord.collectionId;
                                                    if (!collectionMap.containsKey(collectionKey)) {
                                                        collectionKey = null;
                                                    }
                                                } else {
                                                    collectionKey = null;
                                                }
                                            } else {
                                                collectionKey = null;
                                            }
                                        } else {
                                            collectionKey = null;
                                        }
                                    }
                                    if (collectionKey != null) {
                                        WordCollection linked = (WordCollection) collectionMap.get(collectionKey);
                                        if (linked != null) {
                                            String linkedSelectionId = linked.selectionId;
                                            // Unlike the candidate search, this skips collections
                                            // on the current word's own selection, so related
                                            // requests only list other books. Collection ids per
                                            // book keep first-seen order.
                                            if (!cd1.K(linkedSelectionId, word) && selectionById.containsKey(linkedSelectionId)) {
                                                Object group = collectionsBySelection.get(linkedSelectionId);
                                                if (group == null) {
                                                    LinkedHashSet collectionSet = new LinkedHashSet<>();
                                                    collectionsBySelection.put(linkedSelectionId, collectionSet);
                                                    group = collectionSet;
                                                }
                                                ((Set) group).add(collectionKey);
                                            }
                                        }
                                    }
                                }
                            }
                            // The selection keys are looked up again to get the book records,
                            // which then pass through CollectionFunctions.J0 with
                            // SortKeyComparator 1 in a KeyComparator tagged 6.
                            Set selectionKeys = collectionsBySelection.keySet();
                            selectionKeys.getClass();
                            Iterable selectionKeyIterable = (Iterable) selectionKeys;
                            ArrayList bookList = new ArrayList<>();
                            for (String key : (Iterable<String>) selectionKeyIterable) {
                                TopicSelection bookItem = (TopicSelection) selectionById.get(key);
                                if (bookItem != null) {
                                    bookList.add(bookItem);
                                }
                            }
                            SortKeyComparator bookSortKey = new SortKeyComparator((byte) 1);
                            Iterable sortedBookList = CollectionFunctions.J0(bookList, new KeyComparator(bookSortKey, (byte) 6));
                            ArrayList requestList = new ArrayList<>(r10.h0(sortedBookList, 10));
                            for (TopicSelection bookItem : (Iterable<TopicSelection>) sortedBookList) {
                                String bookId = bookItem.id;
                                String bookText = bookItem.text;
                                // collectionsBySelection is keyed by selection id, and bookItem.id
                                // is that same id, so this lookup finds the set built above.
                                Set collectionIds = (Set) collectionsBySelection.get(bookId);
                                if (collectionIds == null) {
                                    collectionIds = emptySet;
                                }
                                ArrayList rangeList = new ArrayList<>();
                                String firstCollection = null;
                                // firstCollection is the first id in insertion order, even if that
                                // collection is missing from collectionMap or yields no ranges.
                                for (String collectionIdItem : (Set<String>) collectionIds) {
                                    if (firstCollection == null) {
                                        firstCollection = collectionIdItem;
                                    }
                                    WordCollection linkedCollection = (WordCollection) collectionMap.get(collectionIdItem);
                                    if (linkedCollection != null) {
                                        int linkedLength = linkedCollection.length;
                                        int linkedStart = linkedCollection.start;
                                        String linkedId = linkedCollection.id;
                                        List authorList = (List) candidateAuthorsByCollection.get(linkedId);
                                        if (authorList == null) {
                                            authorList = emptyList;
                                        }
                                        if (!authorList.isEmpty()) {
                                            for (AuthorRecord author : (List<AuthorRecord>) authorList) {
                                                int authorStart = author.start;
                                                int authorLength = author.length;
                                                String authorText = author.text;
                                                // The same bounds and text checks as in buildLibrary
                                                // are applied here. Only these related-book ranges
                                                // are checked against the book text; the selected
                                                // word's own ranges above check only sign and
                                                // length.
                                                if (bookText != null && authorStart >= 0 && authorLength > 0 && authorStart <= bookText.length() - authorLength) {
                                                    String expected;
                                                    if (authorText != null) {
                                                        expected = CharSequenceFunctions.w0(authorText).toString();
                                                    } else {
                                                        expected = null;
                                                    }
                                                    if (expected == null) {
                                                        expected = "";
                                                    }
                                                    if (expected.length() == 0
                                                            || cd1.K(CharSequenceFunctions.w0(bookText.substring(authorStart, authorStart + authorLength)).toString(), expected)) {
                                                        String highlightId;
                                                        // kindPhrase still holds PhraseToken from the
                                                        // selected word's loop, so these ranges carry the
                                                        // same kind as the record-based highlights in
                                                        // buildLibrary.
                                                        rangeList.add(new WordHighlight(author.start, author.length, kindPhrase, highlightId = linkedCollection.id, highlightId));
                                                    }
                                                }
                                            }
                                        } else {
                                            String linkedText = linkedCollection.text;
                                            if (bookText != null && linkedStart >= 0 && linkedLength > 0 && linkedStart <= bookText.length() - linkedLength) {
                                                String expected;
                                                if (linkedText != null) {
                                                    expected = CharSequenceFunctions.w0(linkedText).toString();
                                                } else {
                                                    expected = null;
                                                }
                                                if (expected == null) {
                                                    expected = "";
                                                }
                                                if (expected.length() == 0
                                                        || cd1.K(CharSequenceFunctions.w0(bookText.substring(linkedStart, linkedStart + linkedLength)).toString(), expected)) {
                                                    // The four-argument form with 16 is used here, as
                                                    // for the no-record highlights in buildLibrary.
                                                    rangeList.add(new WordHighlight(linkedStart, linkedLength, linkedId, 16));
                                                }
                                            }
                                        }
                                    }
                                }
                                // The first slot is built by gi2.i from the candidate id, "#" and
                                // the book id. Unlike the library requests, bookItem.text is
                                // passed as it is, even when null.
                                requestList.add(new TextRequest(gi2.i(candidateId, "#", bookItem.id), bookItem.id, bookItem.text, rangeList, firstCollection, 16));
                            }
                            // Candidate ids are distinct because they come from the matchedTopics
                            // set, so no entry in candidateMap is overwritten.
                            candidateMap.put(candidateId, requestList);
                        }
                        String joinedText;
                        // The selected collection's author texts are joined with single spaces,
                        // skipping null texts. Without authors, the collection's own text is used,
                        // and with nothing selected, "".
                        if (selected != null) {
                            ArrayList authorsForSelected = new ArrayList<>();
                            for (Object item : authors) {
                                Object element;
                                Object entry = element = item;
                                if (cd1.K(((AuthorRecord) element).collectionId, selected.id)) {
                                    authorsForSelected.add(entry);
                                }
                            }
                            // The selected collection's records pass through
                            // CollectionFunctions.J0 with ComparatorLambda 20 directly, not
                            // wrapped in a SelectorLambda, and the joined text follows that order.
                            List authorsFiltered = CollectionFunctions.J0(authorsForSelected, new ComparatorLambda((byte) 20));
                            if (!authorsFiltered.isEmpty()) {
                                ArrayList textParts = new ArrayList<>();
                                Iterator partIterator = authorsFiltered.iterator();
                                while (partIterator.hasNext()) {
                                    String partText = ((AuthorRecord) partIterator.next()).text;
                                    String trimmed;
                                    if (partText != null) {
                                        trimmed = CharSequenceFunctions.w0(partText).toString();
                                    } else {
                                        trimmed = null;
                                    }
                                    if (trimmed != null) {
                                        textParts.add(trimmed);
                                    }
                                }
                                joinedText = CollectionFunctions.x0(textParts, " ", null, null, null, 62);
                            } else {
                                String selectedBody = selected.text;
                                joinedText = CharSequenceFunctions.w0(selectedBody == null ? "" : selectedBody).toString();
                            }
                        } else {
                            joinedText = null;
                        }
                        if (joinedText == null) {
                            joinedText = "";
                        }
                        // The first record keyed "chapter" and the first keyed "page" supply the
                        // chapter and page titles, or null.
                        Iterator chapterSearch = chapterIterable.iterator();
                        Object chapterFound;
                        do {
                            if (!chapterSearch.hasNext()) {
                                chapterFound = null;
                                break;
                            }
                            chapterFound = chapterSearch.next();
                        } while (!cd1.K(((ChapterRecord) chapterFound).key, "chapter"));
                        ChapterRecord chapterRecord = (ChapterRecord) chapterFound;
                        String chapterTitle = chapterRecord != null ? chapterRecord.value : null;
                        // A second iterator restarts at the first chapter record, so a "page"
                        // record that comes before the "chapter" record is still found.
                        Iterator pageSearch = chapterIterable.iterator();
                        Object pageFound;
                        do {
                            if (!pageSearch.hasNext()) {
                                pageFound = null;
                                break;
                            }
                            pageFound = pageSearch.next();
                        } while (!cd1.K(((ChapterRecord) pageFound).key, "page"));
                        ChapterRecord pageRecord = (ChapterRecord) pageFound;
                        String pageTitle = pageRecord != null ? pageRecord.value : null;
                        Iterable wordRecords = contextData.wordRecords;
                        ArrayList wordsWithCount = new ArrayList<>();
                        for (Object item : wordRecords) {
                            Object element;
                            Object entry = element = item;
                            // Only word records with a positive count go into this list, while the
                            // full list is passed on as well.
                            if (((WordRecord) element).count > 0) {
                                wordsWithCount.add(entry);
                            }
                        }
                        List wordRecordList = contextData.wordRecords;
                        // True when no usable entry matches the language but another non-excluded entry exists.
                        boolean needsTranslation;
                        // Entries whose priority is 1 are passed over by both scans. The first
                        // scan settles on false as soon as any other non-excluded entry matches
                        // the language. The second settles on true at the first other non-excluded
                        // entry that does not match, and on false when none exists.
                        // entryCollection is the selected collection's entry list before any
                        // language filter.
                        outer: {
                            inner: {
                                if (!entryCollection.isEmpty()) {
                                    for (Entry candidateEntry : (Collection<Entry>) entryCollection) {
                                        candidateEntry.getClass();
                                        Integer priority = candidateEntry.priority;
                                        // With entries A (priority 1) and B (priority 2), neither
                                        // excluded: if FlowUtil.matchesLanguage accepts B for the
                                        // language, the first scan breaks and the result is false.
                                        // If it does not, the second scan passes over A, stops at
                                        // B and gives true.
                                        if ((priority == null || priority.intValue() != 1 || EntryChecks.isExcluded(candidateEntry)) && !EntryChecks.isExcluded(candidateEntry) && FlowUtil.matchesLanguage(candidateEntry, language)) {
                                            break inner;
                                        }
                                    }
                                }
                                // This point is reached only when the first scan found no match.
                                // The second loop's condition skips priority-1, excluded and
                                // matching entries, and running out of entries breaks to false.
                                if (!entryCollection.isEmpty()) {
                                    Iterator candidateIterator = entryCollection.iterator();
                                    Entry candidateEntry;
                                    Integer priority;
                                    do {
                                        if (!candidateIterator.hasNext()) {
                                            break inner;
                                        }
                                        candidateEntry = (Entry) candidateIterator.next();
                                        candidateEntry.getClass();
                                        priority = candidateEntry.priority;
                                    } while (priority != null && priority.intValue() == 1 && !EntryChecks.isExcluded(candidateEntry) || EntryChecks.isExcluded(candidateEntry) || FlowUtil.matchesLanguage(candidateEntry, language));
                                    needsTranslation = true;
                                    break outer;
                                }
                            }
                            needsTranslation = false;
                        }
                        // The freshly built profile has no slot for the definition lookup. The
                        // lookup key depends on this profile's language and selected collection,
                        // so the value is filled in by the copy made at the end.
                        profile = new Profile(selection, sortedCollections, selected, selectedIndex, selectedText, contextLabel, sortedEntries, lookup, lookupUrl, sourceProperties, wordsWithCount, wordRecordList, topicCandidates, itemList, highlightsOut,
                                selectedRanges, rangesPerCollection, candidateMap, joinedText, chapterTitle, pageTitle, language, definitionLanguage, needsTranslation, 524288);
                    } else {
                        // This Profile receives null or 0 for every slot and false for
                        // needsTranslation, and then goes through the same getClass() checks and
                        // the same copy as a full one.
                        profile = new Profile(null, null, null, 0, null, null, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null, null, false, 67108862);
                    }
                    // The language read here is the profile's, which already reflects any accepted
                    // override, so the definition lookup follows the overridden language.
                    Callback profileLanguage = profile.language;
                    WordCollection selectedCollection = profile.selectedCollection;
                    String selectedCollectionId;
                    DefinitionLookup lookupValue;
                    // The definition lookup is keyed by the selected collection id and the final
                    // profile language. Without a selected collection it is null.
                    if (selectedCollection != null && (selectedCollectionId = selectedCollection.id) != null) {
                        // The key is built by ProfileRequest.makeKey from the selected collection
                        // id and the profile language. A missing entry in definitionLookups leaves
                        // lookupValue null.
                        lookupValue = (DefinitionLookup) definitionLookups.get(ProfileRequest.makeKey(selectedCollectionId, profileLanguage));
                    } else {
                        lookupValue = null;
                    }
                    // Each getClass() call throws NullPointerException on a null field. So every
                    // list, the selected text, the joined text and the language must be non-null
                    // in the profile by this point.
                    List profileCollections = profile.collections;
                    profileCollections.getClass();
                    String profileText = profile.selectedText;
                    profileText.getClass();
                    List profileEntries = profile.entries;
                    profileEntries.getClass();
                    List profileProperties = profile.sourceProperties;
                    profileProperties.getClass();
                    List profileCountedWords = profile.countedWords;
                    profileCountedWords.getClass();
                    List profileWordRecords = profile.wordRecords;
                    profileWordRecords.getClass();
                    List profileCandidates = profile.topicCandidates;
                    profileCandidates.getClass();
                    List profileItems = profile.topicItems;
                    profileItems.getClass();
                    List profileHighlights = profile.highlights;
                    profileHighlights.getClass();
                    List profileSelectedRanges = profile.selectedRanges;
                    profileSelectedRanges.getClass();
                    List profileRanges = profile.rangesPerCollection;
                    profileRanges.getClass();
                    Map profileRelated = profile.relatedRequests;
                    profileRelated.getClass();
                    String profileJoinedText = profile.joinedText;
                    profileJoinedText.getClass();
                    profileLanguage.getClass();
                    // Rebuilds the profile with the definition lookup filled in. Every other field
                    // is passed through unchanged.
                    return new Profile(profile.status, profile.selection, profileCollections, profile.selectedCollection, profile.selectedIndex, profileText, profile.contextLabel, profileEntries, profile.lookup, profile.lookupUrl, profileProperties, profileCountedWords, profileWordRecords, profileCandidates, profileItems, profileHighlights, profileSelectedRanges, profileRanges, profileRelated,
                            lookupValue, profileJoinedText, profile.chapter, profile.page, profileLanguage, profile.definitionLanguage, profile.needsTranslation);
                }
        }
    }
}
