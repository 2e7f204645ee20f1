/*
 * Runs the SQL for word collections, their phrases and word definitions against the app database.
 * Each read or write is wrapped in a block object and passed with the database to
 * Coroutines.execute. Callers supply a continuation and may get back the suspended marker instead
 * of a result. Reads pass true, false to execute, and writes pass false, true. The observe*Table
 * and observePhrases methods instead return flows tied to named tables. Queries filtering by a
 * collection of ids or words build an IN list with one placeholder per element.
 */
package unnamed;

import app.ciji.data.db.AppDatabase;

import java.util.ArrayList;
import java.util.Collection;

public final class WordCollectionRepository {
    public final AppDatabase database;
    /**
     * The three query runners and three upsert adapters are each bound to this repository, and the
     * byte chooses which block they run.
     */
    public final BoundLambda wordQueryRunner;
    public final BoundLambda phraseQueryRunner;
    public final BoundLambda collectionQueryRunner;
    public final UpsertAdapter wordFlowCache;
    public final UpsertAdapter phraseFlowCache;
    public final UpsertAdapter collectionFlowCache;

    public WordCollectionRepository(AppDatabase database) {
        this.database = database;
        this.wordQueryRunner = new BoundLambda(this, (byte) 22);
        this.phraseQueryRunner = new BoundLambda(this, (byte) 23);
        this.collectionQueryRunner = new BoundLambda(this, (byte) 24);
        // Each adapter pairs a lambda and an action for one table, for words, phrases and
        // collections in turn.
        this.wordFlowCache = new UpsertAdapter(new BoundLambda(this, (byte) 25), new BoundAction(this, (byte) 11), (byte) 13);
        this.phraseFlowCache = new UpsertAdapter(new BoundLambda(this, (byte) 26), new BoundAction(this, (byte) 12), (byte) 13);
        this.collectionFlowCache = new UpsertAdapter(new BoundLambda(this, (byte) 27), new BoundAction(this, (byte) 13), (byte) 13);
    }

    public final Object findMatchingLowercaseWords(Collection collection, SuspendBlock continuation) {
        StringBuilder builder = new StringBuilder();
        builder.append("SELECT DISTINCT LOWER(word) FROM word_collections WHERE LOWER(word) IN (");
        // The placeholder count follows the collection size; a collection of three yields three
        // placeholders. The block receives the same collection, which supplies their values.
        ComposeSetter.appendPlaceholders(collection.size(), builder);
        builder.append(")");
        return Coroutines.execute(continuation, new CollectionQueryBlock(builder.toString(), collection, null, (byte) 1), this.database, true, false);
    }

    public final Object findCollectionsByIds(Collection collection, Continuation2 continuation) {
        StringBuilder builder = new StringBuilder();
        builder.append("SELECT * FROM word_collections WHERE id IN (");
        ComposeSetter.appendPlaceholders(collection.size(), builder);
        builder.append(")");
        // The block also gets this repository, unlike findMatchingLowercaseWords, because it
        // builds entity rows rather than plain strings.
        return Coroutines.execute(continuation, new EntityQueryBlock(builder.toString(), collection, this, null, (byte) 0), this.database, true, false);
    }

    public final Object loadWordCollections(Continuation2 continuation) {
        return Coroutines.execute(continuation, new ArityBlock(2, null, (byte) 26), this.database, true, false);
    }

    public final Object loadWordCollectionPhrases(Continuation2 continuation) {
        return Coroutines.execute(continuation, new ArityBlock(2, null, (byte) 27), this.database, true, false);
    }

    public final Object observeWordCollections(ResumeFrame continuation) {
        return Coroutines.execute(continuation, new RepositoryBlock(this, null, (byte) 1), this.database, true, false);
    }

    public final Object loadAllPhrases(Continuation2 continuation) {
        return Coroutines.execute(continuation, new ArityBlock(2, null, (byte) 28), this.database, true, false);
    }

    public final Object observePhrases(ResumeFrame continuation) {
        return Coroutines.execute(continuation, new RepositoryBlock(this, null, (byte) 2), this.database, true, false);
    }

    public final Object findWordCollectionByWord(String word, Continuation2 continuation) {
        return Coroutines.execute(continuation, new WordLookupBlock(word, this, null, (byte) 2), this.database, true, false);
    }

    public final Object findPhrasesByCollectionIds(Collection collection, Continuation2 continuation) {
        StringBuilder builder = new StringBuilder();
        builder.append("SELECT * FROM word_collection_phrases WHERE wordCollectionId IN (");
        ComposeSetter.appendPlaceholders(collection.size(), builder);
        builder.append(")");
        return Coroutines.execute(continuation, new EntityQueryBlock(builder.toString(), collection, this, null, (byte) 1), this.database, true, false);
    }

    public final Object insertWordCollections(ArrayList list, Continuation2 continuation) {
        Object result = Coroutines.execute(continuation, new ListWriteBlock(this, list, null, (byte) 0), this.database, false, true);
        // Passes the suspended marker through unchanged. Any other result is replaced by the unit
        // value, so callers never see what the write block returned.
        return result == SuspendState.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
    }

    public final Object insertWordCollectionPhrases(ArrayList list, Continuation2 continuation) {
        Object result = Coroutines.execute(continuation, new ListWriteBlock(this, list, null, (byte) 1), this.database, false, true);
        return result == SuspendState.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
    }

    public final Object deleteWordCollections(ArrayList list, Continuation2 continuation) {
        Object result = Coroutines.execute(continuation, new ListWriteBlock(this, list, null, (byte) 2), this.database, false, true);
        return result == SuspendState.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
    }

    public final QueryFlow observeWordCollectionsTable() {
        String[] tables = new String[]{"word_collections"};
        // The flow is bound to the word_collections table; the block runs the read and its results
        // become the flow's values.
        return InvalidationTrackerFlow.createFlow(this.database, tables, new RepositoryBlock(this, null, (byte) 3));
    }

    public final QueryFlow observePhrasesTable() {
        String[] tables = new String[]{"word_collection_phrases"};
        return InvalidationTrackerFlow.createFlow(this.database, tables, new RepositoryBlock(this, null, (byte) 5));
    }

    /** The same phrases as observePhrasesTable, as {@link WordCollectionPhrase} rows (the home feed reads them so). */
    public final QueryFlow observePhrases() {
        return InvalidationTrackerFlow.createFlow(this.database, new String[]{"word_collection_phrases"}, new RepositoryBlock(this, null, (byte) 6));
    }

    public final Object deleteWordCollection(LogEntry logEntry, Continuation2 continuation) {
        Object result = Coroutines.execute(continuation, new EntityWriteBlock(this, logEntry, null, (byte) 27), this.database, false, true);
        return result == SuspendState.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
    }

    public final Object deleteWordCollectionPhrase(DictionaryItem dictionaryItem, Continuation2 continuation) {
        Object result = Coroutines.execute(continuation, new EntityWriteBlock(this, dictionaryItem, null, (byte) 28), this.database, false, true);
        return result == SuspendState.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
    }

    /**
     * Whether any dictionary definition (not the person's own, category 1) is in Chinese or has no
     * language, as the older rows have (the launch's definition-language check).
     */
    public final Object hasChineseDictionaryDefinitions(kotlin.coroutines.Continuation continuation) {
        // The SQL lives in the block, not here.
        return Coroutines.execute(continuation, new DaoBlock(2, null, (byte) 29), this.database, true, false);
    }

    /** Whether any dictionary definition (not the person's own) is in a language other than Chinese. */
    public final Object hasOtherDictionaryDefinitions(kotlin.coroutines.Continuation continuation) {
        return Coroutines.execute(continuation, new DbBlock() {
            @Override
            protected Object run(SqlConnection connection) {
                // Matches rows whose category is null or not 1 and whose lang is set, non-empty
                // and not 'zh'. For example, a row with category 2 and lang 'en' counts, while
                // lang 'zh' or lang NULL does not.
                SqliteStatement statement = connection.prepare("SELECT EXISTS(SELECT 1 FROM word_definitions WHERE (category IS NULL OR category != 1) AND lang IS NOT NULL AND lang != '' AND lang != 'zh')");
                try {
                    // EXISTS returns one row whose value is 0 or 1, and a false step also yields
                    // false. The finally block closes the statement even when step or getLong
                    // throws.
                    return Boolean.valueOf(statement.step() && statement.getLong(0) != 0L);
                } finally {
                    statement.close();
                }
            }
        }, this.database, true, false);
    }
}
