package app.ciji;

import static app.ciji.ScreenDriver.settle;
import static app.ciji.ScreenDriver.tap;

import java.time.Duration;
import java.time.Instant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.ciji.data.db.AppDatabase;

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
        ReviewFlowTest.save(database, "apple", "I ate an apple today.", 9, added);
        ReviewFlowTest.save(database, "pear", "A pear fell down.", 2, added);

        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(home);
        tap(home, "home_review_button");
        ReviewFlowTest.waitFor(home, "2 words to consolidate");
        ReviewFlowTest.waitFor(home, "Start review");
        tap(home, "review_cta");
        ReviewFlowTest.waitFor(home, "1 / 2");
        tap(home, "review_known");
        ReviewFlowTest.waitFor(home, "2 / 2");

        // Back on the plan, one word is left to tag; going on opens the stage at that word.
        tap(home, "review_back");
        ReviewFlowTest.waitFor(home, "Continue · 1 word left");
        tap(home, "review_cta");
        ReviewFlowTest.waitFor(home, "2 / 2");
    }
}
