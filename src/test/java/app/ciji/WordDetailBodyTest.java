package app.ciji;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static app.ciji.ScreenDriver.await;
import static app.ciji.ScreenDriver.drawnTexts;
import static app.ciji.ScreenDriver.pause;
import static app.ciji.ScreenDriver.tap;

import java.io.InputStream;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubs.ReplacementServer;
import unnamed.ContextStoreDaoKt;
import unnamed.PremiumBilling;
import unnamed.SuspendFrame;
import unnamed.WordCollection;
import unnamed.WordCollectionRepository;

/**
 * The word detail's body from MainActivity's start: a saved word with a note, opened from Home,
 * shows its sentence, its note and the definition that the dictionary look-up fetched from the server (the
 * replacement server on localhost, through the developer server URL setting); a look-up that failed is
 * tried again from the dictionary card; a paid, signed-in person gets the server's explanation of a
 * word that the dictionary does not know.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = WordCollectApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WordDetailBodyTest {
    private static final String NOTE = "Mum's letter";
    private ReplacementServer server;

    @Before
    public void setUp() throws Exception {
        server = ReplacementServer.start(0);
        ((WordCollectApp) RuntimeEnvironment.getApplication()).components().getReviewStore().setDeveloperServerUrl(server.baseUrl());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theDetailShowsTheNoteAndTheDefinitionFromTheServer() throws Exception {
        saveWithNote(WordDetailFromHomeTest.SENTENCE, 13, 6);
        String definition = serverDefinition();

        MainActivity activity = WordDetailFromHomeTest.openDetail();

        List<String> texts = drawnTexts(activity);
        for (int i = 0; i < 200 && !(shown(texts, definition) && texts.contains(NOTE)); i++) {
            pause(activity);
            texts = drawnTexts(activity);
        }
        assertTrue("drawn: " + texts, texts.contains(NOTE));
        assertTrue("drawn: " + texts, texts.contains(WordDetailFromHomeTest.SENTENCE));
        assertTrue("drawn: " + texts + ", defined: " + definition, shown(texts, definition));
    }

    @Test
    public void aPaidSignedInPersonGetsTheServersExplanationOnTheDetail() throws Exception {
        PremiumBilling.paid = true;
        try {
            ScreenDriver.signIn(server);
            // A word that the dictionary does not know, so its look-up keeps no definition of its own.
            String sentence = "A zorbling letter came twice.";
            saveWithNote(sentence, 2, 8);
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            float[] at = TopicsFromDetailTest.drawnAt(activity, sentence);
            TopicsFromDetailTest.longPress(activity, at[0], at[1]);
            TopicsFromDetailTest.tapText(activity, activity.getString(R.string.qa_preview_open));

            // The server explains the word's glosses (here its note) in their sentence; the detail shows the explanation kept.
            String sql = "SELECT definition FROM word_definitions WHERE definition LIKE 'letter (%): %'";
            for (int i = 0; i < 500 && TopicsFromDetailTest.rows(sql).isEmpty(); i++) {
                pause(activity);
            }
            assertTrue(server.requests().toString(), server.requests().stream().anyMatch(seen -> seen.toString().equals("POST /v1/explain")));
            String explanation = TopicsFromDetailTest.rows(sql).get(0);
            List<String> texts = drawnTexts(activity);
            for (int i = 0; i < 200 && !shown(texts, explanation); i++) {
                pause(activity);
                texts = drawnTexts(activity);
            }
            assertTrue("drawn: " + texts + ", explained: " + explanation, shown(texts, explanation));
        } finally {
            PremiumBilling.paid = false;
        }
    }

    @Test
    public void aFailedLookUpIsTriedAgainFromTheDictionaryCard() throws Exception {
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        ((WordCollectApp) RuntimeEnvironment.getApplication()).components().getReviewStore().setDeveloperServerUrl("http://127.0.0.1:" + closedPort);
        WordDetailFromHomeTest.saveWord();
        MainActivity activity = WordDetailFromHomeTest.openDetail();

        // The look-up cannot reach a server: the card offers to try again, and with the server set (the
        // app's own URL setting) it shows the definition.
        assertNotNull(await(activity, "detail_lookup_retry"));
        ((WordCollectApp) RuntimeEnvironment.getApplication()).components().getReviewStore().setDeveloperServerUrl(server.baseUrl());
        tap(activity, "detail_lookup_retry");
        String definition = serverDefinition();
        List<String> texts = drawnTexts(activity);
        for (int i = 0; i < 200 && !shown(texts, definition); i++) {
            pause(activity);
            texts = drawnTexts(activity);
        }
        assertTrue("drawn: " + texts + ", defined: " + definition, shown(texts, definition));
    }

    /** The word of sentence at start (length long) saved, with NOTE as its note. */
    private static void saveWithNote(String sentence, int start, int length) throws Exception {
        TopicsFromDetailTest.saveSentence(sentence, start, length, null);
        WordCollectionRepository store = ((WordCollectApp) RuntimeEnvironment.getApplication()).components().getDatabase().wordCollectionRepository();
        WordCollection word = (WordCollection) store.findWordCollectionByWord(sentence.substring(start, start + length), new Frame());
        ContextStoreDaoKt.insertCollection(store, new WordCollection(word.id, word.word, word.highlightStart, word.highlightLength, NOTE,
                word.addDate, word.updateDate, word.wordContextId, null));
    }

    /** The first definition the server's phrase dictionary gives for "letter", asked directly. */
    private String serverDefinition() throws Exception {
        try (InputStream in = new URL(server.baseUrl() + "/phrase?phrase=letter").openStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONArray("data").getJSONObject(0)
                    .getString("definition");
        }
    }

    /** Whether a drawn line of some words opens with a part of the server's definition. */
    private static boolean shown(List<String> texts, String definition) {
        for (String text : texts) {
            if (text.split(" ").length >= 4 && definition.contains(text.substring(0, Math.min(30, text.length())))) {
                return true;
            }
        }
        return false;
    }

    /** The caller's frame for the store's call; its block answers at once. */
    private static final class Frame extends SuspendFrame {
        Frame() {
            super(null);
        }
    }
}
