/*
 * Maps one input value to one output, with the transformation chosen by the opcode fixed at
 * construction: opcodes 0 to 28 each have a case and any other value runs the default. Cases
 * hex-format bytes, quote CSV fields, wrap text as bold styled text, read single fields from
 * pairs, dictionary items, configs and cache or change records, and build backtick-quoted SQL
 * fragments. Some cases fill RequestParams in place and return Unit.INSTANCE, three derive keys
 * from the shared SyncManager.tableIndexes map, one tests the resource configuration for night
 * mode, and the default computes a deletion command for a backspace at a cursor. Every case casts
 * its input, so a value of the wrong type throws ClassCastException.
 */
package unnamed;

import android.content.res.Resources;

import java.util.Arrays;

public final class ByteSwitchMapper implements ValueConsumer {
    /**
     * Selects the case in accept; it is fixed for the mapper's lifetime.
     */
    public final byte opcode;

    public ByteSwitchMapper(byte opcode) {
        this.opcode = opcode;
    }

    @Override
    public final Object accept(Object obj) {
        switch (this.opcode) {
            case 0:
                Byte b = (Byte) obj;
                // Formats the byte as two lowercase hex digits; Formatter treats a negative Byte
                // as unsigned, so (byte) -1 gives "ff" and 10 gives "0a".
                return String.format("%02x", Arrays.copyOf(new Object[]{b}, 1));
            case 1:
                String str = (String) obj;
                // Dereferencing the string makes a null input throw before scanning; the other
                // getClass calls below do the same for their inputs.
                str.getClass();
                int i = 0;
                // quote CSV fields that contain separators, quotes or line breaks
                while (i < str.length()) {
                    char charAt = str.charAt(i);
                    if (charAt != ',' && charAt != '\"' && charAt != '\n' && charAt != '\r') {
                        i++;
                        continue;
                    }
                    // Reached at the first separator, quote or line break: inner quotes are
                    // doubled and the whole field is wrapped in quotes, e.g. a"b becomes "a""b".
                    return ComposeLayoutSetter.concat("\"", StringOps.replace(str, "\"", "\"\""), "\"");
                }
                // No special character was found, which includes the empty string, so the value is
                // returned as is.
                return str;
            case 2:
                String str2 = (String) obj;
                str2.getClass();
                // Returns a one-element list holding the whole string styled as
                // TextStyleKind.Bold.
                return CollectionUtil.singletonList(new StyledText(str2, TextStyleKind.Bold));
            case 3:
                Pair3 pair3 = (Pair3) obj;
                pair3.getClass();
                return (CharSequence) pair3.first;
            case 4:
                DictionaryItem dictionaryItem = (DictionaryItem) obj;
                dictionaryItem.getClass();
                return dictionaryItem.term;
            case 5:
                DictionaryItem dictionaryItem2 = (DictionaryItem) obj;
                dictionaryItem2.getClass();
                return dictionaryItem2.label;
            case 6:
                DictionaryItem dictionaryItem3 = (DictionaryItem) obj;
                dictionaryItem3.getClass();
                return dictionaryItem3.definition;
            case 7:
                ChannelUtils.close((SemanticsTarget) obj);
                return Unit.INSTANCE;
            case 8:
                RecordHolder record = (RecordHolder) obj;
                return Unit.INSTANCE;
            case 9:
                String str3 = (String) obj;
                str3.getClass();
                // The input is pasted in as a table or alias name, e.g. "t" gives (SELECT day FROM
                // review_tasks_today WHERE localId = t.taskId).
                return "(SELECT day FROM review_tasks_today WHERE localId = " + str3 + ".taskId)";
            case 10:
                String str4 = (String) obj;
                str4.getClass();
                // Builds a per-column change test between the OLD and NEW row images, e.g. "title"
                // gives OLD.`title` IS NOT NEW.`title`.
                return "OLD.`" + str4 + "` IS NOT NEW.`" + str4 + "`";
            case 11:
                Config config = (Config) obj;
                config.getClass();
                return ComposeLayoutSetter.concat("`", config.name, "`");
            case 12:
                Pair3 pair32 = (Pair3) obj;
                pair32.getClass();
                // Pairs the column name with a bind placeholder, e.g. a Config named title gives
                // `title` = ?.
                return ComposeLayoutSetter.concat("`", ((Config) pair32.first).name, "` = ?");
            case 13:
                Config config2 = (Config) obj;
                config2.getClass();
                return config2.name;
            case 14:
                String str5 = (String) obj;
                str5.getClass();
                return "`" + str5 + "`";
            case 15:
                CacheEntry entry = (CacheEntry) obj;
                entry.getClass();
                Integer num = (Integer) SyncManager.tableIndexes.get(entry.table);
                // Tables missing from SyncManager.tableIndexes get Integer.MAX_VALUE, so in
                // ascending order they come after every indexed table; opcode 18 computes the same
                // key.
                return num == null ? Integer.MAX_VALUE : num;
            case 16:
                CacheEntry cacheEntry = (CacheEntry) obj;
                cacheEntry.getClass();
                return cacheEntry.position;
            case 17:
                RequestParams params = (RequestParams) obj;
                params.getClass();
                // Sets the "batches" entry of the params to 2000.
                CollectionUtil.putInt(params, "batches", 2000);
                return Unit.INSTANCE;
            case 18:
                Integer num2 = (Integer) SyncManager.tableIndexes.get(((CacheEntry) obj).table);
                return num2 == null ? Integer.MAX_VALUE : num2;
            case 19:
                return ((CacheEntry) obj).position;
            case 20:
                ChangeRecord change = (ChangeRecord) obj;
                // This key comes from MapBuilder.lookup on the same table index map, whereas
                // opcodes 15 and 18 supply their own MAX_VALUE default for unknown tables.
                return (Comparable) MapBuilder.lookup(change.table, SyncManager.tableIndexes);
            case 21:
                return ((ChangeRecord) obj).recordId;
            case 22:
                RequestParams params2 = (RequestParams) obj;
                params2.getClass();
                return Unit.INSTANCE;
            case 23:
                RequestParams params3 = (RequestParams) obj;
                params3.getClass();
                CollectionUtil.putBoolean(params3, "ok", Boolean.TRUE);
                return Unit.INSTANCE;
            case 24:
                RequestParams params4 = (RequestParams) obj;
                params4.getClass();
                CollectionUtil.putString(params4, "state", "unsupported");
                return Unit.INSTANCE;
            case 25:
                Byte b2 = (Byte) obj;
                return String.format("%02x", Arrays.copyOf(new Object[]{b2}, 1));
            case 26:
                Resources themedResources = (Resources) obj;
                themedResources.getClass();
                // uiMode & 48 keeps the Android night-mode bits, and 32 there means night mode is
                // on, so true is returned only for a dark configuration.
                return (themedResources.getConfiguration().uiMode & 48) == 32;
            case 27:
                ((Float) obj).getClass();
                return Unit.INSTANCE;
            case 28:
                ((Integer) obj).intValue();
                // The integer is only unboxed; every call returns the same TextSamples.sampleText.
                return TextSamples.sampleText;
            default:
                // deletes the code point (or emoji) before the cursor
                WrappedCursor cursor = (WrappedCursor) obj;
                String text = cursor.paragraph.text;
                long position = cursor.position;
                int rangeConstant = TextRangeConstants.value;
                // The low 32 bits of the packed position are the cursor offset, e.g. position
                // 0x0000000300000007 gives end 7.
                int end = (int) (position & 0xffffffffL);
                int offsetByCodePoints;
                // At offset 0 there is nothing before the cursor, so the result is null.
                if (end > 0) {
                    // When a finder is available it is asked for the start position of the
                    // character at end - 1; a negative answer falls back to stepping back one code
                    // point.
                    CodePointFinder finder = FlowCollector2.codePointFinder();
                    if (finder == null) {
                        if (end > 0) {
                            // Steps back exactly one code point, so a surrogate pair just before
                            // offset 7 gives 5 and a single BMP character gives 6.
                            offsetByCodePoints = Character.offsetByCodePoints(text, end, -1);
                        } else {
                            offsetByCodePoints = -1;
                        }
                    } else {
                        offsetByCodePoints = finder.findStart(text, end - 1);
                        if (offsetByCodePoints < 0) {
                            if (end > 0) {
                                offsetByCodePoints = Character.offsetByCodePoints(text, end, -1);
                            } else {
                                offsetByCodePoints = -1;
                            }
                        }
                    }
                } else {
                    offsetByCodePoints = -1;
                }
                // The first argument is the distance from the found start to the cursor, e.g. end
                // 7 and start 5 yield DeleteSurroundingCommand(2, 0).
                return offsetByCodePoints == -1 ? null : new DeleteSurroundingCommand((int) (cursor.position & 0xffffffffL) - offsetByCodePoints, 0);
        }
    }
}
