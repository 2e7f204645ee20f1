package app.ciji;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import unnamed.HashUtil;

/**
 * A word's lemma topic from MainActivity's start: "letter" and "letters" saved in two sentences are
 * linked to one automatic topic "letter" (made once, under the hashed lemma id), and Home's Topic
 * grouping shows it, as an automatic topic holding two words.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = WordCollectApp.class, qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LemmaTopicOnHomeTest {

    @Test
    public void twoFormsOfAWordShareTheirLemmaTopicOnHome() {
        TopicsFromDetailTest.saveSentence(null);
        TopicsFromDetailTest.saveSentence("He wrote two letters.", 13, 7, null);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        TopicsFromDetailTest.awaitRows(activity, "SELECT id, title FROM topics WHERE kind = 'auto.lemma'",
                List.of(HashUtil.lemmaId("en", "letter") + "|letter"));
        TopicsFromDetailTest.awaitRows(activity, "SELECT count(*) FROM topic_memberships WHERE origin = 'auto'", List.of("2"));
        TopicsFromDetailTest.drawnAt(activity, "He wrote two letters.");
        assertFalse(ScreenDriver.drawnTexts(activity).stream().anyMatch(text -> text.startsWith("letter")));
        TopicsFromDetailTest.assertHomeGroup(activity, R.string.group_by_topic, "letter");
        assertTrue(ScreenDriver.drawnTexts(activity).contains("He wrote two letters."));
    }
}
