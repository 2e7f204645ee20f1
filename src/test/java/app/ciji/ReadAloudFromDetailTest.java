package app.ciji;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static app.ciji.ScreenDriver.drawnTexts;
import static app.ciji.ScreenDriver.pause;
import static app.ciji.ScreenDriver.tap;

import android.speech.tts.TextToSpeech;

import java.util.Locale;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowTextToSpeech;

/**
 * Reading a word's sentence aloud from MainActivity's start: a saved sentence's word opened from
 * Home's feed, the sentence header's read-aloud button hands the sentence to the detail's sentence
 * reader; with no account there is no server speech, so the phone's voice reads it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = WordCollectApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReadAloudFromDetailTest {

    @Test
    public void readAloudReadsTheSentenceWithThePhonesVoiceWhenNoOneIsSignedIn() {
        ShadowTextToSpeech.addLanguageAvailability(Locale.US);
        WordDetailFromHomeTest.saveWord();
        MainActivity activity = WordDetailFromHomeTest.openDetail();
        waitFor(activity, () -> drawnTexts(activity).contains("letter"));
        // The word player's voice; the sentence reader makes its own when it first needs one.
        TextToSpeech wordVoice = ShadowTextToSpeech.getLastTextToSpeechInstance();

        tap(activity, "detail_read_aloud");

        waitFor(activity, () -> ShadowTextToSpeech.getLastTextToSpeechInstance() != wordVoice);
        TextToSpeech voice = ShadowTextToSpeech.getLastTextToSpeechInstance();
        shadowOf(voice).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        waitFor(activity, () -> "She read the letter twice.".equals(shadowOf(voice).getLastSpokenText()));
    }

    /** Lets the app's threads and the looper's clock run until done holds (at most 30 s). */
    private static void waitFor(MainActivity activity, BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + 30_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            pause(activity);
        }
        assertTrue(done.getAsBoolean());
    }
}
