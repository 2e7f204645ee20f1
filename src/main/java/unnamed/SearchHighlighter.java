/*
 * Searches hit records for a query and builds highlighted result entries, or, for the other kind,
 * packs five lists into a SearchResult. For kind 0, invoke copies the query and four input lists
 * onto a fresh instance, and invokeSuspend does the work. It indexes context rows by id and
 * groups phrases and definitions by word collection id. Then, for each sorted hit, it finds the
 * row, works out which highlight spans still fit the row text and renders them. Last, it keeps the
 * hit only if the normalized query appears in the shown text, the fallback, a phrase or a
 * definition.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import kotlin.coroutines.Continuation;

/**
 * The kind byte picks the job: 0 runs the search over the stored inputs, and any other value packs
 * four lists plus the query field into a SearchResult. invoke fills the fields on a new instance,
 * and invokeSuspend reads them once.
 */
public final class SearchHighlighter extends SuspendLambda implements TaskFunction {
    public final byte kind;
    /**
     * Holds the search String for kind 0 but the fifth List for other kinds, so it is typed
     * Object.
     */
    public Object query;
    public List entries;
    public List wordHits;
    public List contextSpans;
    public List contextBlocks;

    public SearchHighlighter(Continuation continuation, byte b) {
        super(6, continuation);
        kind = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        byte b = kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (b) {
            case 0:
                String str = (String) obj;
                SearchHighlighter mainBodyLock = new SearchHighlighter((Continuation) obj6, (byte) 0);
                mainBodyLock.query = str;
                mainBodyLock.entries = (List) obj2;
                mainBodyLock.wordHits = (List) obj3;
                mainBodyLock.contextSpans = (List) obj4;
                mainBodyLock.contextBlocks = (List) obj5;
                return mainBodyLock.invokeSuspend(unitValue);
            default:
                SearchHighlighter mainBodyLock2 = new SearchHighlighter((Continuation) obj6, (byte) 1);
                mainBodyLock2.entries = (List) obj;
                mainBodyLock2.wordHits = (List) obj2;
                mainBodyLock2.contextSpans = (List) obj3;
                mainBodyLock2.contextBlocks = (List) obj4;
                mainBodyLock2.query = (List) obj5;
                return mainBodyLock2.invokeSuspend(unitValue);
        }
    }

    @Override
    public final Object invokeSuspend(Object data) {
        switch (kind) {
            case 0:
                String query = (String) this.query;
                Iterable entries = this.entries;
                List wordHits = this.wordHits;
                List contextSpans = this.contextSpans;
                List contextBlocks = this.contextBlocks;
                // A failure carried in data is raised here before any input is touched; after that
                // all five inputs must be non-null.
                ResultChecks.throwOnFailure(data);
                Objects.requireNonNull(query);
                Objects.requireNonNull(entries);
                Objects.requireNonNull(wordHits);
                Objects.requireNonNull(contextSpans);
                Objects.requireNonNull(contextBlocks);
                // A query that is empty after trimming, or that normalizes to an empty string,
                // returns the empty list without reading any input.
                String query2 = TextTrim.trim(query).toString();
                if (!query2.isEmpty()) {
                    String normalize = TextNormalizer.normalize(query2);
                    if (!normalize.isEmpty()) {
                        // Context rows are indexed by id, with a capacity taken from
                        // CollectionSizes.sizeOrDefault (fallback 10) and a floor of 16. A later
                        // row with the same id replaces the earlier value but keeps the first
                        // insertion position.
                        int capacity = MapCapacity.capacityFor(CollectionSizes.sizeOrDefault(entries, 10));
                        Map linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                        for (Object linkedHashMap2 : entries) {
                            linkedHashMap.put(((ContextRow) linkedHashMap2).id, linkedHashMap2);
                        }
                        KeyFunction keyFunction = new KeyFunction((byte) 20);
                        // Phrases are sorted first and then grouped by word collection id, so each
                        // group keeps sorted order. The LinkedHashMap keeps groups in first-seen
                        // order.
                        Iterable arrayList = CollectionUtils.sortedWith(contextSpans, new KeyComparator(keyFunction, (byte) 11));
                        Map linkedHashMap4 = new LinkedHashMap();
                        for (Object linkedHashMap5 : arrayList) {
                            String str = ((WordCollectionPhrase) linkedHashMap5).wordCollectionId;
                            List list = (List) linkedHashMap4.get(str);
                            if (list == null) {
                                list = (List) LangUtils.putNewList(linkedHashMap4, str);
                            }
                            list.add(linkedHashMap5);
                        }
                        KeyFunction keyFunction2 = new KeyFunction((byte) 21);
                        // Definitions are grouped the same way. The first non-blank definition in
                        // a group becomes the entry's definition, so this sort decides which one
                        // is chosen.
                        Iterable arrayList3 = CollectionUtils.sortedWith(contextBlocks, new KeyComparator(keyFunction2, (byte) 12));
                        Map linkedHashMap7 = new LinkedHashMap();
                        for (Object linkedHashMap8 : arrayList3) {
                            String str2 = ((WordDefinitionEntity) linkedHashMap8).wordCollectionId;
                            List list2 = (List) linkedHashMap7.get(str2);
                            if (list2 == null) {
                                list2 = (List) LangUtils.putNewList(linkedHashMap7, str2);
                            }
                            list2.add(linkedHashMap8);
                        }
                        SortKey sortKey = new SortKey((byte) 17);
                        // Hits are processed in this sorted order, and the result list keeps it.
                        List list3 = CollectionUtils.sortedWith(wordHits, new SortKeyComparator(sortKey, (byte) 4));
                        ArrayList arrayList6 = new ArrayList();
                        for (Object next2 : list3) {
                            String str3 = ((WordCollection) next2).id;
                            String str4 = ((WordCollection) next2).contextId;
                            int i = ((WordCollection) next2).start;
                            int i2 = ((WordCollection) next2).length;
                            String str5 = ((WordCollection) next2).text;
                            // A hit whose context id has no matching row is dropped without
                            // producing an entry.
                            ContextRow contextRow = (ContextRow) linkedHashMap.get(str4);
                            if (contextRow != null) {
                                List emptyList = EmptyList.INSTANCE;
                                String str6 = contextRow.text;
                                // Phrases and definitions are found by the hit's own id, which
                                // must equal their wordCollectionId. A missing group becomes the
                                // shared empty list.
                                List list4 = (List) linkedHashMap4.get(str3);
                                if (list4 == null) {
                                    list4 = emptyList;
                                }
                                List list5 = (List) linkedHashMap7.get(str3);
                                if (list5 == null) {
                                    list5 = emptyList;
                                }
                                List spans;
                                // When the hit has phrases, only phrases give spans and the hit's
                                // own offset is ignored. This holds even if every phrase is
                                // rejected and spans ends up empty.
                                if (!list4.isEmpty()) {
                                    spans = new ArrayList();
                                    Iterator it2 = list4.iterator();
                                    while (it2.hasNext()) {
                                        WordCollectionPhrase wordCollectionPhrase = (WordCollectionPhrase) it2.next();
                                        int i3 = wordCollectionPhrase.start;
                                        int i4 = wordCollectionPhrase.length;
                                        String str7 = wordCollectionPhrase.phrase;
                                        TextSpan textSpan = null;
                                        // The range test is written as start <= length - len so
                                        // that start + len cannot overflow. For example, text of
                                        // length 9 with start 2 and length 3 passes (2 <= 6) and
                                        // covers characters 2 to 4; a start of 7 with length 3
                                        // fails (7 > 6).
                                        if (str6 != null && i3 >= 0 && i4 > 0 && i3 <= str6.length() - i4) {
                                            String trim;
                                            if (str7 != null) {
                                                trim = TextTrim.trim(str7).toString();
                                            } else {
                                                trim = null;
                                            }
                                            if (trim == null) {
                                                trim = "";
                                            }
                                            // A null or blank phrase accepts the span on position
                                            // alone. Otherwise the trimmed substring at that
                                            // position must equal the trimmed phrase, or the span
                                            // is skipped.
                                            if (trim.length() == 0 || Objects2.equal(TextTrim.trim(str6.substring(i3, i3 + i4)).toString(), trim)) {
                                                textSpan = new TextSpan(wordCollectionPhrase.start, i4);
                                            }
                                        }
                                        if (textSpan != null) {
                                            spans.add(textSpan);
                                        }
                                    }
                                } else if (str6 != null && i >= 0 && i2 > 0 && i <= str6.length() - i2) {
                                    String trim2;
                                    if (str5 != null) {
                                        trim2 = TextTrim.trim(str5).toString();
                                    } else {
                                        trim2 = null;
                                    }
                                    if (trim2 == null) {
                                        trim2 = "";
                                    }
                                    if (trim2.length() == 0 || Objects2.equal(TextTrim.trim(str6.substring(i, i + i2)).toString(), trim2)) {
                                        spans = CoroutineLauncher.singletonList(new TextSpan(i, i2));
                                    } else {
                                        spans = emptyList;
                                    }
                                } else {
                                    spans = emptyList;
                                }
                                // If the rendered highlight is blank, the hit's fallback text, or
                                // an empty string when there is none, is shown instead.
                                String highlight = HighlightRenderer.highlight(str6, spans);
                                if (TextTrim.isBlank(highlight)) {
                                    if (str5 == null) {
                                        str5 = "";
                                    }
                                    highlight = str5;
                                }
                                String normalize2 = TextNormalizer.normalize(highlight);
                                boolean z = false;
                                // First match test: the normalized query inside the normalized
                                // highlight, then inside the normalized fallback.
                                if (TextTrim.indexOf(normalize2, normalize, 0, false, 2) >= 0) {
                                    z = true;
                                } else {
                                    String str8;
                                    if (str5 == null) {
                                        str8 = "";
                                    } else {
                                        str8 = str5;
                                    }
                                    if (TextTrim.indexOf(TextNormalizer.normalize(str8), normalize, 0, false, 2) >= 0) {
                                        z = true;
                                    }
                                }
                                boolean z2 = false;
                                // Second and third tests: any phrase, then any definition, of this
                                // hit containing the normalized query. Each loop stops at its
                                // first match, and null texts count as empty.
                                if (!list4.isEmpty()) {
                                    Iterator it3 = list4.iterator();
                                    while (it3.hasNext()) {
                                        WordCollectionPhrase phraseEntry = (WordCollectionPhrase) it3.next();
                                        TextPattern pattern = TextNormalizer.PATTERN;
                                        String phraseText = phraseEntry.phrase;
                                        if (phraseText == null) {
                                            phraseText = "";
                                        }
                                        if (TextTrim.indexOf(TextNormalizer.normalize(phraseText), normalize, 0, false, 2) >= 0) {
                                            z2 = true;
                                            break;
                                        }
                                    }
                                }
                                boolean z3 = false;
                                if (!list5.isEmpty()) {
                                    Iterator it4 = list5.iterator();
                                    while (it4.hasNext()) {
                                        WordDefinitionEntity definitionEntry = (WordDefinitionEntity) it4.next();
                                        TextPattern pattern = TextNormalizer.PATTERN;
                                        String definitionText = definitionEntry.definition;
                                        if (definitionText == null) {
                                            definitionText = "";
                                        }
                                        if (TextTrim.indexOf(TextNormalizer.normalize(definitionText), normalize, 0, false, 2) >= 0) {
                                            z3 = true;
                                            break;
                                        }
                                    }
                                }
                                // The hit is kept if any of the three tests matched. Its
                                // definition is the first one in sorted order that is non-null and
                                // not blank, or null if there is none.
                                if (z || z2 || z3) {
                                    String str9 = null;
                                    Iterator it5 = list5.iterator();
                                    while (true) {
                                        if (it5.hasNext()) {
                                            String definition = ((WordDefinitionEntity) it5.next()).definition;
                                            if (definition == null || TextTrim.isBlank(definition)) {
                                                definition = null;
                                            }
                                            if (definition != null) {
                                                str9 = definition;
                                                break;
                                            }
                                        } else {
                                            break;
                                        }
                                    }
                                    // The entry stores the hit id, the row id, the displayed
                                    // text, the chosen definition, the raw row text and the
                                    // accepted spans.
                                    arrayList6.add(new SearchEntry(str3, contextRow.id, highlight, str9, contextRow.text, spans));
                                }
                            }
                        }
                        return arrayList6;
                    }
                }
                // Reached only when the query is blank or normalizes to nothing.
                return EmptyList.INSTANCE;
            default:
                // For any kind other than 0, the four list fields and the query field, which holds
                // a List here, go to SearchResult in that order.
                List list6 = this.entries;
                List list7 = this.wordHits;
                List list8 = this.contextSpans;
                List list9 = this.contextBlocks;
                List list10 = (List) this.query;
                ResultChecks.throwOnFailure(data);
                return new SearchResult(list6, list7, list8, list9, list10);
        }
    }
}
