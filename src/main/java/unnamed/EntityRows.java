/*
 * Turns query results into row objects. readAll prepares the SQL, binds the text values, steps
 * through every row and hands each one to read, which picks the row class by the table number;
 * readFirst builds on readAll. A missing required column throws from
 * CursorColumns.getColumnIndexOrThrow, while a missing pack column read through optionalText
 * becomes null. Integer fields are read as Long and then narrowed, so a NULL in a required integer
 * column fails on unboxing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads result rows into the row classes of the word tables. Columns are found by name, so any
 * SELECT * of the table works; NULL stays null in every nullable field.
 */
public final class EntityRows {
    /** Which table's rows a query answers. */
    public static final int WORD_CONTEXTS = 0;
    public static final int WORD_CONTEXT_SOURCE_PROPERTIES = 1;
    public static final int WORD_COLLECTIONS = 2;
    public static final int WORD_COLLECTION_PHRASES = 3;
    public static final int WORD_DEFINITIONS = 4;
    /** The same tables as the newer stores read them. */
    public static final int CONTEXT_ROWS = 5;
    /**
     * Each table number picks a branch of read, and the constant names and row classes can differ:
     * PHRASES reads WordCollectionPhrase with int highlights, while WORD_COLLECTION_PHRASES reads
     * AuthorRecord with Long ones.
     */
    public static final int TOPICS = 6;
    public static final int TOPIC_MEMBERSHIPS = 7;
    public static final int IMPORTED_PACKS = 8;
    public static final int PHRASES = 9;
    public static final int CONTEXT_SOURCES = 10;
    public static final int FEED_ENTRIES = 11;

    private EntityRows() {
    }

    /** Runs the query with the text values bound in order and reads every row. */
    public static ArrayList readAll(SqlConnection connection, String sql, Iterable values, int table) {
        SqliteStatement statement = connection.prepare(sql);
        try {
            // Parameters are numbered from 1, so for the values a and b, a binds to 1 and b to 2.
            // A null Iterable binds nothing, and a value that is not a String fails its cast.
            int index = 1;
            if (values != null) {
                for (Object value : values) {
                    statement.bindText((String) value, index++);
                }
            }
            ArrayList rows = new ArrayList();
            // Each true step is one row, read while the statement sits on it; the loop ends when
            // step answers false.
            while (statement.step()) {
                rows.add(read(statement, table));
            }
            return rows;
        } finally {
            statement.close();
        }
    }

    /** The first row of the query, or null when it answers none. */
    public static Object readFirst(SqlConnection connection, String sql, Iterable values, int table) {
        // Every row is read before the first is taken, so a query that answers many rows builds
        // them all.
        List rows = readAll(connection, sql, values, table);
        return rows.isEmpty() ? null : rows.get(0);
    }

    private static Object read(Statement row, int table) {
        // The default branch serves WORD_DEFINITIONS and also any unlisted table number, which is
        // then read as a word definition row.
        switch (table) {
            // WORD_CONTEXTS reads only the five original columns, while CONTEXT_ROWS also reads
            // the three pack columns of the same table.
            case WORD_CONTEXTS:
                return new WordContextEntity(text(row, "id"), text(row, "context"), instant(row, "addDate"),
                        instant(row, "updateDate"), text(row, "contextSourceId"));
            case CONTEXT_ROWS:
                return new ContextRow(text(row, "id"), text(row, "context"), instant(row, "addDate"), instant(row, "updateDate"),
                        text(row, "contextSourceId"), optionalText(row, "importedPackId"), optionalText(row, "packItemKey"),
                        optionalText(row, "packBaselineHash"));
            case TOPICS:
                return new TopicEntity(text(row, "id"), text(row, "title"), text(row, "kind"), text(row, "rulePayload"),
                        text(row, "autoLemmaLanguage"), text(row, "autoLemmaLemma"), instant(row, "addDate"), instant(row, "updateDate"),
                        optionalText(row, "importedPackId"));
            case TOPIC_MEMBERSHIPS:
                // The confidence column is read with getDouble and has no null test, unlike the
                // other columns.
                return new TopicMembershipEntity(text(row, "id"), text(row, "topicId"), text(row, "wordCollectionId"),
                        text(row, "wordCollectionPhraseId"), text(row, "role"), text(row, "origin"),
                        row.getDouble(CursorColumns.getColumnIndexOrThrow(row, "confidence")), text(row, "note"),
                        instant(row, "addDate"), instant(row, "updateDate"));
            // A NULL highlightStart or highlightLength throws a NullPointerException when the Long
            // is unboxed for the int cast.
            case PHRASES:
                return new WordCollectionPhrase(text(row, "id"), text(row, "word"), (int) (long) longValue(row, "highlightStart"),
                        (int) (long) longValue(row, "highlightLength"), text(row, "note"), instant(row, "addDate"),
                        instant(row, "updateDate"), text(row, "wordCollectionId"));
            case FEED_ENTRIES:
                return new TopicFeedEntry(text(row, "id"), text(row, "topicId"), text(row, "contextId"), text(row, "occurrenceId"),
                        (int) (long) longValue(row, "sectionRank"), instant(row, "itemSortDate"), instant(row, "topicSortDate"));
            case CONTEXT_SOURCES:
                return new ContextSource(text(row, "id"), text(row, "name"), blob(row, "icon"), text(row, "location"),
                        text(row, "description"), text(row, "type"), instant(row, "addDate"), instant(row, "updateDate"),
                        optionalText(row, "importedPackId"));
            // The pack version stays a Long, unlike the narrowed integers of the other tables.
            case IMPORTED_PACKS:
                return new ImportedPack(text(row, "id"), text(row, "packId"), longValue(row, "version"), text(row, "kind"),
                        text(row, "title"), text(row, "subtitle"), text(row, "authorName"), text(row, "authorUrl"),
                        text(row, "accentColor"), text(row, "icon"), instant(row, "importedAt"), instant(row, "updateDate"));
            case WORD_CONTEXT_SOURCE_PROPERTIES:
                return new ChapterRecord(text(row, "id"), text(row, "name"), text(row, "type"), text(row, "value"),
                        text(row, "description"), blob(row, "data"), text(row, "wordContextId"));
            case WORD_COLLECTIONS: {
                // The review interval is optional, so it is narrowed only when present: a stored
                // 14 becomes the Integer 14, and NULL stays null.
                Long interval = longValue(row, "userReviewIntervalDays");
                return new WordCollection(text(row, "id"), text(row, "word"), (int) (long) longValue(row, "highlightStart"),
                        (int) (long) longValue(row, "highlightLength"), text(row, "note"), instant(row, "addDate"),
                        instant(row, "updateDate"), text(row, "wordContextId"), interval == null ? null : (int) (long) interval);
            }
            case WORD_COLLECTION_PHRASES:
                return new AuthorRecord(text(row, "id"), text(row, "word"), longValue(row, "highlightStart"),
                        longValue(row, "highlightLength"), text(row, "note"), instant(row, "addDate"),
                        instant(row, "updateDate"), text(row, "wordCollectionId"));
            default: {
                // The category and state columns are optional in the same way, while order stays a
                // Long.
                Long category = longValue(row, "category");
                Long state = longValue(row, "state");
                return new DictionaryItem(text(row, "id"), text(row, "word"), text(row, "vendor"),
                        category == null ? null : (int) (long) category, text(row, "definition"), text(row, "phonetic"),
                        text(row, "phoneticUK"), text(row, "phoneticUS"), instant(row, "updateDate"),
                        text(row, "wordCollectionId"), longValue(row, "order"), state == null ? null : (int) (long) state,
                        text(row, "lang"));
            }
        }
    }

    private static String text(Statement row, String column) {
        int index = CursorColumns.getColumnIndexOrThrow(row, column);
        // A NULL column gives null without calling getText.
        return row.isNull(index) ? null : row.getText(index);
    }

    /** A column of the current schema that a database still on the older one does not have: null there. */
    private static String optionalText(Statement row, String column) {
        // getColumnIndex answers a negative index for an absent column, which is read as null
        // instead of failing.
        int index = CursorColumns.getColumnIndex(row, column);
        return index < 0 || row.isNull(index) ? null : row.getText(index);
    }

    private static Long longValue(Statement row, String column) {
        int index = CursorColumns.getColumnIndexOrThrow(row, column);
        // The value stays boxed so that callers can tell NULL from zero.
        return row.isNull(index) ? null : row.getLong(index);
    }

    private static byte[] blob(Statement row, String column) {
        int index = CursorColumns.getColumnIndexOrThrow(row, column);
        return row.isNull(index) ? null : row.getBlob(index);
    }

    private static java.time.Instant instant(Statement row, String column) {
        // The column is read as epoch milliseconds and handed, possibly null, to DateConverter.
        return DateConverter.toInstant(longValue(row, column));
    }
}
