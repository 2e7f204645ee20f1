/*
 * Static helpers grouped in one abstract class that is never instantiated. The helpers cover set
 * copies, packed-long arithmetic, a multi-value map, a lock-free linked registry, study-sheet
 * export items, and small view and text lookups. In the export path, buildExampleItems starts with
 * buildDateItems for the header. Each card then goes through annotateSentence or splitIntoTiles to
 * turn words into blank tiles, and the answer key comes last. putValue, removeValue and
 * removeIfValue all keep one convention on a JobRegistry: a key holds either one plain value or a
 * JobHandle grouping several. removeKey edits the shared LinkedRegistry.state by compare-and-set,
 * so concurrent callers retry instead of locking.
 */
package unnamed;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.view.View;
import android.view.ViewParent;

import app.ciji.R;

import java.security.MessageDigest;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.xmlpull.v1.XmlPullParser;

public abstract class TextUtils {
    /**
     * Set to 0.38 in the static initializer at the end of the class.
     */
    public static final float ALPHA_RATIO;
    /**
     * Set to 15 in the static initializer at the end of the class.
     */
    public static final int MAX_LINES;

    /**
     * Copies the set in iteration order and drops only the first item equal to element. The
     * removed flag stops any later match from being dropped, although a set holds at most one such
     * item. The new set is presized from the source size.
     */
    public static LinkedHashSet withoutFirst(Set set, Object element) {
        set.getClass();
        LinkedHashSet result = new LinkedHashSet<>(MapBuilder.capacityFor(set.size()));
        boolean removed = false;
        for (Object item : set) {
            boolean keep = true;
            if (!removed && MachineParts.areEqual(item, element)) {
                removed = true;
                keep = false;
            }
            if (keep) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * Returns a new insertion-ordered set of the items in set that are absent from other. A
     * non-Collection iterable is first materialised as a list so it can be tested for emptiness
     * and membership.
     */
    public static Set subtract(Set set, Iterable other) {
        set.getClass();
        other.getClass();
        Collection collection;
        if (other instanceof Collection) {
            collection = (Collection) other;
        } else {
            collection = CollectionUtils.toList(other);
        }
        // An empty other still yields a fresh copy, so callers never get the input set back.
        if (collection.isEmpty()) {
            return CollectionUtils.toSet((Iterable) set);
        }
        // When other is a Set, each item is checked with contains. Otherwise the copy is made
        // first and removeAll strips the matches.
        if (collection instanceof Set) {
            Iterable iterable = (Iterable) set;
            LinkedHashSet result = new LinkedHashSet<>();
            for (Object item : iterable) {
                if (!((Set) collection).contains(item)) {
                    result.add(item);
                }
            }
            return result;
        }
        LinkedHashSet result = new LinkedHashSet<>((Collection) set);
        result.removeAll(collection);
        return result;
    }

    /**
     * A NaN factor, or one of 1 or more, returns the packed color unchanged. Otherwise the alpha
     * byte is rescaled: alpha 255 with factor 0.5 gives 255/255 × 0.5 = 0.5.
     */
    public static final long scaleLong(float factor, long packed) {
        if (!Float.isNaN(factor) && !(factor >= 1.0F)) {
            return ColorValue.withAlpha((ColorValue.toArgb(packed) >>> 24) / 255.0F * factor, packed);
        }
        return packed;
    }

    // Packs four 15-bit fields into one long, with the sign bit set as a marker.
    public static long packedFourFields(int first, int second, int third, int fourth) {
        // Each argument is masked to its low 15 bits, so the field for 0x8001 holds 1. The fields
        // occupy bits 0–14, 15–29, 30–44 and 45–59.
        return first & 0x7fff | (long) (second & 0x7fff) << 15 | (long) (third & 0x7fff) << 30
                | (long) (fourth & 0x7fff) << 45 | 0x8000000000000000L;
    }

    /**
     * Builds a new set with set's items first, then the items of other in their order, with
     * duplicates kept once.
     */
    public static LinkedHashSet union(Set set, Iterable other) {
        set.getClass();
        other.getClass();
        Number otherSize;
        if (other instanceof Collection) {
            otherSize = ((Collection) other).size();
        } else {
            otherSize = null;
        }
        int size;
        // A Collection gives an exact capacity hint, for example 3 + 4 = 7. For a plain iterable
        // the hint falls back to twice the set size.
        if (otherSize != null) {
            int otherCount = otherSize.intValue();
            size = set.size() + otherCount;
        } else {
            size = set.size() << 1;
        }
        LinkedHashSet linkedHashSet = new LinkedHashSet<>(MapBuilder.capacityFor(size));
        linkedHashSet.addAll((Collection) set);
        ListUtil.addAll(linkedHashSet, other);
        return linkedHashSet;
    }

    /**
     * Copies the set with room for one more item and appends element at the end. An element
     * already present keeps its original position.
     */
    public static LinkedHashSet plusElement(Set set, Object element) {
        set.getClass();
        LinkedHashSet linkedHashSet = new LinkedHashSet<>(MapBuilder.capacityFor(set.size() + 1));
        linkedHashSet.addAll((Collection) set);
        linkedHashSet.add(element);
        return linkedHashSet;
    }

    /**
     * Returns a sheet model that is remembered and saved across recompositions. startReplaceGroup
     * and endGroup must stay paired around the body.
     */
    public static final BottomSheetModel rememberSheetState(UiComposer composer) {
        composer.startReplaceGroup(1967007413);
        Object[] objArr = new Object[0];
        Object p = composer.rememberedValue();
        // The initializer lambda is created only on the first composition and stored. Later
        // compositions reuse the same instance.
        if (p == ComposerConstants.EMPTY) {
            p = new InitLambdas((byte) 11);
            composer.updateRememberedValue(p);
        }
        Action action = (Action) p;
        // rememberSaveable either restores the model through BottomSheetModel.SAVER or builds it
        // with the stored action.
        BottomSheetModel sheetState = (BottomSheetModel) FlagsUtil.rememberSaveable(objArr, BottomSheetModel.SAVER, action, composer, 384);
        // The environment is reassigned from the composition local on every call, so it tracks the
        // current local value rather than the saved one.
        sheetState.environment = (SheetEnvironment) composer.consume(SheetLocals.LOCAL_ENVIRONMENT);
        composer.endGroup(false);
        return sheetState;
    }

    /**
     * Removes [value] from the values associated with [key]. Returns `true` if such element was
     * found.
     */
    public static final boolean removeValue(JobRegistry registry, Object key, Object value) {
        Object item = registry.get(key);
        if (item == null) {
            return false;
        }
        // A JobHandle groups several values under one key. The key is dropped once the handle is
        // emptied, so no empty handles stay in the registry.
        if (item instanceof JobHandle) {
            JobHandle handles = (JobHandle) item;
            boolean remove = handles.remove(value);
            if (remove && handles.isEmpty()) {
                registry.remove(key);
            }
            return remove;
        }
        // A single stored value is matched with equals, unlike removeIfValue, which compares
        // single values by identity.
        if (item.equals(value)) {
            registry.remove(key);
            return true;
        }
        return false;
    }

    // Unlinks the key from the linked entries and relinks its neighbours, retrying until the swap succeeds.
    public static void removeKey(DateConverter key) {
        // Removes key from the shared ordered registry. The registry keeps each key's previous and
        // next neighbours in a persistent trie map.
        StateFlowCell stateFlow;
        LinkedEntries value;
        LinkedEntries updated;
        do {
            stateFlow = LinkedRegistry.state;
            value = (LinkedEntries) stateFlow.getValue();
            TrieMap map = value.map;
            LinkPair links = (LinkPair) map.get(key);
            // A missing key leaves updated equal to value, which ends the loop without writing.
            if (links == null) {
                updated = value;
            } else {
                Object previous = links.previous;
                Object next = links.next;
                TrieNode root = map.root;
                // A null key is hashed as 0. The map is rebuilt only when the trie root actually
                // changed, with size reduced by one or replaced by the empty map.
                TrieNode newRoot = root.remove(key != null ? key.hashCode() : 0, key, 0);
                if (root != newRoot) {
                    if (newRoot == null) {
                        map = TrieMap.EMPTY;
                    } else {
                        map = new TrieMap(newRoot, map.size - 1);
                    }
                }
                WindowBoundsProvider endMarker = WindowBoundsProvider.END_MARKER;
                // The neighbours are relinked to each other so the chain skips the removed key.
                // END_MARKER stands for no neighbour, and such a side is skipped.
                if (previous != endMarker) {
                    Object entry = map.get(previous);
                    entry.getClass();
                    LinkPair previousLinks = (LinkPair) entry;
                    map = map.put(previous, new LinkPair(previousLinks.previous, next));
                }
                if (next != endMarker) {
                    Object entry = map.get(next);
                    entry.getClass();
                    LinkPair nextLinks = (LinkPair) entry;
                    map = map.put(next, new LinkPair(previous, nextLinks.next));
                }
                // If the key had no previous neighbour it was first, so next becomes first. If it
                // had no next neighbour it was last, so previous becomes last.
                Object first = previous != endMarker ? value.first : next;
                Object last = previous;
                if (next != endMarker) {
                    last = value.last;
                }
                updated = new LinkedEntries(first, last, map);
            }
        } while (value != updated && !stateFlow.compareAndSet(value, updated));
    }

    /**
     * Scans every occupied slot and removes value from it. A JobHandle loses the value and its
     * slot is cleared once empty. A plain value is cleared only when it is the same instance.
     */
    public static final void removeIfValue(JobRegistry registry, Object value) {
        long[] metadata = registry.metadata;
        // The metadata holds one long per group of eight slot control bytes. The last long is not
        // scanned as a group of its own.
        int lastIndex = metadata.length - 2;
        if (lastIndex >= 0) {
            int groupIndex = 0;
            while (true) {
                long group = metadata[groupIndex];
                // Skip groups whose control bytes mark no occupied slot.
                if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                    // Every group before lastIndex scans all 8 slots. At groupIndex == lastIndex
                    // the difference is 0, ~0 >>> 31 is 1, and only 7 slots are scanned before
                    // returning.
                    int slotCount = 8 - (~(groupIndex - lastIndex) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // A control byte below 128, with its high bit clear, marks a filled slot.
                        // The group is shifted right by 8 to reach the next byte.
                        if ((0xffL & group) < 128L) {
                            // Each group covers eight consecutive slots, so slot s of group g is
                            // index 8g + s.
                            int index = (groupIndex << 3) + slot;
                            Object key = registry.keys[index];
                            Object item = registry.values[index];
                            boolean remove;
                            if (item instanceof JobHandle) {
                                JobHandle handles = (JobHandle) item;
                                handles.remove(value);
                                remove = handles.isEmpty();
                            } else {
                                remove = item == value;
                            }
                            if (remove) {
                                registry.removeValueAt(index);
                            }
                        }
                        group >>= 8;
                    }
                    if (slotCount != 8) {
                        return;
                    }
                }
                if (groupIndex == lastIndex) {
                    return;
                }
                groupIndex++;
            }
        }
    }

    /**
     * Splits the card's sentence into plain segments and callback-produced segments for each
     * highlighted span. For "ab cd" with a single span covering "cd", it yields the plain segment
     * "ab " followed by whatever segments.invoke("cd") returns.
     */
    public static ArrayList annotateSentence(ExampleCard card, Invokable segments) {
        ArrayList list = new ArrayList<>();
        DateTimeFormatter formatter = DateFormatUtils.FORMATTER;
        List ranges = card.highlightRanges;
        String sentence = card.sentence;
        ArrayList spans = DateFormatUtils.findRanges(sentence, ranges);
        int size = spans.size();
        int previousEnd = 0;
        int index = 0;
        while (index < size) {
            Object next = spans.get(index);
            index++;
            TextSpan span = (TextSpan) next;
            int start = span.start;
            // Gap text is emitted only when a span starts after the previous span's end. Text
            // before the first span counts from 0.
            if (start > previousEnd) {
                list.add(new Segment(sentence.substring(previousEnd, start)));
            }
            ListUtil.addAll(list, (Iterable) segments.invoke(sentence.substring(span.start, span.end())));
            previousEnd = span.end();
        }
        // Text after the last span is added as a final plain segment. A sentence with no spans
        // becomes one plain segment.
        if (previousEnd < sentence.length()) {
            list.add(new Segment(sentence.substring(previousEnd)));
        }
        return list;
    }

    public static Set singletonSet(Object object) {
        Set set = Collections.singleton(object);
        return set;
    }

    /**
     * Rethrows the exception wrapped by an ErrorResult without a checked declaration. Any other
     * value returns normally.
     */
    public static final void throwIfFailure(Object result) {
        if (result instanceof ErrorResult) {
            throw sneakyThrow(((ErrorResult) result).exception);
        }
    }

    /**
     * Joins words with '+', adding the separator only after existing content: "a" then "b" gives
     * "a+b".
     */
    public static final void appendWithPlus(StringBuilder builder, String word) {
        if (builder.length() > 0) {
            builder.append('+');
        }
        builder.append(word);
    }

    /**
     * Builds the printable cloze sheet. A title and summary come first, then one numbered question
     * per card, then a divider, the answers heading and one numbered answer per card in the same
     * order.
     */
    public static ItemList buildExampleItems(List words, HintMode preset, Instant today, ZoneId zone, StudyExportStrings exportStrings) {
        today.getClass();
        zone.getClass();
        exportStrings.getClass();
        ItemList list = CollectionUtil.newList();
        list.addAll(buildDateItems(exportStrings.clozeTitle, words.size(), today, zone, exportStrings));
        Iterator iterator = words.iterator();
        int answerIndex = 0;
        int questionIndex = 0;
        while (true) {
            boolean hasNext = iterator.hasNext();
            String definition = null;
            if (!hasNext) {
                break;
            }
            Object next = iterator.next();
            // Questions and answers are numbered from 1. A negative counter means the int
            // overflowed past its maximum and is reported through throwIndexOverflow.
            int number = questionIndex + 1;
            if (questionIndex < 0) {
                CollectionUtil.throwIndexOverflow();
                throw null;
            }
            ExampleCard card = (ExampleCard) next;
            DateTimeFormatter formatter = DateFormatUtils.FORMATTER;
            List ranges = card.highlightRanges;
            String sentence = card.sentence;
            List content;
            // A card whose highlight ranges match nothing in its sentence is shown as the whole
            // sentence, followed by tiles for every answer. Tiles after the first answer are
            // preceded by a " … " separator.
            if (DateFormatUtils.findRanges(sentence, ranges).isEmpty()) {
                Iterable answers = card.answers;
                ArrayList tiles = new ArrayList<>();
                int answerPosition = 0;
                for (Object answer : answers) {
                    int nextPosition = answerPosition + 1;
                    if (answerPosition < 0) {
                        CollectionUtil.throwIndexOverflow();
                        throw null;
                    }
                    String text = (String) answer;
                    ListUtil.addAll(tiles, CollectionUtils.plus(answerPosition > 0 ? CollectionUtil.listOfSingle(new Segment(" \u2026 ")) : NoItems.INSTANCE,
                            splitIntoTiles(text, preset, exportStrings.letterCount)));
                    answerPosition = nextPosition;
                }
                // An empty sentence is turned into null so that listOfNotNull drops its line and
                // only the tiles remain.
                if (sentence.length() <= 0) {
                    sentence = null;
                }
                content = ArrayUtils.listOfNotNull(new List[]{sentence != null ? CollectionUtil.listOfSingle(new Segment(sentence)) : null, tiles});
            } else {
                // With highlights found, each highlighted stretch is replaced in place by tiles,
                // and the result forms a single line.
                content = CollectionUtil.listOfSingle(annotateSentence(card, new TileSplitter(preset, exportStrings, (byte) 0)));
            }
            String cardDefinition = card.definition;
            // The definition is shown only for the FIRST_LETTER_LENGTH_AND_DEFINITION preset, and
            // only when it is non-empty. Otherwise the question carries null.
            if (preset == HintMode.FIRST_LETTER_LENGTH_AND_DEFINITION && cardDefinition.length() > 0) {
                definition = cardDefinition;
            }
            list.add(new QuestionItem(number, content, definition));
            questionIndex = number;
        }
        list.add(DividerItem.INSTANCE);
        list.add(new AnswersHeaderItem(exportStrings.answersHeading));
        for (Object next : words) {
            int number = answerIndex + 1;
            if (answerIndex < 0) {
                CollectionUtil.throwIndexOverflow();
                throw null;
            }
            ExampleCard card = (ExampleCard) next;
            list.add(new AnswerItem(number, card.word, card.sourceDeckType));
            answerIndex = number;
        }
        return (ItemList) CollectionUtil.build(list);
    }

    /**
     * Packs start into the high 32 bits and end into the low 32 bits, so (2, 5) becomes
     * 0x0000000200000005. Negative values are reported through Checks.illegalArgument.
     */
    public static final long packRange(int start, int end) {
        if (start < 0 || end < 0) {
            Checks.illegalArgument("start and end cannot be negative. [start: " + start + ", end: " + end + "]");
        }
        long packed = (long) start << 32 | end & 0xffffffffL;
        int base = PackedRange.BASE;
        return packed;
    }

    /**
     * Adds value under key. The first value is stored as-is, and a second distinct value upgrades
     * the slot to a JobHandle holding both.
     */
    public static final void putValue(JobRegistry registry, Object key, Object value) {
        int index = registry.findInsertIndex(key);
        boolean absent = index < 0;
        Object current;
        if (absent) {
            current = null;
        } else {
            current = registry.values[index];
        }
        if (current != null) {
            if (current instanceof JobHandle) {
                ((JobHandle) current).add(value);
                value = current;
            } else if (current != value) {
                JobHandle jobHandle = new JobHandle();
                jobHandle.add(current);
                jobHandle.add(value);
                value = jobHandle;
            } else {
                value = current;
            }
        }
        if (absent) {
            // A negative index encodes the free slot as its complement.
            int slot = ~index;
            registry.keys[slot] = key;
            registry.values[slot] = value;
            return;
        }
        registry.values[index] = value;
    }

    /**
     * Turns an answer into blank tiles counted by code points, so a character outside the Basic
     * Multilingual Plane counts once. "nascent" has 7 code points and gives "n" plus 6
     * underscores, followed by the label from placeholderPrompt.apply(7).
     */
    public static List splitIntoTiles(String text, HintMode preset, CountLabel placeholderPrompt) {
        text.getClass();
        int[] codePoints = text.codePoints().toArray();
        HintMode blankOnly = HintMode.BLANK_ONLY;
        SegmentKind blank = SegmentKind.Blank;
        if (preset != blankOnly) {
            if (codePoints.length != 0) {
                if (codePoints.length != 0) {
                    Segment[] tiles = new Segment[2];
                    char[] firstChars = Character.toChars(codePoints[0]);
                    String firstLetter = new String(firstChars);
                    // A one-letter answer still gets one underscore: "a" becomes "a_".
                    String blanks = TextRepeat.repeat("_", Math.max(codePoints.length - 1, 1));
                    String placeholder = new StringBuilder(firstLetter).append(blanks).toString();
                    tiles[0] = new Segment(placeholder, blank);
                    String countText = (String) placeholderPrompt.apply(codePoints.length);
                    SegmentKind count = SegmentKind.Count;
                    tiles[1] = new Segment(countText, count);
                    return CollectionUtil.listOf(tiles);
                }
                Errors.fail("Array is empty.");
                return null;
            }
        }
        // The BLANK_ONLY preset and empty text both get a fixed eight-underscore blank, which
        // reveals no letter and no length.
        String placeholder = TextRepeat.repeat("_", 8);
        return CollectionUtil.listOfSingle(new Segment(placeholder, blank));
    }

    /**
     * Returns the original summary when its frozen form has entries. Otherwise it returns a fresh,
     * frozen, empty list.
     */
    public static ResultList emptyIfZero(ResultList summary) {
        summary.getClass();
        ResultList counter = summary.freeze();
        if (counter.size() > 0) {
            return summary;
        }
        return new ResultList().freeze();
    }

    /**
     * Clamps both halves of a packed range into [0, maxLength]. Start −3 and end 12 with maxLength
     * 10 become (0, 10). An unchanged range returns the same long without repacking.
     */
    public static final long coerceRange(int maxLength, long packed) {
        int base = PackedRange.BASE;
        int start = (int) (packed >> 32);
        int coercedEnd = 0;
        int coercedStart;
        if (start < 0) {
            coercedStart = 0;
        } else {
            coercedStart = start;
        }
        if (coercedStart > maxLength) {
            coercedStart = maxLength;
        }
        int end = (int) (0xffffffffL & packed);
        if (end >= 0) {
            coercedEnd = end;
        }
        if (coercedEnd > maxLength) {
            coercedEnd = maxLength;
        }
        if (coercedStart == start && coercedEnd == end) {
            return packed;
        }
        return packRange(coercedStart, coercedEnd);
    }

    /**
     * Each call returns a new, separate registry.
     */
    public static JobRegistry newMap() {
        long[] emptyMetadata = ScatterDefaults.EMPTY_METADATA;
        return new JobRegistry();
    }

    public static final ErrorResult wrapError(Throwable e) {
        e.getClass();
        return new ErrorResult(e);
    }

    /**
     * Adds whole units times unit size to the rounded fractional part: 2 units of 10 with fraction
     * 0.3 gives 20 + 3 = 23.
     */
    public static final long measureHeight(ScaledSize size) {
        long whole = (long) size.units() * size.unitSize();
        return RoundUtil.roundToLong(size.fraction() * size.unitSize()) + whole;
    }

    /**
     * Builds the three fixed demo cards used for previews, taking their definitions from the
     * export strings. Each card highlights the first occurrence of its word inside its own
     * sentence.
     */
    public static ArrayList sampleSentences(StudyExportStrings exportStrings) {
        StringTriple definitions;
        Iterable iterable = CollectionUtil.listOf(new StringTriple[]{new StringTriple("sprawling", "The sprawling city slept under a thin layer of fog.",
                (definitions = exportStrings.demoDefinitions).first), new StringTriple("nascent", "The nascent industry still depends on government subsidies.",
                definitions.second), new StringTriple("woefully", "The hospital was woefully unprepared for the storm.", definitions.third)});
        ArrayList list = new ArrayList<>(CollectionSizing.sizeOrDefault(iterable, 10));
        for (StringTriple sample : (Iterable<StringTriple>) iterable) {
            String word = (String) sample.first;
            String sentence = (String) sample.second;
            String definition = (String) sample.third;
            list.add(new ExampleCard(word, word, CollectionUtil.listOfSingle(word), "", definition, sentence,
                    CollectionUtil.listOfSingle(new TextSpan(StringTrimmer.indexOf(sentence, word, 0, false, 6), word.length())), "", "",
                    null, 1, null));
        }
        return list;
    }

    /**
     * Maps the platform device-type code to a short label. A null device gives "unknown", and an
     * unlisted code gives "type-" followed by the number.
     */
    public static final String describeDeviceType(AudioDeviceInfo device) {
        if (device == null) {
            return "unknown";
        }
        int type = device.getType();
        if (type != 1) {
            if (type != 2) {
                if (type != 3 && type != 4) {
                    if (type != 7) {
                        if (type != 8) {
                            if (type != 11 && type != 22) {
                                if (type != 30 && type != 26 && type != 27) {
                                    return StringConcat.concat("type-", device.getType());
                                }
                                return "bluetooth-le";
                            }
                            return "usb";
                        }
                        return "bluetooth";
                    }
                    return "bluetooth-sco";
                }
                return "wired";
            }
            return "speaker";
        }
        return "earpiece";
    }

    /**
     * Sorts the strings before joining them with newlines, so the digest does not depend on list
     * order. The text is hashed as UTF-8 and each digest byte is formatted as hex. Any failure is
     * rethrown unchecked.
     */
    public static String sha256Hex(List list) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = CollectionUtils.joinToString(CollectionUtils.sorted(list), "\n", null, null, null, 62).getBytes(TextCharsets.UTF_8);
            byte[] digest = messageDigest.digest(bytes);
            return ArrayUtils.joinToString(digest, "", new HexFormatter((byte) 22), 30);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Highlights every range except the one equal to selectedWord. With flag set and at least one
     * range, a cursor line spans from the first range's start to the last range's end.
     */
    public static final void drawSegments(DrawScope scope, TextLayout textLayout, List ranges, long l, boolean flag, boolean flag2, float f, TextRange selectedWord) {
        ranges.getClass();
        for (TextRange range : (List<TextRange>) ranges) {
            if (!MachineParts.areEqual(range, selectedWord)) {
                DrawUtils.drawRangeHighlight(scope, textLayout, range, l, f);
            }
        }
        if (flag && !ranges.isEmpty()) {
            DrawUtils.drawCursorLine(scope, textLayout, ((TextRange) CollectionUtils.first(ranges)).start, ((TextRange) CollectionUtils.last(ranges)).end(), flag2, f);
        }
    }

    /**
     * Treats the long as two float halves, width high and height low. It halves each: 100 by 40
     * becomes 50 by 20, repacked from raw bits.
     */
    public static final long halveSize(long packed) {
        float halfWidth = Float.intBitsToFloat((int) (packed >> 32)) / 2.0F;
        float halfHeight = Float.intBitsToFloat((int) (packed & 0xffffffffL)) / 2.0F;
        return (long) Float.floatToRawIntBits(halfWidth) << 32 | Float.floatToRawIntBits(halfHeight) & 0xffffffffL;
    }

    /**
     * Returns the trimmed example sentence, or null. A sourced entry contributes only when its
     * sourceType equals "Book". Manual entries always contribute, and blank entries never do. An
     * unknown subtype goes to Unreachable.fail.
     */
    public static final String extractExample(KeyValueEntry entry) {
        entry.getClass();
        String example;
        if (entry instanceof SourcedEntry) {
            SourcedEntry sourced = (SourcedEntry) entry;
            example = sourced.example;
            if (!MachineParts.areEqual(sourced.sourceType, "Book")) {
                example = null;
            }
        } else if (entry instanceof ManualEntry) {
            example = ((ManualEntry) entry).example;
        } else {
            if (!(entry instanceof BlankEntry)) {
                Unreachable.fail();
                return null;
            }
            example = null;
        }
        // Whitespace-only text trims to empty and is reported as null, the same as a missing
        // example.
        if (example != null) {
            String trimmed = StringTrimmer.trim(example).toString();
            if (trimmed != null && trimmed.length() > 0) {
                return trimmed;
            }
        }
        return null;
    }

    /**
     * Returns the cached value for key, or null when absent.
     */
    public static final Object getCached(NodeCache cache, CacheKey key) {
        Object value = cache.entries.get(key);
        return value == null ? null : value;
    }

    /**
     * Same selection and trimming rules as extractExample, applied to the translation field.
     */
    public static final String extractTranslation(KeyValueEntry entry) {
        entry.getClass();
        String translation;
        if (entry instanceof SourcedEntry) {
            SourcedEntry sourced = (SourcedEntry) entry;
            translation = sourced.translation;
            if (!MachineParts.areEqual(sourced.sourceType, "Book")) {
                translation = null;
            }
        } else if (entry instanceof ManualEntry) {
            translation = ((ManualEntry) entry).translation;
        } else {
            if (!(entry instanceof BlankEntry)) {
                Unreachable.fail();
                return null;
            }
            translation = null;
        }
        if (translation != null) {
            String trimmed = StringTrimmer.trim(translation).toString();
            if (trimmed != null && trimmed.length() > 0) {
                return trimmed;
            }
        }
        return null;
    }

    /**
     * Returns the view's real parent, falling back to the disjoint-parent tag only when
     * there is no real parent.
     */
    public static final ViewParent getViewTreeParent(View view) {
        view.getClass();
        ViewParent parent = view.getParent();
        if (parent != null) {
            return parent;
        }
        // The tag is used only when it actually holds a ViewParent. Any other tag value gives
        // null.
        Object tag = view.getTag(R.id.view_tree_disjoint_parent);
        if (tag instanceof ViewParent) {
            return (ViewParent) tag;
        }
        return null;
    }

    /**
     * Returns the listener holder stored on this view, creating and storing a new one if
     * none exists.
     */
    public static final ListenerHolder getPoolingListenerHolder(View view) {
        // The holder is created lazily and stored on the view, so repeated calls on one view share
        // one instance.
        ListenerHolder holder = (ListenerHolder) view.getTag(R.id.pooling_container_listener_holder_tag);
        if (holder == null) {
            holder = new ListenerHolder();
            view.setTag(R.id.pooling_container_listener_holder_tag, holder);
        }
        return holder;
    }

    /**
     * Returns the item's parent data only when it is a FloatParentData, otherwise null.
     */
    public static final FloatParentData getAnimationState(MeasuredItem item) {
        Object parentData = item.parentData();
        if (parentData instanceof FloatParentData) {
            return (FloatParentData) parentData;
        }
        return null;
    }

    /**
     * Lets callers pass getAnimationState's result directly, with a missing state reading as 0.
     */
    public static final float getValueOrZero(FloatParentData data) {
        if (data != null) {
            return data.value;
        }
        return 0.0F;
    }

    /**
     * Returns true when the parser's current element carries the given attribute in the
     * Android namespace.
     */
    public static boolean hasAndroidAttribute(XmlPullParser parser, String attributeName) {
        return parser.getAttributeValue("http://schemas.android.com/apk/res/android", attributeName) != null;
    }

    /**
     * Returns the title item followed by a summary. The summary formats the item count together
     * with the instant rendered in zoneId.
     */
    public static List buildDateItems(String title, int count, Instant instant, ZoneId zoneId, StudyExportStrings exportStrings) {
        return CollectionUtil.listOf(new ExportItem[]{new TitleItem(title),
                new SummaryItem((String) exportStrings.meta.format(count, DateFormatUtils.format(instant, zoneId)))});
    }

    /**
     * Reads the 5-bit field starting at bit index: value 108 at index 2 gives 108 >> 2 = 27, and
     * 27 & 31 = 27.
     */
    public static final int extractBits(int value, int index) {
        return value >> index & 0x1f;
    }

    /**
     * Copies text unchanged and marks each word range with the emphasis font weight.
     */
    public static final StyledText buildAnnotatedString(String text, List wordRanges) {
        text.getClass();
        wordRanges.getClass();
        StringBuilder sb = new StringBuilder(16);
        ArrayList spanRanges = new ArrayList<>();
        sb.append(text);
        Iterator iterator = wordRanges.iterator();
        int index;
        while (true) {
            boolean hasNext = iterator.hasNext();
            index = 0;
            if (!hasNext) {
                break;
            }
            TextRange range = (TextRange) iterator.next();
            // Each range is clamped into the text, and end is clamped to at least start. Ranges
            // that end up empty add no style.
            int start = CursorUtil.clamp(range.start, 0, text.length());
            int end = CursorUtil.clamp(range.end(), start, text.length());
            if (end > start) {
                WeightValue weight = FontWeights.EMPHASIS;
                SpanStyleSpec style = new SpanStyleSpec(0L, 0L, weight, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531);
                spanRanges.add(new StyleRange(style, start, end, 8));
            }
        }
        String string = sb.toString();
        int size = spanRanges.size();
        ArrayList resolved = new ArrayList<>(size);
        int count = spanRanges.size();
        // index is left at 0 when the first loop exits, so this loop resolves every collected
        // range against the built text length.
        for (; index < count; index++) {
            resolved.add(((StyleRange) spanRanges.get(index)).resolve(sb.length()));
        }
        return new StyledText(string, resolved);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the generic T is erased at runtime, so no check happens and checked
        // exceptions escape undeclared. The RuntimeException return type lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }

    static {
        ALPHA_RATIO = 0.38F;
        MAX_LINES = 15;
    }
}
