package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import stubs.ReplacementServer;

/**
 * Looking up a marked word on the add-word screen: marking a word of the typed sentence
 * starts its look-up, and the card's state for the word goes from loading to the definitions that
 * the replacement server's phrase dictionary answers; a look-up that cannot reach the server fails.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AddWordLookupTest {
    private ReplacementServer server;

    @Before
    public void setUp() throws IOException {
        server = ReplacementServer.start(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Types "She ran home", goes on to marking, taps "ran" and answers the card's state once the look-up has answered. */
    private static Object lookUpRan(String baseUrl) throws InterruptedException {
        // The definition language in effect: the first one, which the phrase dictionary serves.
        return lookUpRan(baseUrl, PhoneticInfo.values()[0]);
    }

    private static Object lookUpRan(String baseUrl, PhoneticInfo definitionLanguage) throws InterruptedException {
        ImageLoader client = new ImageLoader(() -> baseUrl);
        ValueConsumer language = continuation -> definitionLanguage;
        AddWordViewModel model = new AddWordViewModel(new SavedHandle(), null, client, null, null, null, null, null,
                language, null, null, null, null);
        model.setQuery("She ran home");
        model.submitQuery();
        // The tap on "ran" in the marking card.
        Application app = RuntimeEnvironment.getApplication();
        new PhraseMarkHandler(model, new ViewHaptics(new View(app)), app, "taken", (byte) 0).accept(new TextRange(4, 3));

        long deadline = System.currentTimeMillis() + 30_000;
        while (((Map) model.previewUrls.getValue()).get("ran") == LookupLoading.INSTANCE) {
            if (System.currentTimeMillis() > deadline) {
                fail("the look-up did not answer");
            }
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        return ((Map) model.previewUrls.getValue()).get("ran");
    }

    @Test
    public void markedWordIsLookedUpOnTheServer() throws Exception {
        Object state = lookUpRan(server.baseUrl());

        assertTrue("state: " + state, state instanceof LookupLoaded);
        JSONObject first = serverAnswer("ran");
        Definition shown = (Definition) ((LookupLoaded) state).entries.get(0);
        assertEquals(first.getString("definition"), shown.meaning);
        assertEquals(first.getString("phonetic"), shown.phonetic);
    }

    @Test
    public void englishDefinitionsExplainTheInflectedForm() throws Exception {
        Object state = lookUpRan(server.baseUrl(), PhoneticInfo.EN);

        assertTrue("state: " + state, state instanceof LookupLoaded);
        String meaning = ((Definition) ((LookupLoaded) state).entries.get(0)).meaning;
        assertTrue(meaning, meaning.startsWith("past tense of run\n"));
    }

    @Test
    public void lookUpThatCannotReachTheServerFails() throws Exception {
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }

        // The card then offers to try again.
        assertEquals(LookupFailed.INSTANCE, lookUpRan("http://127.0.0.1:" + closedPort));
    }

    /** The first entry the server's phrase dictionary gives for the word, asked directly. */
    private JSONObject serverAnswer(String word) throws IOException, org.json.JSONException {
        try (InputStream in = new URL(server.baseUrl() + "/phrase?phrase=" + word).openStream()) {
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            return new JSONObject(body).getJSONArray("data").getJSONObject(0);
        }
    }
}
