/*
 * Holds one review_days row in twelve public final fields. The constructor sets each field once
 * from the argument of the same name and position, with no checks, so a null text or time stays
 * null and the object never changes after it is built.
 */
package unnamed;

import java.time.Instant;

/** One review_days row: how a word went on one day, in meaning and in spelling. */
public class ReviewDayEntry {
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
    public final long meaningSeconds;
    public final long spellingSeconds;

    /**
     * Several arguments share a type (six Strings, four Instants, two longs), so a swapped pair
     * still compiles and goes into the wrong field unnoticed.
     */
    public ReviewDayEntry(String id, String wordCollectionId, String day, Instant addDate, String meaning, Instant meaningDate,
            String spelling, Instant spellingDate, String result, Instant resultDate, long meaningSeconds, long spellingSeconds) {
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
}
