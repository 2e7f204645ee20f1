/*
 * Immutable value type for a word edit: the word, its context with a highlight start and length, a
 * note, source details, a url, and add and update instants. equals, hashCode and toString all
 * cover the same eleven fields, so a new field must be added to each of them.
 */
package unnamed;

import java.time.Instant;

public class AddWordEditEntity {
    public final long localId;
    public final String word;
    public final String context;
    public final long highlightStart;
    public final long highlightLength;
    public final String note;
    public final String source;
    public final String sourceName;
    public final String url;
    public final Instant addDate;
    public final Instant updateDate;

    /**
     * Builds an entity with localId 0 and otherwise the same fields as the full constructor.
     */
    public AddWordEditEntity(String word, String context, long highlightStart, long highlightLength, String note, String source, String sourceName, String url, Instant addDate, Instant updateDate) {
        this(0L, word, context, highlightStart, highlightLength, note, source, sourceName, url, addDate, updateDate);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddWordEditEntity)) {
            return false;
        }
        AddWordEditEntity other = (AddWordEditEntity) obj;
        // Longs compare with ==, references through cd1.K; any field difference, including
        // localId, makes two entities unequal.
        return this.localId == other.localId && cd1.K(this.word, other.word) && cd1.K(this.context, other.context) && this.highlightStart == other.highlightStart && this.highlightLength == other.highlightLength && cd1.K(this.note, other.note) && cd1.K(this.source, other.source) && cd1.K(this.sourceName, other.sourceName) && cd1.K(this.url, other.url) && cd1.K(this.addDate, other.addDate) && cd1.K(this.updateDate, other.updateDate);
    }

    @Override
    public final int hashCode() {
        // Each step adds a field's hash to the running value and multiplies by 31, with a null
        // field counting as 0. For example, localId 0 gives 0, and word "a" (hash 97) then gives
        // (0 + 97) * 31 = 3007 before context is added.
        int localIdHash = Long.hashCode(this.localId) * 31;
        String word = this.word;
        int wordHash = word == null ? 0 : word.hashCode();
        int afterWord = (localIdHash + wordHash) * 31;
        String context = this.context;
        // The two highlight longs are folded in through HashUtil.addLongHash with multiplier 31
        // rather than by the inline pattern.
        int afterHighlight = HashUtil.addLongHash(HashUtil.addLongHash((afterWord + (context == null ? 0 : context.hashCode())) * 31, 31, this.highlightStart), 31, this.highlightLength);
        String note = this.note;
        int noteHash = note == null ? 0 : note.hashCode();
        int afterNote = (afterHighlight + noteHash) * 31;
        String source = this.source;
        int sourceHash = source == null ? 0 : source.hashCode();
        int afterSource = (afterNote + sourceHash) * 31;
        String sourceName = this.sourceName;
        int sourceNameHash = sourceName == null ? 0 : sourceName.hashCode();
        int afterSourceName = (afterSource + sourceNameHash) * 31;
        String url = this.url;
        int urlHash = url == null ? 0 : url.hashCode();
        int afterUrl = (afterSourceName + urlHash) * 31;
        Instant addDate = this.addDate;
        int addDateHash = addDate == null ? 0 : addDate.hashCode();
        int afterAddDate = (afterUrl + addDateHash) * 31;
        Instant updateDate = this.updateDate;
        // The last field is added without a final multiplication.
        return afterAddDate + (updateDate != null ? updateDate.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AddWordEditEntity(localId=");
        sb.append(this.localId);
        sb.append(", word=");
        sb.append(this.word);
        sb.append(", context=");
        sb.append(this.context);
        sb.append(", highlightStart=");
        sb.append(this.highlightStart);
        sb.append(", highlightLength=");
        sb.append(this.highlightLength);
        sb.append(", note=");
        // Each appendFields call writes a value, the next label, a second value and the label
        // after it, keeping the output in field order.
        ComposeLayoutSetter.appendFields(sb, this.note, ", source=", this.source, ", sourceName=");
        ComposeLayoutSetter.appendFields(sb, this.sourceName, ", url=", this.url, ", addDate=");
        sb.append(this.addDate);
        sb.append(", updateDate=");
        sb.append(this.updateDate);
        sb.append(")");
        return sb.toString();
    }

    /**
     * The full constructor stores every argument as given, with no null or range checks.
     */
    public AddWordEditEntity(long localId, String word, String context, long highlightStart, long highlightLength, String note, String source, String sourceName, String url, Instant addDate, Instant updateDate) {
        this.localId = localId;
        this.word = word;
        this.context = context;
        this.highlightStart = highlightStart;
        this.highlightLength = highlightLength;
        this.note = note;
        this.source = source;
        this.sourceName = sourceName;
        this.url = url;
        this.addDate = addDate;
        this.updateDate = updateDate;
    }
}
