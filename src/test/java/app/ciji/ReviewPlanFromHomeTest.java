package app.ciji;

import static org.junit.Assert.assertTrue;
import static app.ciji.ScreenDriver.drawnTexts;
import static app.ciji.ScreenDriver.pause;
import static app.ciji.ScreenDriver.settle;
import static app.ciji.ScreenDriver.tap;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.ciji.data.db.AppDatabase;
import unnamed.LogEntry;
import unnamed.SuspendFrame;
import unnamed.WordContextEntity;

/**
 * Today's plan from MainActivity's start when the meaning stage is left half-way: the plan counts
 * the day's words, its button then offers to go on with the words left, and going on resumes at the
 * word where the stage was left.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = WordCollectApp.class, qualifiers = "w411dp-h891dp")
public class ReviewPlanFromHomeTest {

    @Test
    public void aStageLeftHalfWayIsContinuedFromThePlan() throws Exception {
        AppDatabase database = ((WordCollectApp) RuntimeEnvironment.getApplication()).getComponents().getDatabase();
        Instant added = Instant.now().minus(Duration.ofDays(2));
        save(database, "apple", "I ate an apple today.", 9, added);
        save(database, "pear", "A pear fell down.", 2, added);

        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(home);
        tap(home, "home_review_button");
        waitFor(home, "2 words to consolidate");
        waitFor(home, "Start review");
        tap(home, "review_cta");
        waitFor(home, "1 / 2");
        tap(home, "review_known");
        waitFor(home, "2 / 2");

        // Back on the plan, one word is left to tag; going on opens the stage at that word.
        tap(home, "review_back");
        waitFor(home, "Continue · 1 word left");
        tap(home, "review_cta");
        waitFor(home, "2 / 2");
    }

    /** Waits (up to a minute; the answers are stored on other threads) until the screen draws text. */
    private static void waitFor(MainActivity activity, String text) {
        long deadline = System.currentTimeMillis() + 60_000;
        while (!drawnTexts(activity).contains(text)) {
            assertTrue("never shown: " + text + " in " + drawnTexts(activity), System.currentTimeMillis() < deadline);
            pause(activity);
        }
    }

    /** Saves a word (its id is the word) marked in its own sentence, both added at added. */
    private static void save(AppDatabase database, String word, String sentence, int start, Instant added) {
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
}
