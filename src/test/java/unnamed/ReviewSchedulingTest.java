/*
 * Each test opens the app's Room-generated database by hand, seeds words, sentences and review
 * states through its DAOs, then drives ReviewRepository or ReviewSessionViewModel and reads the
 * results back through the ReviewStoreQueriesKt helpers. Suspend functions are called from Java
 * through await, which wraps each call in runBlocking on the test thread. Work the view model
 * posts to the main looper runs only when the Robolectric main looper is idled, so each check
 * follows such an idle. The default zone is switched to UTC before every test and switched back
 * after it, so that the day keys computed from NOW equal TODAY.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import app.ciji.data.db.AppDatabase;
import app.ciji.data.db.AppDatabase_Impl;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.TimeZone;
import java.util.stream.Collectors;

import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The day's review plan and its limits, the FSRS grading of answers, a stage word's revealed data and the spelling stage's end sheet. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReviewSchedulingTest {
    /**
     * NOW falls mid-morning in UTC, so its day key is TODAY; the expected due instants later in
     * the file keep this time of day and move only by whole days.
     */
    private static final Instant NOW = Instant.parse("2024-05-10T09:00:00Z");
    private static final String TODAY = "2024-05-10";

    /**
     * Holds the zone that was the default before the test, so closeDatabase can put it back and
     * later tests in the same JVM do not run under UTC.
     */
    private TimeZone savedZone;
    private AppDatabase_Impl database;
    private ReviewRepository repository;

    /** The caller's frame for the stores' calls; their blocks answer at once, so it is never resumed. */
    private static final class CallerFrame extends SuspendFrame {
        CallerFrame() {
            super(null);
        }
    }

    /**
     * One shared instance serves as the frame argument of every DAO insert in the seeding helpers
     * and in the revealed-data test.
     */
    private static final CallerFrame FRAME = new CallerFrame();

    @Before
    public void openDatabase() {
        // The review store reads the device zone for each day it computes.
        savedZone = TimeZone.getDefault();
        // Set before the database and repository exist, so every day they compute during the test
        // uses UTC.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        Context context = RuntimeEnvironment.getApplication();
        // The app's database callback is passed in the configuration's callback list, as the
        // generated database expects.
        ArrayList callbacks = new ArrayList();
        callbacks.add(AppDatabase.CALLBACK);
        // The database is a file named review.db under the application's database path, opened
        // with the TRUNCATE journal mode; the remaining lists are empty and the optional arguments
        // are null.
        DatabaseConfiguration configuration = new DatabaseConfiguration(context, context.getDatabasePath("review.db").getPath(),
                new MigrationContainer((byte) 2), callbacks, JournalMode.TRUNCATE, new LinkedHashSet(),
                new ArrayList(), new ArrayList(), new ArrayList(), null, null, null);
        // The fields a Room builder would fill in are set directly, and the open delegate is
        // created before the connection manager that uses it.
        database = new AppDatabase_Impl();
        // Lets the tests query on the test thread, which is also the main thread under
        // Robolectric.
        database.allowMainThreadQueries = true;
        database.connectionManager = new TransactionWrapper(configuration, database.createOpenDelegate(), null);
        database.invalidationTracker = database.createInvalidationTracker();
        // SupervisorJob keeps one failed child from cancelling its siblings, and the unconfined
        // dispatcher runs launched work in the calling thread until its first suspension.
        database.scope = new CoroutineScopeImpl(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getUnconfined()));
        // The second and third arguments are stubs: the first returns Unit for any continuation
        // and the second returns null for any series reference.
        repository = new ReviewRepository(database, continuation -> kotlin.Unit.INSTANCE, seriesRef -> null);
    }

    @After
    public void closeDatabase() {
        // The database is closed before the zone is restored, so no query of this test runs under
        // the restored zone.
        database.close();
        TimeZone.setDefault(savedZone);
    }

    /**
     * Lets a Java lambda stand in for a suspend call: it receives the continuation and returns the
     * call's result.
     */
    private interface Call {
        Object run(kotlin.coroutines.Continuation continuation);
    }

    /**
     * Blocks the test thread until the call completes and returns its value; runBlocking is why
     * InterruptedException is declared.
     */
    private static Object await(Call call) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.run(continuation));
    }

    /** Saves count words, each in its own sentence, added at addedAt; a state is saved for each when state is set. */
    private void saveWords(String prefix, int count, Instant addedAt, String state) throws InterruptedException {
        // A perSentence of 1 gives word i its own sentence, prefix + "C" + i.
        saveWords(prefix, count, addedAt, state, 1);
    }

    /** Saves count words as above, perSentence of them to a sentence. */
    private void saveWords(String prefix, int count, Instant addedAt, String state, int perSentence) throws InterruptedException {
        ArrayList sentences = new ArrayList();
        ArrayList words = new ArrayList();
        for (int i = 0; i < count; i++) {
            // Words share a sentence id by integer division. For example, with prefix "same",
            // count 5 and perSentence 5, i / 5 is 0 for all five words, so each of them points at
            // "sameC0".
            String sentence = prefix + "C" + i / perSentence;
            // Only the first word of each group adds the sentence row, so no sentence id is
            // inserted twice.
            if (i % perSentence == 0) {
                sentences.add(new WordContextEntity(sentence, "The word " + prefix + i + " in a sentence.", addedAt, null, null));
            }
            words.add(new LogEntry(prefix + i, prefix + i, 9, prefix.length() + 1, null, addedAt, null, sentence, null));
        }
        // Sentences are inserted before the words that name them as their sentence.
        database.wordRepository().insertWords(sentences, FRAME);
        database.wordCollectionRepository().insertWordCollections(words, FRAME);
        // Words saved with a null state get no state row; the plan test then checks that the new
        // words it plans have become NotReviewed.
        if (state != null) {
            for (Object word : words) {
                ReviewStateEntity row = new ReviewStateEntity(((LogEntry) word).id, state);
                await(continuation -> ReviewStoreQueriesKt.updateState(database.listSource(), row, continuation));
            }
        }
    }

    private List<String> planWords(SessionState session) throws InterruptedException {
        return (List<String>) await(continuation -> ReviewStoreQueriesKt.getPlanWordIds(database.listSource(), session.planId, continuation));
    }

    private ReviewStateEntity state(String wordId) throws InterruptedException {
        return (ReviewStateEntity) await(continuation -> ReviewStoreQueriesKt.findState(database.listSource(), wordId, continuation));
    }

    private ReviewDay day(String wordId) throws InterruptedException {
        // The key is built from the word id and TODAY, so this finds only the record for the
        // test's day.
        return (ReviewDay) await(continuation -> ReviewStoreQueriesKt.findReviewDay(database.listSource(), ReviewKeys.of("reviewDay", wordId, TODAY), continuation));
    }

    private static WordEntry entry(String wordId) {
        // The sentence id wordId + "C" is the one saveWords gives a word whose perSentence is 1.
        // The status is None and the word is not done; spelled below differs only in the done flag
        // and the recall result.
        return new WordEntry(wordId, TODAY, wordId + "C", "", Collections.singletonList(new Pair<>(0, 1)), wordId,
                WordStatus.None, null, false, null, false, false, false);
    }

    @Test
    public void todaysPlanTakesTwentyWordsKeepingFivePlacesForNewOnes() throws InterruptedException {
        // 25 due words are saved against 15 places for them; the other 5 of the 20 places are kept
        // for new words.
        saveWords("due", 25, NOW.minus(Duration.ofDays(5)), "ForgotDefinition");
        saveWords("new", 30, NOW.minus(Duration.ofDays(2)), null);
        // The two words added an hour before NOW are expected to be absent from the plan, since
        // the counts checked below leave no room for them.
        saveWords("today", 2, NOW.minus(Duration.ofHours(1)), null);

        SessionState session = (SessionState) await(continuation -> repository.resolveTodaySession(NOW, continuation));

        assertEquals(TODAY, session.day);
        List<String> planned = planWords(session);
        assertEquals(20, planned.size());
        assertEquals(15, planned.stream().filter(id -> id.startsWith("due")).count());
        assertEquals(5, planned.stream().filter(id -> id.startsWith("new")).count());
        // The new words on the plan are now NotReviewed; the due words keep their state.
        for (String id : planned) {
            assertEquals(id.startsWith("new") ? "NotReviewed" : "ForgotDefinition", state(id).getRecallKey());
        }

        // The day's plan is made once: asking again gives the same plan.
        SessionState again = (SessionState) await(continuation -> repository.resolveTodaySession(NOW.plusSeconds(60), continuation));
        // A request one minute later returns the stored plan rather than building a new one.
        assertEquals(session.planId, again.planId);
        assertEquals(planned, planWords(again));
    }

    /** Five due words in one sentence, three due words of the lemma "run" (an auto.lemma topic), then count due words of their own. */
    private void saveLimitedWords(int count) throws InterruptedException {
        Instant added = NOW.minus(Duration.ofDays(5));
        // All five "same" words point at the single sentence "sameC0".
        saveWords("same", 5, added, "ForgotDefinition", 5);
        saveWords("run", 3, added, "ForgotDefinition");
        saveWords("due", count, added, "ForgotDefinition");
        String run = HashUtil.lemmaId("en", "run");
        // The page's id is derived from the language and the lemma; the memberships below tie
        // run0, run1 and run2 to that page.
        database.bookDao().upsertPage(new PageEntity(run, "run", "auto.lemma", null, "en", "run", NOW, NOW));
        for (int i = 0; i < 3; i++) {
            TopicLemmaPartsKt.upsertMembership(database.bookDao(), new ItemEntity("M" + i, run, "run" + i, null, null, "auto", 0.0, null, NOW, NOW));
        }
    }

    @Test
    public void theDaysPlanTakesThreeWordsOfASentenceAndTwoOfALemmaBeforeFillingThePlacesLeft() throws InterruptedException {
        saveLimitedWords(14);

        // 19 words are within the limits, so the other words come after them, taking the one place left.
        SessionState session = (SessionState) await(continuation -> repository.resolveTodaySession(NOW, continuation));
        List<String> planned = planWords(session);
        // Counting the 14 words of their own gives 22 due words in all: 5 same, 3 run and 14 due.
        // The checks use >= because the assertions leave open which sentence or lemma word takes
        // the last place.
        assertEquals(20, planned.size());
        assertEquals(14, planned.stream().filter(id -> id.startsWith("due")).count());
        assertTrue(planned.stream().filter(id -> id.startsWith("same")).count() >= 3);
        assertTrue(planned.stream().filter(id -> id.startsWith("run")).count() >= 2);
    }

    @Test
    public void theCountOfWordsToOfferKeepsItsLimitsEvenShortOfItsCap() throws InterruptedException {
        saveLimitedWords(2);

        // Two of a sentence and one of a lemma, strictly: 5 of the 10 due words, with places for 10.
        Object count = await(continuation -> repository.countReviewWords(new SessionState(TODAY, null), 10, NOW, continuation));
        // The count is 2 words of their own, plus 2 "same" and 1 "run", giving 5; since 5 is below
        // the cap of 10, only the limits hold the count down.
        assertEquals(5, count);
    }

    @Test
    public void aNewWordGradedGoodIsDueInThreeDaysAndOnlyTheFirstAnswerOfTheDayCounts() throws InterruptedException {
        saveWords("w", 1, NOW.minus(Duration.ofDays(2)), null);
        WordEntry word = entry("w0");

        // A true result means this answer counted as the day's first for the word.
        assertTrue((Boolean) await(continuation -> repository.applyRatingResult(word, Rating.Good, NOW, continuation)));

        ReviewStateEntity state = state("w0");
        assertEquals("Pass", state.getLastResult());
        assertEquals(3, state.intervalDays);
        // The due instant is NOW plus the 3-day interval.
        assertEquals(Instant.parse("2024-05-13T09:00:00Z"), state.getDueAt());
        assertEquals(TODAY, state.getLastReviewDay());
        assertEquals(0, state.lapses);
        ReviewDay day = day("w0");
        assertEquals("Pass", day.result);
        assertEquals("Good", day.rating);

        // A second answer on the same day returns false and leaves the stored interval as it was.
        assertFalse((Boolean) await(continuation -> repository.applyRatingResult(word, Rating.Easy, NOW.plusSeconds(60), continuation)));
        assertEquals(3, state("w0").intervalDays);
    }

    @Test
    public void aNewWordGradedAgainIsDueTomorrowWithOneLapseEvenAfterAPassTheSameDay() throws InterruptedException {
        saveWords("w", 2, NOW.minus(Duration.ofDays(2)), null);

        // The call's own result is not used; the block yields Unit so that await has a value, and
        // only the stored state is checked.
        await(continuation -> {
            repository.applyReviewResult(entry("w0"), NOW, continuation);
            return kotlin.Unit.INSTANCE;
        });
        ReviewStateEntity failed = state("w0");
        assertEquals("Fail", failed.getLastResult());
        assertEquals(1, failed.intervalDays);
        assertEquals(1, failed.lapses);
        // The due instant is NOW plus the 1-day interval.
        assertEquals(Instant.parse("2024-05-11T09:00:00Z"), failed.getDueAt());
        assertEquals("Again", day("w0").rating);

        // A fail after a pass the same day replaces the pass's step instead of stacking on it.
        await(continuation -> repository.applyRatingResult(entry("w1"), Rating.Good, NOW, continuation));
        await(continuation -> {
            repository.applyReviewResult(entry("w1"), NOW.plusSeconds(60), continuation);
            return kotlin.Unit.INSTANCE;
        });
        ReviewStateEntity replaced = state("w1");
        assertEquals(1, replaced.intervalDays);
        assertEquals(1, replaced.lapses);
        // Failing w1 after its Good answer yields the same stability as failing the fresh word w0
        // directly, which shows that the pass left no trace.
        assertEquals(failed.stability, replaced.stability);
        assertEquals("Fail", day("w1").result);
    }

    @Test
    public void theSpellingEndSheetCountsTheStageWordsByTheirSpellingState() {
        // The last constructor argument is a lambda that returns the first PhoneticInfo constant
        // for any continuation.
        ReviewSessionViewModel model = new ReviewSessionViewModel(repository, database, null,
                continuation -> PhoneticInfo.values()[0], ReviewMode.Daily);
        List<WordEntry> entries = Arrays.asList(
                spelled("a", RecallResult.Mastered, true),
                spelled("b", RecallResult.Mastered, true),
                spelled("c", RecallResult.ForgotSpelling, true),
                spelled("d", RecallResult.NotReviewed, false),
                spelled("e", null, false));
        List<String> ids = Arrays.asList("a", "b", "c", "d", "e");
        // The state is set directly at the spelling stage with index 4, the last entry, so the
        // view model loads nothing from the store.
        model.getState().setValue(new ReviewUiState(false, ReviewMode.Daily, ReviewStage.Spell, entries,
                repository.countsOf(entries), ids, 4, Collections.emptyMap(), Collections.emptyList(), false, false, false,
                null, null, 0, 0, false));

        model.finishSession();

        // a and b are Mastered and c is ForgotSpelling; d and e are not done. The last flag is
        // true here, where words remain, and false in the stage test below, where every word is
        // done.
        assertEquals(new SpellEndState(2, 1, 2, true), model.getState().getValue().summary);
        // Ends the view model's work before closeDatabase closes the database beneath it.
        model.clear();
    }

    @Test
    public void theMeaningStageStoresEachTagAndEndsWithTheTaggedCounts() throws InterruptedException {
        saveWords("w", 3, NOW.minus(Duration.ofDays(2)), null);
        ReviewSessionViewModel model = new ReviewSessionViewModel(repository, database, null,
                continuation -> PhoneticInfo.values()[0], ReviewMode.Daily);
        // The view model's initial load runs only once the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, model.getState().getValue().entries.size());

        // With untagged words the overview's button opens the meaning stage.
        model.startNext();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ReviewStage.Meaning, model.getState().getValue().stage);
        // The MeaningTag moves on by itself; a tag with missed parts stays on the word.
        model.recordAnswer(WordStatus.Forgotten);
        shadowOf(Looper.getMainLooper()).idle();
        // Forgotten moved the stage from index 0 to index 1.
        assertEquals(1, model.getState().getValue().index);
        model.recordAnswer(new WordStatus.Missed(true, false));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, model.getState().getValue().index);
        // The third word is skipped without a tag, which gives the untagged count of 1 on the end
        // sheet.
        model.goToIndex(2);
        model.advance();
        shadowOf(Looper.getMainLooper()).idle();

        // The end sheet counts the tags as read back from the store: one of each, one untagged.
        assertEquals(new MeaningEndState(1, 1, 1), model.getState().getValue().prompt);
        model.clear();
    }

    @Test
    public void theSpellingStageGradesAPassGoodAndAMissAgain() throws InterruptedException {
        saveWords("w", 2, NOW.minus(Duration.ofDays(2)), null);
        ReviewSessionViewModel model = new ReviewSessionViewModel(repository, database, null,
                continuation -> PhoneticInfo.values()[0], ReviewMode.Daily);
        shadowOf(Looper.getMainLooper()).idle();
        model.startNext();
        for (int i = 0; i < 2; i++) {
            // goToIndex is called for each word because the Missed tag does not move the stage on
            // by itself.
            model.goToIndex(i);
            model.recordAnswer(new WordStatus.Missed(false, true));
            shadowOf(Looper.getMainLooper()).idle();
        }

        // Every word tagged: the overview's button opens the spelling stage.
        model.startNext();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ReviewStage.Spell, model.getState().getValue().stage);
        // The word ids are read from the stage, since its order need not follow the order in which
        // the words were saved.
        String passed = model.getState().getValue().currentWord().wordId;
        model.recordAnswer(WordStatus.Mastered);
        shadowOf(Looper.getMainLooper()).idle();
        model.advance();
        String missed = model.getState().getValue().currentWord().wordId;
        model.recordAnswer(WordStatus.ForgotSpelling);
        shadowOf(Looper.getMainLooper()).idle();
        model.advance();

        // Both words are done in the stage, so the sheet offers no going on.
        assertEquals(new SpellEndState(1, 1, 0, false), model.getState().getValue().summary);
        ReviewStateEntity pass = state(passed);
        assertEquals("Pass", pass.getLastResult());
        // Mastered in the spelling stage gives the same 3-day interval with no lapse as a direct
        // Good rating.
        assertEquals(3, pass.intervalDays);
        assertEquals(0, pass.lapses);
        ReviewStateEntity miss = state(missed);
        assertEquals("Fail", miss.getLastResult());
        // ForgotSpelling gives the same 1-day interval and one lapse as a direct fail.
        assertEquals(1, miss.intervalDays);
        assertEquals(1, miss.lapses);
        model.clear();
    }

    @Test
    public void aStageWordsRevealedDataHoldsItsDefinitionsNoteAndSource() {
        // A word saved with a note, in a sentence from a book, with two definitions.
        Instant added = NOW.minus(Duration.ofDays(2));
        // The source row is inserted with raw SQL before the sentence that names "S1" as its
        // source.
        database.connection().db.execSQL("INSERT INTO context_sources (id, name, icon, type) VALUES (?, ?, ?, ?)",
                new Object[]{"S1", "A book", new byte[]{1, 2}, "book"});
        database.wordRepository().insertWords(new ArrayList(Collections.singletonList(
                new WordContextEntity("w0C", "The word w0 in a sentence.", added, null, "S1"))), FRAME);
        database.wordCollectionRepository().insertWordCollections(new ArrayList(Collections.singletonList(
                new LogEntry("w0", "w0", 9, 2, "seen twice", added, null, "w0C", null))), FRAME);
        for (int i = 0; i < 2; i++) {
            // The order column is 1 - i, so D0 gets 1 and D1 gets 0; the expected list therefore
            // shows that the definitions come back in ascending order.
            database.connection().db.execSQL("INSERT INTO word_definitions (id, word, definition, wordCollectionId, `order`) VALUES (?, ?, ?, ?, ?)",
                    new Object[]{"D" + i, "w0", "meaning " + i, "w0", 1 - i});
        }
        ReviewSessionViewModel model = new ReviewSessionViewModel(repository, database, null,
                continuation -> PhoneticInfo.values()[0], ReviewMode.Daily);
        List<WordEntry> entries = Collections.singletonList(entry("w0"));
        model.getState().setValue(new ReviewUiState(false, ReviewMode.Daily, ReviewStage.Meaning, entries,
                repository.countsOf(entries), Collections.singletonList("w0"), 0, Collections.emptyMap(), Collections.emptyList(),
                false, false, false, null, null, 0, 0, false));

        // Fills the revealed map, keyed by word id, for the words around the current index; here
        // that is only w0.
        model.prefetchNeighbors();
        shadowOf(Looper.getMainLooper()).idle();

        // The word's data: its note, its context's source and its definitions in their order.
        ReviewWordExtras extras = (ReviewWordExtras) model.getState().getValue().revealed.get("w0");
        assertEquals("seen twice", extras.note);
        assertEquals("S1", extras.source.id);
        assertEquals(Arrays.asList("meaning 1", "meaning 0"), extras.definitions.stream().map(d -> ((DictionaryItem) d).definition).collect(Collectors.toList()));
        model.clear();
    }

    private static WordEntry spelled(String wordId, RecallResult recall, boolean done) {
        return new WordEntry(wordId, TODAY, wordId + "C", "", Collections.singletonList(new Pair<>(0, 1)), wordId,
                WordStatus.None, null, done, recall, false, false, false);
    }
}
