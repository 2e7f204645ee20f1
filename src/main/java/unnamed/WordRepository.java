/*
 * Repository over a WordDatabase for word context rows. Each suspend operation hands a lambda to
 * Coroutines.runDatabaseTask with the caller's continuation and two flags. Several operations then
 * replace any finished result with Unit, so their callers get no value back. The constructor
 * builds two insertion adapters, read through the primary and secondary writer getters, and two
 * upsertion adapters. getWordContextsFlow builds a query flow over the word_contexts table.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import java.util.ArrayList;

public final class WordRepository {
    public final WordDatabase database;
    public final UpsertionAdapter deleteFlow;
    public final SwitchableInsertionAdapter insertAction;
    public final UpsertionAdapter insertFlow;
    public final SwitchableInsertionAdapter deleteAction;
    public WordRepository(WordDatabase database) {
        super();
        this.database = database;
        // Only the first insertion adapter, and the binder and start lambda of the first upsertion
        // adapter, are given this repository; the second pair is built without it.
        this.insertAction = new SwitchableInsertionAdapter(this, (byte)28);
        this.deleteAction = new SwitchableInsertionAdapter((byte)29);
        UpsertionAdapter sharingProcED =
                new UpsertionAdapter(
                        new WordBinder(this),
                new CollectionLambda(this, (byte)14),
                (byte)13);
        this.insertFlow = sharingProcED;
        WordBinder delegate = new WordBinder();
        CollectionLambda onStart = new CollectionLambda((byte)15);
        this.deleteFlow =
                new UpsertionAdapter(delegate, onStart, (byte)13);
    }
    public final QueryFlow getWordContextsFlow() {
        // Only word_contexts is named, so the flow is tied to that one table.
        String[] strArr = {"word_contexts"};
        return QueryFlow.createFlow(
                this.database,
                strArr,
                new WordContextsLambda(this, null, (byte) 1));
    }
    public final Object clearWords(SuspendFrame continuation) {
        // clearWords, removeWord, syncWords and observeWords pass true then false as flags and
        // return the task's result unchanged.
        return Coroutines.runDatabaseTask(continuation,
                new WordQueryLambda(2, null, (byte)1),
                this.database,
                true,
                false
        );
    }
    public final Object deleteWords(ArrayList words, SuspendFrame continuation) {
        Object result = Coroutines.runDatabaseTask(continuation,
                new ItemsForwarder(this, words, null, (byte)1),
                this.database,
                false,
                true
        );
        // COROUTINE_SUSPENDED is passed through so the caller suspends, and any finished result
        // becomes Unit. deleteWords, addWord, lookupWord and insertWords all pass false then true
        // as flags.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED
                ? result
                : Unit.INSTANCE;
    }
    public final Object addWord(String word, Continuation2 continuation) {
        Object result = Coroutines.runDatabaseTask(continuation, new DatabaseOpLambda(word, null, (byte)24), this.database, false, true);
        if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = Unit.INSTANCE;
        }
        return result;
    }
    public final Object removeWord(String word, Continuation2 continuation) {
        return Coroutines.runDatabaseTask(
                continuation,
                new WordLookupLambda(word, this, null, (byte) 2),
                this.database,
                true,
                false
        );
    }
    public final Object lookupWord(WordContextEntity candidate, SuspendLambda continuation) {
        // Both the repository and the candidate go to the lookup lambda, while removeWord builds
        // the same lambda class from the word string instead.
        Object result = Coroutines.runDatabaseTask(continuation, new WordLookupLambda(this, candidate, null, (byte)0), this.database, false, true);
        if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = Unit.INSTANCE;
        }
        return result;
    }
    public final Object syncWords(SuspendFrame continuation) {
        return Coroutines.runDatabaseTask(
                continuation,
                new WordQueryLambda(2, null, (byte)3),
                this.database,
                true,
                false
                );
    }
    public final Object observeWords(Continuation continuation) {
        return Coroutines.runDatabaseTask(continuation,
                new WordContextsLambda(this, null, (byte)0),
                this.database,
                true,
                false
        );
    }
    /** The insert of word_contexts rows, under the name the list writer reads it by. */
    public final SwitchableInsertionAdapter getPrimaryWriter() {
        return this.insertAction;
    }

    /** The insert of word_context_source_properties rows, under the name the list writer reads it by. */
    public final SwitchableInsertionAdapter getSecondaryWriter() {
        return this.deleteAction;
    }

    public final Object insertWords(ArrayList words, SuspendFrame continuation) {
        Object result = Coroutines.runDatabaseTask(continuation,
                new ItemsForwarder(this, words, null, (byte)0),
                this.database,
                false,
                true
                );
        return result == CoroutineSingletons.COROUTINE_SUSPENDED
                ? result
                : Unit.INSTANCE;
    }}
