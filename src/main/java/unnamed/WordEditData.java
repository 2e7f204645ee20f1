/*
 * Immutable value that holds one word edit: the word, its context text, two long highlight values,
 * a note, two source strings, a URL, and add and update instants. The class is marked @v23 and is
 * paired with WordEditDataCompanion and WordEditDataSerializer. Its second constructor takes a bit
 * mask of the fields that were seen and sets each optional field whose bit is absent to null.
 * equals, hashCode and toString all cover the same ten fields in the same order, so a new field
 * must be added to all three.
 */
package unnamed;

import java.time.Instant;

@v23
public final class WordEditData {
    public static final WordEditDataCompanion Companion;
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

    static {
        // Created once when the class loads and exposed as the static Companion.
        Companion = new WordEditDataCompanion();
    }

    public WordEditData(String word, String context, long highlightStart, long highlightLength, String note, String source, String sourceName, String url, Instant addDate, Instant updateDate) {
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

    // Deserialization constructor: seenFields marks which properties were present
    public WordEditData(int seenFields, String word, String context, long highlightStart, long highlightLength, String note, String source, String sourceName, String url, Instant addDate, Instant updateDate) {
        // Bits 0x4 and 0x8, which belong to highlightStart and highlightLength, are both required,
        // since 12 is 0x4 | 0x8. For example, seenFields 0x5 masks to 4, which is not 12, so
        // vm2.e0 receives the mask, the expected 12 and the value of
        // WordEditDataSerializer.INSTANCE.e(). The throw null ends the constructor if that call
        // returns.
        if (12 != (seenFields & 0xc)) {
            vm2.e0(seenFields, 12, WordEditDataSerializer.INSTANCE.e());
            throw null;
        }
        // Each optional field has its own bit in declaration order, from word at 0x1 to updateDate
        // at 0x200, and an absent bit gives null whatever argument was passed. For example,
        // seenFields 0x20D keeps word, both highlight values and updateDate, and sets the other
        // six fields to null.
        if ((seenFields & 1) == 0) {
            this.word = null;
        } else {
            this.word = word;
        }
        if ((seenFields & 2) == 0) {
            this.context = null;
        } else {
            this.context = context;
        }
        // The two longs are stored without a bit test because the check at the top already
        // guaranteed both of their bits.
        this.highlightStart = highlightStart;
        this.highlightLength = highlightLength;
        if ((seenFields & 0x10) == 0) {
            this.note = null;
        } else {
            this.note = note;
        }
        if ((seenFields & 0x20) == 0) {
            this.source = null;
        } else {
            this.source = source;
        }
        if ((seenFields & 0x40) == 0) {
            this.sourceName = null;
        } else {
            this.sourceName = sourceName;
        }
        if ((seenFields & 0x80) == 0) {
            this.url = null;
        } else {
            this.url = url;
        }
        if ((seenFields & 0x100) == 0) {
            this.addDate = null;
        } else {
            this.addDate = addDate;
        }
        if ((seenFields & 0x200) == 0) {
            this.updateDate = null;
            return;
        }
        this.updateDate = updateDate;
    }

    @Override  // java.lang.Object
    public final boolean equals(Object other) {
        // Compares the fields in declaration order and returns at the first mismatch. Reference
        // fields go through cd1.K, and the two longs are compared with !=.
        if(this == other) {
            return true;
        }
        if(!(other instanceof WordEditData)) {
            return false;
        }
        if(!cd1.K(this.word, ((WordEditData)other).word)) {
            return false;
        }
        if(!cd1.K(this.context, ((WordEditData)other).context)) {
            return false;
        }
        if(this.highlightStart != ((WordEditData)other).highlightStart) {
            return false;
        }
        if(this.highlightLength != ((WordEditData)other).highlightLength) {
            return false;
        }
        if(!cd1.K(this.note, ((WordEditData)other).note)) {
            return false;
        }
        if(!cd1.K(this.source, ((WordEditData)other).source)) {
            return false;
        }
        if(!cd1.K(this.sourceName, ((WordEditData)other).sourceName)) {
            return false;
        }
        if(!cd1.K(this.url, ((WordEditData)other).url)) {
            return false;
        }
        if(!cd1.K(this.addDate, ((WordEditData)other).addDate)) {
            return false;
        }
        return cd1.K(this.updateDate, ((WordEditData)other).updateDate);
    }

    @Override  // java.lang.Object
    public final int hashCode() {
        // Builds the usual chain that multiplies by 31 over all ten fields, using 0 for each null
        // reference. The two longs are folded in through HashUtil.c with the same multiplier, so
        // instances that equals accepts hash the same only while both methods list the same
        // fields.
        String word = this.word;
        int updateHash = 0;
        int wordHash = (word == null ? 0 : word.hashCode()) * 0x1F;
        String context = this.context;
        int highlightHash = HashUtil.c(HashUtil.c((wordHash + (context == null ? 0 : context.hashCode())) * 0x1F, 0x1F, this.highlightStart), 0x1F, this.highlightLength);
        String note = this.note;
        int noteHash = (highlightHash + (note == null ? 0 : note.hashCode())) * 0x1F;
        String source = this.source;
        int sourceHash = (noteHash + (source == null ? 0 : source.hashCode())) * 0x1F;
        String sourceName = this.sourceName;
        int sourceNameHash = (sourceHash + (sourceName == null ? 0 : sourceName.hashCode())) * 0x1F;
        String url = this.url;
        int urlHash = (sourceNameHash + (url == null ? 0 : url.hashCode())) * 0x1F;
        Instant addDate = this.addDate;
        int addDateHash = (urlHash + (addDate == null ? 0 : addDate.hashCode())) * 0x1F;
        Instant updateDate = this.updateDate;
        if(updateDate != null) {
            updateHash = updateDate.hashCode();
        }
        return addDateHash + updateHash;
    }

    @Override  // java.lang.Object
    public final String toString() {
        // The output begins with WCDataAddWordEdit( instead of the class name. addDate and
        // updateDate are appended as Objects, so an absent instant prints as null.
        StringBuilder builder = ComposeLayoutSetter.m("WCDataAddWordEdit(word=", this.word, ", context=", this.context, ", highlightStart=");
        builder.append(this.highlightStart);
        builder.append(", highlightLength=");
        builder.append(this.highlightLength);
        builder.append(", note=");
        ComposeLayoutSetter.w(builder, this.note, ", source=", this.source, ", sourceName=");
        ComposeLayoutSetter.w(builder, this.sourceName, ", url=", this.url, ", addDate=");
        builder.append(this.addDate);
        builder.append(", updateDate=");
        builder.append(this.updateDate);
        builder.append(")");
        return builder.toString();
    }
}
