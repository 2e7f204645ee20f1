/*
 * Each test runs against a ReplacementServer that setUp starts and points the app's developer
 * server URL at, and that tearDown stops. Each test also uses WordDetailFromHomeTest to save a
 * word and open its detail. The first test opens the editor from a dictionary entry's card and
 * checks that an empty save shows an error. It then saves typed text and waits for the category 1
 * row and for that text to be drawn. The second test repoints the URL at a closed port, adds a
 * definition from the heading's button, clears it and confirms the delete.
 */
package app.ciji;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static app.ciji.ScreenDriver.await;
import static app.ciji.ScreenDriver.drawnTexts;
import static app.ciji.ScreenDriver.pause;
import static app.ciji.ScreenDriver.tap;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import java.net.ServerSocket;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubs.ReplacementServer;

/**
 * One's own definition from MainActivity's start: a dictionary entry's "Add my own definition" opens the
 * definition editor, which refuses an empty definition and saves a typed one as the person's own
 * (category 1), shown on the detail; an own definition edited to nothing is deleted once confirmed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = WordCollectApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OwnDefinitionFromDetailTest {
    /**
     * The same text is typed, read back from the database and looked for among the drawn texts.
     */
    private static final String OWN = "a message written on paper";
    private ReplacementServer server;

    @Before
    public void setUp() throws Exception {
        // Port 0 makes the server take any free port.
        server = ReplacementServer.start(0);
        ((WordCollectApp) RuntimeEnvironment.getApplication()).components().getReviewStore().setDeveloperServerUrl(server.baseUrl());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void anOwnDefinitionIsSavedAndShown() {
        WordDetailFromHomeTest.saveWord();
        MainActivity activity = WordDetailFromHomeTest.openDetail();

        // The looked-up entry's menu offers one's own definition.
        tap(activity, "detail_definition_card");
        tap(activity, "detail_definition_add");
        assertNotNull(await(activity, "definition_editor_sheet"));
        tap(activity, "definition_editor_save");
        // Nothing has been typed yet, so saving shows the editor's error.
        assertNotNull(await(activity, "definition_editor_error"));

        ScreenDriver.type(activity, "definition_editor_text", OWN);
        tap(activity, "definition_editor_save");
        TopicsFromDetailTest.awaitRows(activity, "SELECT word, definition FROM word_definitions WHERE category = 1",
                List.of("letter|" + OWN));
        List<String> texts = drawnTexts(activity);
        // The row can be written before the detail redraws. The drawn texts are therefore re-read
        // up to 100 times, pausing between reads, before the assertion.
        for (int i = 0; i < 100 && !texts.contains(OWN); i++) {
            pause(activity);
            texts = drawnTexts(activity);
        }
        assertTrue("drawn: " + texts, texts.contains(OWN));
    }

    @Test
    public void clearingAnOwnDefinitionAsksThenDeletesIt() throws Exception {
        // No dictionary answers, so the only entry is the one added with the heading's button.
        int closedPort;
        // Opening and closing a socket on port 0 yields a port that nothing listens on once the
        // socket closes, so requests to it fail.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        ((WordCollectApp) RuntimeEnvironment.getApplication()).components().getReviewStore().setDeveloperServerUrl("http://127.0.0.1:" + closedPort);
        WordDetailFromHomeTest.saveWord();
        MainActivity activity = WordDetailFromHomeTest.openDetail();
        tap(activity, "detail_add_definition_button");
        ScreenDriver.type(activity, "definition_editor_text", OWN);
        tap(activity, "definition_editor_save");
        TopicsFromDetailTest.awaitRows(activity, "SELECT count(*) FROM word_definitions WHERE category = 1", List.of("1"));

        tap(activity, "detail_definition_card");
        tap(activity, "detail_definition_edit");
        tap(activity, "definition_editor_text");
        InputConnection input = ScreenDriver.host(activity).onCreateInputConnection(new EditorInfo());
        // Removes up to 100 characters on each side of the cursor, which empties the definition
        // text.
        input.deleteSurroundingText(100, 100);
        pause(activity);
        tap(activity, "definition_editor_save");
        // Saving an emptied own definition asks first, and OK deletes the definition.
        tap(activity, "definition_delete_ok");
        // The count covers the whole table, not only category 1, so no definition row of any kind
        // remains.
        TopicsFromDetailTest.awaitRows(activity, "SELECT count(*) FROM word_definitions", List.of("0"));
    }
}
