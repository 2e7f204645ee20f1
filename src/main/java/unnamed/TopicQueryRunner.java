/*
 * Runs a SQL query on a given connection and maps every result row to an ItemEntity. f makes a
 * fresh copy through r that remembers the connection, then runs t on that copy. t prepares sql,
 * binds each argument as text starting at position 1, looks up ten column indexes by name, reads
 * rows until step returns false and closes the statement in a finally block. Both variant values
 * execute the same steps; the variant is only carried into copies. Any Throwable is rethrown
 * unchanged without being declared.
 */
package unnamed;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class TopicQueryRunner extends AbstractSuspendLambda implements r11 {
    /**
     * Must be set, as r does, before t runs, since t calls prepare on it.
     */
    public Object connection;
    /**
     * Selects a branch in f, r and t; every branch runs the same code.
     */
    public final byte variant;
    public final String sql;
    public final List args;
    public final BookDao dao;

    public TopicQueryRunner(String str, List list, BookDao bookDao, o80 continuation, byte b) {
        // Arity 2 matches f, which takes the connection and the continuation.
        super(2, continuation);
        this.variant = b;
        this.sql = str;
        this.args = list;
        this.dao = bookDao;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // obj is the connection and obj2 the continuation; the copy made by r, not this
                // instance, runs the query.
                return ((TopicQueryRunner) r((o80) obj2, (SqlConnection) obj)).t(y34.a);
            default:
                return ((TopicQueryRunner) r((o80) obj2, (SqlConnection) obj)).t(y34.a);
        }
    }

    @Override
    public final o80 r(o80 continuation, Object obj) {
        switch (this.variant) {
            case 0:
                BookDao bookDao = this.dao;
                // The copy keeps sql, args and dao and fixes its variant; dao is not read by t.
                TopicQueryRunner topicQueryRunner = new TopicQueryRunner(this.sql, this.args, bookDao, continuation, (byte) 0);
                topicQueryRunner.connection = obj;
                return topicQueryRunner;
            default:
                BookDao bookDao2 = this.dao;
                TopicQueryRunner topicQueryRunner2 = new TopicQueryRunner(this.sql, this.args, bookDao2, continuation, (byte) 1);
                topicQueryRunner2.connection = obj;
                return topicQueryRunner2;
        }
    }

    @Override
    public final Object t(Object obj) {
        try {
            switch (this.variant) {
                case 0: {
                    g33.N(obj);
                    SqliteStatement statement = ((SqlConnection) this.connection).prepare(this.sql);
                    try {
                        int i = 1;
                        for (String stringValue : (Collection<String>) this.args) {
                            // Positions are 1-based and follow the iteration order of args; for
                            // example, ["x", "y"] binds x at 1 and y at 2.
                            statement.bindText(stringValue, i);
                            i++;
                        }
                        // Indexes are resolved once by column name, before the loop, and reused
                        // for each row.
                        int idIndex = CursorUtil.columnIndex(statement, "id");
                        int topicIdIndex = CursorUtil.columnIndex(statement, "topicId");
                        int collectionIdIndex = CursorUtil.columnIndex(statement, "wordCollectionId");
                        int phraseIdIndex = CursorUtil.columnIndex(statement, "wordCollectionPhraseId");
                        int roleIndex = CursorUtil.columnIndex(statement, "role");
                        int originIndex = CursorUtil.columnIndex(statement, "origin");
                        int confidenceIndex = CursorUtil.columnIndex(statement, "confidence");
                        int noteIndex = CursorUtil.columnIndex(statement, "note");
                        int addDateIndex = CursorUtil.columnIndex(statement, "addDate");
                        int updateDateIndex = CursorUtil.columnIndex(statement, "updateDate");
                        ArrayList arrayList = new ArrayList();
                        while (statement.step()) {
                            // id and topicId are read without a null check, unlike the nullable
                            // text columns.
                            String text = statement.getText(idIndex);
                            String text2 = statement.getText(topicIdIndex);
                            String text3 = statement.isNull(collectionIdIndex) ? null : statement.getText(collectionIdIndex);
                            String text4 = statement.isNull(phraseIdIndex) ? null : statement.getText(phraseIdIndex);
                            String text5 = statement.isNull(roleIndex) ? null : statement.getText(roleIndex);
                            String text6 = statement.isNull(originIndex) ? null : statement.getText(originIndex);
                            // confidence is read as a double with no null check.
                            double v = statement.getDouble(confidenceIndex);
                            String text7 = statement.isNull(noteIndex) ? null : statement.getText(noteIndex);
                            // A NULL date becomes a null Long, which DateConverter.toInstant
                            // receives as is.
                            Long addDate = statement.isNull(addDateIndex) ? null : Long.valueOf(statement.getLong(addDateIndex));
                            Instant addInstant = DateConverter.toInstant(addDate);
                            Long updateDate = statement.isNull(updateDateIndex) ? null : Long.valueOf(statement.getLong(updateDateIndex));
                            Instant updateInstant = DateConverter.toInstant(updateDate);
                            arrayList.add(new ItemEntity(text, text2, text3, text4, text5, text6, v, text7, addInstant, updateInstant));
                        }
                        // An empty result set gives an empty list.
                        return arrayList;
                    } finally {
                        // Runs whether all rows were read or binding or stepping threw, so the
                        // statement is closed on every exit.
                        statement.close();
                    }
                }
                default: {
                    // Same steps as variant 0, line for line.
                    g33.N(obj);
                    SqliteStatement statement2 = ((SqlConnection) this.connection).prepare(this.sql);
                    try {
                        int i2 = 1;
                        for (String stringValue2 : (Collection<String>) this.args) {
                            statement2.bindText(stringValue2, i2);
                            i2++;
                        }
                        int idIndex2 = CursorUtil.columnIndex(statement2, "id");
                        int topicIdIndex2 = CursorUtil.columnIndex(statement2, "topicId");
                        int collectionIdIndex2 = CursorUtil.columnIndex(statement2, "wordCollectionId");
                        int phraseIdIndex2 = CursorUtil.columnIndex(statement2, "wordCollectionPhraseId");
                        int roleIndex2 = CursorUtil.columnIndex(statement2, "role");
                        int originIndex2 = CursorUtil.columnIndex(statement2, "origin");
                        int confidenceIndex2 = CursorUtil.columnIndex(statement2, "confidence");
                        int noteIndex2 = CursorUtil.columnIndex(statement2, "note");
                        int addDateIndex2 = CursorUtil.columnIndex(statement2, "addDate");
                        int updateDateIndex2 = CursorUtil.columnIndex(statement2, "updateDate");
                        ArrayList arrayList2 = new ArrayList();
                        while (statement2.step()) {
                            String text8 = statement2.getText(idIndex2);
                            String text9 = statement2.getText(topicIdIndex2);
                            String text10 = statement2.isNull(collectionIdIndex2) ? null : statement2.getText(collectionIdIndex2);
                            String text11 = statement2.isNull(phraseIdIndex2) ? null : statement2.getText(phraseIdIndex2);
                            String text12 = statement2.isNull(roleIndex2) ? null : statement2.getText(roleIndex2);
                            String text13 = statement2.isNull(originIndex2) ? null : statement2.getText(originIndex2);
                            double v2 = statement2.getDouble(confidenceIndex2);
                            String text14 = statement2.isNull(noteIndex2) ? null : statement2.getText(noteIndex2);
                            Long addDate2 = statement2.isNull(addDateIndex2) ? null : Long.valueOf(statement2.getLong(addDateIndex2));
                            Instant addInstant2 = DateConverter.toInstant(addDate2);
                            Long updateDate2 = statement2.isNull(updateDateIndex2) ? null : Long.valueOf(statement2.getLong(updateDateIndex2));
                            Instant updateInstant2 = DateConverter.toInstant(updateDate2);
                            arrayList2.add(new ItemEntity(text8, text9, text10, text11, text12, text13, v2, text14, addInstant2, updateInstant2));
                        }
                        return arrayList2;
                    } finally {
                        statement2.close();
                    }
                }
            }
        } catch (Throwable thrown) {
            // Catches everything from either branch, including a failure in close, and rethrows
            // the same object.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred at the call site and the cast is erased, so the original Throwable escapes
        // as is. The RuntimeException return type lets the caller write throw.
        throw (T) thrown;
    }
}
