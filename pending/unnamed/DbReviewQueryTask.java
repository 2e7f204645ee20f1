/*
 * Runs one of four fixed SELECT queries over a SqlConnection and maps every returned row into a
 * list of entity objects, with the query chosen by a byte variant. f(connection, continuation) is
 * the entry point: it calls create to build a fresh task of the same variant that holds the
 * connection in the database field, then runs invokeSuspend on that copy with y34.a. Each query
 * branch looks up its column indexes once, steps the statement until no row is left, converts
 * nullable epoch columns through DateConverter.toInstant, and closes the statement in a finally
 * block. Any throwable is rethrown unchanged through rethrow.
 */
package unnamed;

import java.time.Instant;
import java.util.ArrayList;

public final class DbReviewQueryTask extends AbstractSuspendLambda implements r11 {
  /**
   * Set only by create; invokeSuspend casts it to SqlConnection and calls prepare on it, so a task
   * that was not produced by create holds null here and fails on its first query.
   */
  public Object database;

  public final byte variant;

  public final ReviewOwner owner;

  public DbReviewQueryTask(ReviewOwner owner, o80 completion, byte variant) {

    // The 2 given to super matches the two arguments f takes, connection and continuation.
    super(2, completion);

    this.variant = variant;

    this.owner = owner;
  }

  @Override
  public final Object f(Object database, Object continuation) {

    byte variant = this.variant;

    y34 unit = y34.a;

    SqlConnection connection = (SqlConnection) database;

    o80 cont = (o80) continuation;

    // All four branches are identical; the variant reaches the new task through create, not
    // through this method.
    if (variant == 0) {

      return ((DbReviewQueryTask) create(cont, (Object) connection)).invokeSuspend(unit);

    } else if (variant == (byte) 1) {

      return ((DbReviewQueryTask) create(cont, (Object) connection)).invokeSuspend(unit);

    } else if (variant == (byte) 2) {

      return ((DbReviewQueryTask) create(cont, (Object) connection)).invokeSuspend(unit);

    } else {

      return ((DbReviewQueryTask) create(cont, (Object) connection)).invokeSuspend(unit);
    }
  }

  @Override
  public final o80 create(o80 completion, Object database) {

    byte variant = this.variant;

    ReviewOwner owner = this.owner;

    // Each branch builds a new task instead of reusing this one, so the stored connection belongs
    // to the copy and this instance can be called again with another connection.
    if (variant == 0) {

      DbReviewQueryTask task = new DbReviewQueryTask(owner, completion, (byte) 0);

      task.database = database;

      return task;

    } else if (variant == (byte) 1) {

      DbReviewQueryTask task = new DbReviewQueryTask(owner, completion, (byte) 1);

      task.database = database;

      return task;

    } else if (variant == (byte) 2) {

      DbReviewQueryTask task = new DbReviewQueryTask(owner, completion, (byte) 2);

      task.database = database;

      return task;

    } else {

      DbReviewQueryTask task = new DbReviewQueryTask(owner, completion, (byte) 3);

      task.database = database;

      return task;
    }
  }

  @Override
  public final Object invokeSuspend(Object result) {
    byte variant;
    SqlConnection database;

    // The whole switch sits inside one try, so any failure, including checked exceptions from the
    // statement, reaches rethrow untouched.
    try {
      variant = this.variant;

      Object fetched = this.database;

      database = (SqlConnection) fetched;

      switch (variant) {

        case 0:
          {
            // Every branch applies g33.N to the incoming result before it prepares any query.
            g33.N(result);

            SqliteStatement statement =
                database.prepare("SELECT * FROM review_days ORDER BY id ASC");

            ArrayList batch;

            try {

              // Indexes are resolved once by column name before the loop, so the column order of
              // SELECT * does not matter, but a renamed table column must also be renamed in these
              // strings.
              int idIndex = h92.x(statement, "id");

              int collectionIndex = h92.x(statement, "wordCollectionId");

              int dayIndex = h92.x(statement, "day");

              int addDateIndex = h92.x(statement, "addDate");

              int meaningIndex = h92.x(statement, "meaning");

              int meaningDateIndex = h92.x(statement, "meaningDate");

              int spellingIndex = h92.x(statement, "spelling");

              int spellingDateIndex = h92.x(statement, "spellingDate");

              int resultIndex = h92.x(statement, "result");

              int resultDateIndex = h92.x(statement, "resultDate");

              int meaningSecondsIndex = h92.x(statement, "meaningSeconds");

              int spellingSecondsIndex = h92.x(statement, "spellingSeconds");

              // An empty table makes the first step() return false, which leaves this list empty
              // rather than null.
              batch = new ArrayList<>();

              while (statement.step()) {

                // id, wordCollectionId and day are read with getText and no isNull check, unlike
                // the optional text columns below.
                String id = statement.getText(idIndex);

                String collectionId = statement.getText(collectionIndex);

                String day = statement.getText(dayIndex);

                // Each optional epoch column uses the same pattern: SQL NULL gives a null Long,
                // any other value is boxed, and the Long goes to DateConverter.toInstant.
                Long addDateStored;

                if (statement.isNull(addDateIndex)) {

                  addDateStored = null;

                } else {

                  long addDate = statement.getLong(addDateIndex);

                  Long addDateLong = new Long(addDate);

                  addDateStored = addDateLong;
                }

                Instant addDateInstant = DateConverter.toInstant(addDateStored);

                String meaningValue =
                    statement.isNull(meaningIndex)
                        ? null
                        : statement.getText(meaningIndex);

                Long meaningDateStored;

                if (statement.isNull(meaningDateIndex)) {

                  meaningDateStored = null;

                } else {

                  long meaningDate = statement.getLong(meaningDateIndex);

                  Long meaningDateLong = new Long(meaningDate);

                  meaningDateStored = meaningDateLong;
                }

                Instant meaningDateInstant =
                    DateConverter.toInstant(meaningDateStored);

                String spellingValue =
                    statement.isNull(spellingIndex)
                        ? null
                        : statement.getText(spellingIndex);

                Long spellingDateStored;

                if (statement.isNull(spellingDateIndex)) {

                  spellingDateStored = null;

                } else {

                  long spellingDate = statement.getLong(spellingDateIndex);

                  Long spellingDateLong = new Long(spellingDate);

                  spellingDateStored = spellingDateLong;
                }

                Instant spellingDateInstant =
                    DateConverter.toInstant(spellingDateStored);

                String resultValue =
                    statement.isNull(resultIndex)
                        ? null
                        : statement.getText(resultIndex);

                Long resultDateStored;

                if (statement.isNull(resultDateIndex)) {

                  resultDateStored = null;

                } else {

                  long resultDate = statement.getLong(resultDateIndex);

                  Long resultDateLong = new Long(resultDate);

                  resultDateStored = resultDateLong;
                }

                Instant resultDateInstant =
                    DateConverter.toInstant(resultDateStored);

                // Both seconds columns are read as plain longs with no isNull check.
                long meaningSeconds =
                    statement.getLong(meaningSecondsIndex);

                long spellingSeconds =
                    statement.getLong(spellingSecondsIndex);

                // The twelve arguments follow the order in which the columns are read above.
                batch.add(
                    new WordReviewRecord(
                        id,
                        collectionId,
                        day,
                        addDateInstant,
                        meaningValue,
                        meaningDateInstant,
                        spellingValue,
                        spellingDateInstant,
                        resultValue,
                        resultDateInstant,
                        meaningSeconds,
                        spellingSeconds));
              }

            } finally {

              // Closing in finally releases the statement whether the loop ends normally or a read
              // or conversion throws.
              statement.close();
            }

            return batch;
          }

        case 1:
          {
            g33.N(result);

            // Reads the same table as case 2 but with no ORDER BY, so rows come in whatever order
            // SQLite returns.
            SqliteStatement statement =
                database.prepare("SELECT * FROM word_collection_review_statuses");

            ArrayList batch;

            try {

              int collectionIndex = h92.x(statement, "wordCollectionId");

              int stateIndex = h92.x(statement, "state");

              int nextReviewIndex = h92.x(statement, "nextReview");

              int requestReviewIndex = h92.x(statement, "requestReview");

              int updateDateIndex = h92.x(statement, "updateDate");

              int intervalIndex = h92.x(statement, "intervalDays");

              int resultDateIndex = h92.x(statement, "resultDay");

              int resultIndex = h92.x(statement, "result");

              batch = new ArrayList<>();

              while (statement.step()) {

                String collectionId = statement.getText(collectionIndex);

                String stateText =
                    statement.isNull(stateIndex)
                        ? null
                        : statement.getText(stateIndex);

                Long nextReviewStored;

                if (statement.isNull(nextReviewIndex)) {

                  nextReviewStored = null;

                } else {

                  long nextReview = statement.getLong(nextReviewIndex);

                  Long nextReviewLong = new Long(nextReview);

                  nextReviewStored = nextReviewLong;
                }

                Instant nextReviewInstant =
                    DateConverter.toInstant(nextReviewStored);

                Long requestReviewStored;

                if (statement.isNull(requestReviewIndex)) {

                  requestReviewStored = null;

                } else {

                  long requestReview = statement.getLong(requestReviewIndex);

                  Long requestReviewLong = new Long(requestReview);

                  requestReviewStored = requestReviewLong;
                }

                Instant requestReviewInstant =
                    DateConverter.toInstant(requestReviewStored);

                Long updateDateStored;

                if (statement.isNull(updateDateIndex)) {

                  updateDateStored = null;

                } else {

                  long updateDate = statement.getLong(updateDateIndex);

                  Long updateDateLong = new Long(updateDate);

                  updateDateStored = updateDateLong;
                }

                Instant updateDateInstant =
                    DateConverter.toInstant(updateDateStored);

                // Narrowing to int keeps only the low 32 bits, so a stored 4294967297 becomes 1.
                int interval = (int) statement.getLong(intervalIndex);

                // resultDay is read as text and does not go through DateConverter.
                String resultDate =
                    statement.isNull(resultDateIndex)
                        ? null
                        : statement.getText(resultDateIndex);

                String resultText =
                    statement.isNull(resultIndex)
                        ? null
                        : statement.getText(resultIndex);

                // The constructor takes interval first and the collection id second, which is not
                // the order the columns are read in; keep this argument order when changing either
                // side.
                batch.add(
                    new WordCollectionReviewStatusEntity(
                        interval,
                        collectionId,
                        stateText,
                        resultDate,
                        resultText,
                        nextReviewInstant,
                        requestReviewInstant,
                        updateDateInstant));
              }

            } finally {

              statement.close();
            }

            return batch;
          }

        case 2:
          {
            g33.N(result);

            // Matches case 1 row for row; only ORDER BY wordCollectionId ASC differs, so this list
            // comes back sorted by collection.
            SqliteStatement statement =
                database.prepare(
                    "SELECT * FROM word_collection_review_statuses ORDER BY wordCollectionId ASC");

            ArrayList batch;

            try {

              int collectionIndex = h92.x(statement, "wordCollectionId");

              int stateIndex = h92.x(statement, "state");

              int nextReviewIndex = h92.x(statement, "nextReview");

              int requestReviewIndex = h92.x(statement, "requestReview");

              int updateDateIndex = h92.x(statement, "updateDate");

              int intervalIndex = h92.x(statement, "intervalDays");

              int resultDateIndex = h92.x(statement, "resultDay");

              int resultIndex = h92.x(statement, "result");

              batch = new ArrayList<>();

              while (statement.step()) {

                String collectionId = statement.getText(collectionIndex);

                String stateText =
                    statement.isNull(stateIndex)
                        ? null
                        : statement.getText(stateIndex);

                Long nextReviewStored;

                if (statement.isNull(nextReviewIndex)) {

                  nextReviewStored = null;

                } else {

                  long nextReview = statement.getLong(nextReviewIndex);

                  Long nextReviewLong = new Long(nextReview);

                  nextReviewStored = nextReviewLong;
                }

                Instant nextReviewInstant =
                    DateConverter.toInstant(nextReviewStored);

                Long requestReviewStored;

                if (statement.isNull(requestReviewIndex)) {

                  requestReviewStored = null;

                } else {

                  long requestReview = statement.getLong(requestReviewIndex);

                  Long requestReviewLong = new Long(requestReview);

                  requestReviewStored = requestReviewLong;
                }

                Instant requestReviewInstant =
                    DateConverter.toInstant(requestReviewStored);

                Long updateDateStored;

                if (statement.isNull(updateDateIndex)) {

                  updateDateStored = null;

                } else {

                  long updateDate = statement.getLong(updateDateIndex);

                  Long updateDateLong = new Long(updateDate);

                  updateDateStored = updateDateLong;
                }

                Instant updateDateInstant =
                    DateConverter.toInstant(updateDateStored);

                int interval = (int) statement.getLong(intervalIndex);

                String resultDate =
                    statement.isNull(resultDateIndex)
                        ? null
                        : statement.getText(resultDateIndex);

                String resultText =
                    statement.isNull(resultIndex)
                        ? null
                        : statement.getText(resultIndex);

                batch.add(
                    new WordCollectionReviewStatusEntity(
                        interval,
                        collectionId,
                        stateText,
                        resultDate,
                        resultText,
                        nextReviewInstant,
                        requestReviewInstant,
                        updateDateInstant));
              }

            } finally {

              statement.close();
            }

            return batch;
          }

        default:
          {
            g33.N(result);

            // Rows come sorted by addDate, and localId breaks ties between equal dates.
            SqliteStatement statement =
                database.prepare(
                    "SELECT * FROM review_tasks_today ORDER BY addDate ASC, localId ASC");

            ArrayList batch;

            try {

              int localIdIndex = h92.x(statement, "localId");

              int addDateIndex = h92.x(statement, "addDate");

              int updateDateIndex = h92.x(statement, "updateDate");

              int dayIndex = h92.x(statement, "day");

              batch = new ArrayList<>();

              while (statement.step()) {

                long localId = statement.getLong(localIdIndex);

                Long addDateStored;

                if (statement.isNull(addDateIndex)) {

                  addDateStored = null;

                } else {

                  long addDate = statement.getLong(addDateIndex);

                  Long addDateLong = new Long(addDate);

                  addDateStored = addDateLong;
                }

                Instant addDateInstant = DateConverter.toInstant(addDateStored);

                // addDate is required here: a SQL NULL, or any value toInstant turns into null,
                // stops the whole read with IllegalStateException, and the finally block still
                // closes the statement.
                if (addDateInstant == null) {

                  throw new IllegalStateException(
                      "Expected NON-NULL 'java.time.Instant', but it was NULL.");
                }

                // Unlike addDate, updateDate may stay null in the resulting DayTally.
                Long updateDateStored;

                if (statement.isNull(updateDateIndex)) {

                  updateDateStored = null;

                } else {

                  long updateDate = statement.getLong(updateDateIndex);

                  Long updateDateLong = new Long(updateDate);

                  updateDateStored = updateDateLong;
                }

                Instant updateDateInstant =
                    DateConverter.toInstant(updateDateStored);

                String day = statement.getText(dayIndex);

                batch.add(new DayTally(localId, addDateInstant, updateDateInstant, day));
              }

            } finally {

              statement.close();
            }

            return batch;
          }
      }

    } catch (Throwable throwable) {

      // rethrow always throws, so this throw is never reached; it only lets the catch block end
      // without a return value.
      throw rethrow(throwable);
    }
  }

  /**
   * Casting to the type variable T, which is inferred as RuntimeException at the call, lets
   * checked exceptions leave invokeSuspend without being wrapped or declared.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
