/*
 * Immutable value record of twelve fields: three identifying strings, an add timestamp,
 * text/timestamp pairs for the meaning, spelling and result stages, and two second counters. The
 * constructor only copies its arguments. equals, hashCode and toString each read every field, so
 * two instances are interchangeable exactly when all twelve match. id, wordCollectionId and day
 * are dereferenced directly in equals and hashCode, so they must be non-null; the other references
 * may be null and are compared and hashed in a null-tolerant way.
 */
package unnamed;

import java.time.Instant;

public final class Day {
    public final String id;
    public final String wordCollectionId;
    public final String day;
    public final Instant addDate;
    public final String meaning;
    public final Instant meaningDate;
    public final String spelling;
    public final Instant spellingDate;
    public final String result;
    public final Instant resultDate;
    /**
     * Plain long counters compared with == in equals; unlike the timestamp and text fields above
     * they have no null state.
     */
    public final long meaningSeconds;
    public final long spellingSeconds;

    public Day(final String id, final String wordCollectionId, final String day, final Instant addDate, final String meaning, final Instant meaningDate, final String spelling, final Instant spellingDate, final String result, final Instant resultDate, final long meaningSeconds, final long spellingSeconds) {
        this.id = id;
        this.wordCollectionId = wordCollectionId;
        this.day = day;
        this.addDate = addDate;
        this.meaning = meaning;
        this.meaningDate = meaningDate;
        this.spelling = spelling;
        this.spellingDate = spellingDate;
        this.result = result;
        this.resultDate = resultDate;
        this.meaningSeconds = meaningSeconds;
        this.spellingSeconds = spellingSeconds;
    }

    @Override
    public boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof Day) {
                final Day day = (Day) other;
                // this.id, this.wordCollectionId and this.day are dereferenced, so a null in any
                // of them throws NullPointerException here. The nullable fields go through
                // Comparisons.equalsNullable, and the two counters compare by value.
                if (this.id.equals(day.id) && this.wordCollectionId.equals(day.wordCollectionId) && this.day.equals(day.day) && Comparisons.equalsNullable(this.addDate, day.addDate) && Comparisons.equalsNullable(this.meaning, day.meaning) && Comparisons.equalsNullable(this.meaningDate, day.meaningDate) && Comparisons.equalsNullable(this.spelling, day.spelling) && Comparisons.equalsNullable(this.spellingDate, day.spellingDate) && Comparisons.equalsNullable(this.result, day.result) && Comparisons.equalsNullable(this.resultDate, day.resultDate) && this.meaningSeconds == day.meaningSeconds && this.spellingSeconds == day.spellingSeconds) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final int id = this.id.hashCode();
        final String wordCollectionId = this.wordCollectionId;
        final String day = this.day;
        final Instant addDate = this.addDate;
        int n = 0;
        int hashCode;
        // Each nullable field contributes 0 when null, so two Days that both hold null there hash
        // alike, matching equalsNullable in equals.
        if (addDate == null) {
            hashCode = 0;
        } else {
            hashCode = addDate.hashCode();
        }
        final String meaning = this.meaning;
        int hashCode2;
        if (meaning == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = meaning.hashCode();
        }
        final Instant meaningDate = this.meaningDate;
        int hashCode3;
        if (meaningDate == null) {
            hashCode3 = 0;
        } else {
            hashCode3 = meaningDate.hashCode();
        }
        final String spelling = this.spelling;
        int hashCode4;
        if (spelling == null) {
            hashCode4 = 0;
        } else {
            hashCode4 = spelling.hashCode();
        }
        final Instant spellingDate = this.spellingDate;
        int hashCode5;
        if (spellingDate == null) {
            hashCode5 = 0;
        } else {
            hashCode5 = spellingDate.hashCode();
        }
        final String result = this.result;
        int hashCode6;
        if (result == null) {
            hashCode6 = 0;
        } else {
            hashCode6 = result.hashCode();
        }
        final Instant resultDate = this.resultDate;
        // n starts at 0 above, so a null resultDate also contributes 0.
        if (resultDate != null) {
            n = resultDate.hashCode();
        }
        final int spellingSeconds = Long.hashCode(this.spellingSeconds);
        final long meaningSeconds = this.meaningSeconds;
        // Folds id (already multiplied by 31), then wordCollectionId and day, into a prefix
        // through Format.combineHash with factor 31.
        final int prefix = Format.combineHash(Format.combineHash(id * 31, 31, wordCollectionId), 31, day);
        // The nullable-field hashes are chained with factor 31, meaningSeconds is folded in by
        // Format.combineLongHash, and Long.hashCode(spellingSeconds) is added outside that call.
        // With every nullable field null the chain reduces to prefix * 31^7, wrapping on int
        // overflow.
        return spellingSeconds + Format.combineLongHash((((((((prefix + hashCode) * 31 + hashCode2) * 31 + hashCode3) * 31 + hashCode4) * 31 + hashCode5) * 31 + hashCode6) * 31 + n) * 31, 31, meaningSeconds);
    }

    /**
     * Renders Day(id=..., wordCollectionId=..., ..., spellingSeconds=...) in declaration order.
     * Each appendFields call alternates values and labels, so labels must stay in step with the
     * fields they precede.
     */
    @Override
    public String toString() {
        final StringBuilder concat = FormatUtils.concat("Day(id=", this.id, ", wordCollectionId=", this.wordCollectionId, ", day=");
        Format.appendFields(concat, this.day, ", addDate=", this.addDate, ", meaning=");
        Format.appendFields(concat, this.meaning, ", meaningDate=", this.meaningDate, ", spelling=");
        Format.appendFields(concat, this.spelling, ", spellingDate=", this.spellingDate, ", result=");
        Format.appendFields(concat, this.result, ", resultDate=", this.resultDate, ", meaningSeconds=");
        concat.append(this.meaningSeconds);
        concat.append(", spellingSeconds=");
        concat.append(this.spellingSeconds);
        concat.append(")");
        return concat.toString();
    }
}
