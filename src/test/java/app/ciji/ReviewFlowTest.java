package app.ciji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static app.ciji.ScreenDriver.drawnTexts;
import static app.ciji.ScreenDriver.pause;
import static app.ciji.ScreenDriver.settle;
import static app.ciji.ScreenDriver.tap;
import static app.ciji.ScreenDriver.type;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.ciji.data.db.AppDatabase;
import unnamed.LogEntry;
import unnamed.ReviewStateEntity;
import unnamed.ReviewStoreQueriesKt;
import unnamed.SuspendFrame;
import unnamed.WordContextEntity;

/**
 * Today's review from MainActivity's start, with two words saved two days ago: Home's review button,
 * the plan's start, the meaning stage's card (word and context) marked known, the spelling stage
 * (one word spelled right, one wrong), the end sheets' counts, the next review dates that Fsrs
 * gives the two answers in the database and the finished plan leading back to Home; and a missed
 * meaning, with the end-of-stage menu ending the stage early.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = WordCollectApp.class, qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReviewFlowTest {

    @Test
    public void dueWordsAreReviewedFromHomeAndScheduledByFsrs() throws Exception {
        AppDatabase database = ((WordCollectApp) RuntimeEnvironment.getApplication()).getComponents().getDatabase();
        Instant added = Instant.now().minus(Duration.ofDays(2));
        save(database, "apple", "I ate an apple today.", 9, added);
        save(database, "pear", "A pear fell down.", 2, added);

        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(home);
        tap(home, "home_review_button");
        tap(home, "review_cta");

        // The meaning stage: each card shows its word and context; Known moves on by itself.
        waitFor(home, "1 / 2");
        List<String> card = drawnTexts(home);
        assertTrue(card.toString(), card.contains("apple") && card.contains("I ate an apple today.")
                || card.contains("pear") && card.contains("A pear fell down."));
        tap(home, "review_known");
        waitFor(home, "2 / 2");
        tap(home, "review_known");
        waitFor(home, "Meaning review finished");
        assertEquals("2", countOf(home, "Known"));
        assertEquals("0", countOf(home, "Untagged"));

        // Every word is tagged: the sheet offers the spelling stage.
        tap(home, "review_end_action_1");
        Instant graded = Instant.now();
        for (int i = 1; i <= 2; i++) {
            waitFor(home, i + " / 2");
            boolean apple = drawnTexts(home).contains("I ate an ____ today.");
            // apple is spelled right, pear wrong.
            type(home, "review_answer_0", apple ? "apple" : "pair");
            tap(home, "review_check");
            waitFor(home, apple ? "Spelled right" : "Misspelled: pear");
            tap(home, "review_next");
        }
        waitFor(home, "Spelling review finished");
        assertEquals("1", countOf(home, "Spelled"));
        assertEquals("1", countOf(home, "Misspelled"));

        // Leaving the sheet, today's plan is done; Finished goes back to Home.
        tap(home, "review_end_action_0");
        waitFor(home, "All done: 2 words reviewed");
        tap(home, "review_cta");
        assertNotNull(ScreenDriver.await(home, "home_review_button"));

        // A pass is graded Good (3 days for a first review), a miss Again (1 day and one lapse).
        ReviewStateEntity pass = state(database, "apple");
        assertEquals("Pass", pass.getLastResult());
        assertEquals(3, pass.intervalDays);
        ZoneId zone = ZoneId.systemDefault();
        assertEquals(LocalDate.ofInstant(graded, zone).plusDays(3), LocalDate.ofInstant(pass.getDueAt(), zone));
        ReviewStateEntity miss = state(database, "pear");
        assertEquals("Fail", miss.getLastResult());
        assertEquals(1, miss.intervalDays);
        assertEquals(1, miss.lapses);
    }

    @Test
    public void aMissedMeaningStaysOnTheWordAndTheMenuEndsTheStageEarly() throws Exception {
        AppDatabase database = ((WordCollectApp) RuntimeEnvironment.getApplication()).getComponents().getDatabase();
        Instant added = Instant.now().minus(Duration.ofDays(2));
        save(database, "apple", "I ate an apple today.", 9, added);
        save(database, "pear", "A pear fell down.", 2, added);

        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(home);
        tap(home, "home_review_button");
        tap(home, "review_cta");
        waitFor(home, "1 / 2");
        // A missed part is a tag that stays on the word until Next.
        tap(home, "review_forgot_meaning");
        for (int i = 0; i < 10; i++) {
            pause(home);
        }
        assertTrue(drawnTexts(home).contains("1 / 2"));
        tap(home, "review_next");
        waitFor(home, "2 / 2");

        // End stage in the menu: the end sheet counts the missed word and the one left untagged.
        tap(home, "review_menu");
        tap(home, "review_end_stage");
        waitFor(home, "Meaning review finished");
        assertEquals("0", countOf(home, "Known"));
        assertEquals("1", countOf(home, "Forgot"));
        assertEquals("1", countOf(home, "Untagged"));
    }

    /** Waits (up to a minute; the answers are stored on other threads) until the screen draws text. */
    static void waitFor(MainActivity activity, String text) {
        long deadline = System.currentTimeMillis() + 60_000;
        while (!drawnTexts(activity).contains(text)) {
            assertTrue("never shown: " + text + " in " + drawnTexts(activity), System.currentTimeMillis() < deadline);
            pause(activity);
        }
    }

    /** The count the end sheet's card shows over label. */
    private static String countOf(MainActivity activity, String label) {
        List<String> texts = drawnTexts(activity);
        return texts.get(texts.indexOf(label) - 1);
    }

    /** Saves a word (its id is the word) marked in its own sentence, both added at added. */
    static void save(AppDatabase database, String word, String sentence, int start, Instant added)
            throws InterruptedException {
        ArrayList<Object> sentences = new ArrayList<>();
        sentences.add(new WordContextEntity(word + "C", sentence, added, null, null));
        ArrayList<Object> words = new ArrayList<>();
        words.add(new LogEntry(word, word, start, word.length(), null, added, null, word + "C", null));
        database.wordRepository().insertWords(sentences, new Frame());
        database.wordCollectionRepository().insertWordCollections(words, new Frame());
    }

    /** The caller's frame for the stores' calls; their blocks answer at once. */
    private static final class Frame extends SuspendFrame {
        Frame() {
            super(null);
        }
    }

    private static ReviewStateEntity state(AppDatabase database, String wordId) throws InterruptedException {
        return (ReviewStateEntity) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> ReviewStoreQueriesKt.findState(database.listSource(), wordId, continuation));
    }
}
