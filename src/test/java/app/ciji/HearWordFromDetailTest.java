package app.ciji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static app.ciji.ScreenDriver.drawnTexts;
import static app.ciji.ScreenDriver.pause;
import static app.ciji.ScreenDriver.tap;

import android.speech.tts.TextToSpeech;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.util.DataSource;

import stubs.ReplacementServer;
import unnamed.AppComponents;
import unnamed.PlayerStop;
import unnamed.PointerType;
import unnamed.PronunciationStore;
import unnamed.SpeechPlayer;

/**
 * Hearing a word from MainActivity's start: a saved sentence's word opened from Home's feed, its
 * detail's speak button fetches the word's pronunciation from the server (the replacement server on
 * localhost, through the developer server URL setting), keeps it in the pronunciation cache and plays
 * it; a second tap plays the kept file; with no server the phone's voice says the word.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = WordCollectApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HearWordFromDetailTest {
    private ReplacementServer server;
    private final List<DataSource> played = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = ReplacementServer.start(0);
        ((WordCollectApp) RuntimeEnvironment.getApplication()).components().getReviewStore().setDeveloperServerUrl(server.baseUrl());
        ShadowTextToSpeech.addLanguageAvailability(java.util.Locale.US);
        // Each file a MediaPlayer is given plays for 400 ms.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(400, 0);
        });
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void speakFetchesCachesAndPlaysTheWordThenPlaysItFromTheCache() {
        WordDetailFromHomeTest.saveWord();
        MainActivity activity = WordDetailFromHomeTest.openDetail();
        // The button speaks the word once the screen has it (the title shows it).
        waitFor(activity, () -> drawnTexts(activity).contains("letter"));
        File cached = ((PronunciationStore) components().speechService.getValue()).cacheFileFor("letter");

        tap(activity, "detail_speak_button");

        waitFor(activity, () -> player() != null && player().mediaPlayer != null && player().mediaPlayer.isPlaying());
        assertEquals(1, wordRequests());
        assertTrue(cached.getPath(), cached.isFile() && cached.length() > 0);
        assertEquals(new File(RuntimeEnvironment.getApplication().getCacheDir(), "pronunciation"), cached.getParentFile());
        assertEquals(Collections.singletonList(DataSource.toDataSource(cached.getPath())), played);
        waitFor(activity, () -> player().mediaPlayer == null);

        tap(activity, "detail_speak_button");

        waitFor(activity, () -> player().mediaPlayer != null && player().mediaPlayer.isPlaying());
        assertEquals(2, played.size());
        assertEquals(DataSource.toDataSource(cached.getPath()), played.get(1));
        assertEquals(1, wordRequests());
    }

    @Test
    public void withNoServerThePhonesVoiceSaysTheWord() {
        WordDetailFromHomeTest.saveWord();
        MainActivity activity = WordDetailFromHomeTest.openDetail();
        waitFor(activity, () -> drawnTexts(activity).contains("letter"));
        // The phone's voice engine reports that it is ready (the screen's player made it).
        TextToSpeech voice = ShadowTextToSpeech.getLastTextToSpeechInstance();
        shadowOf(voice).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        server.stop();

        tap(activity, "detail_speak_button");

        waitFor(activity, () -> "letter".equals(shadowOf(voice).getLastSpokenText()));
        assertFalse(((PronunciationStore) components().speechService.getValue()).cacheFileFor("letter").exists());
        assertTrue(played.isEmpty());
    }

    // ---- helpers

    private static AppComponents components() {
        return ((WordCollectApp) RuntimeEnvironment.getApplication()).components();
    }

    /** The word player of the screen: the one whose stop is the current one once it speaks. */
    private static SpeechPlayer player() {
        return PointerType.instance instanceof PlayerStop ? (SpeechPlayer) ((PlayerStop) PointerType.instance).player : null;
    }

    private int wordRequests() {
        int count = 0;
        for (ReplacementServer.Seen seen : server.requests()) {
            if (seen.target.contains("/tts?text=letter")) {
                count++;
            }
        }
        return count;
    }

    /** Lets the app's threads and the looper's clock run until done holds (at most 30 s). */
    private void waitFor(MainActivity activity, BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + 30_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            pause(activity);
        }
        assertTrue("played " + played + ", server saw " + server.requests(), done.getAsBoolean());
    }
}
