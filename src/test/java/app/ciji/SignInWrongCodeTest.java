/*
 * Both tests start a replacement server, switch its listen support off, point the app at its base
 * URL and stop it in finally. The first walks the sign-in form by hand with a code picked to
 * differ from the one the server issued, then checks the error tag, the failure string, that the
 * account store loads nothing and that the code field is still there. The second acts as another
 * install over plain HTTP through post and record: it asks for a code, signs in, pushes a context
 * and a word that points at it, and only then builds the activity. It then signs in through the
 * form, taps sync now and polls the database until the word is found.
 */
package app.ciji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static app.ciji.ScreenDriver.await;
import static app.ciji.ScreenDriver.drawnTexts;
import static app.ciji.ScreenDriver.pause;
import static app.ciji.ScreenDriver.tap;
import static app.ciji.ScreenDriver.type;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.UUID;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import stubs.ReplacementServer;
import unnamed.LogEntry;
import unnamed.SuspendFrame;
import unnamed.SyncManager2;

/**
 * Signing in from MainActivity's start against the replacement server: a code other than the one
 * the server sent is refused, no session is stored and the form says the sign-in failed; a word that
 * another install of the same account synced comes into this one when it signs in and syncs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = WordCollectApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignInWrongCodeTest {

    @Test
    public void aWrongCodeIsRefusedAndStoresNoSession() throws Exception {
        ReplacementServer server = ReplacementServer.start(0);
        server.setListenSupported(false);
        try {
            ((WordCollectApp) RuntimeEnvironment.getApplication()).components().getReviewStore().setDeveloperServerUrl(server.baseUrl());
            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            pause(home);
            tap(home, "home_more_button");
            tap(home, "home_menu_settings");
            tap(home, "settings_row_sign_in");
            type(home, "sign_in_email_field", "a@b.c");
            tap(home, "sign_in_send_code_button");
            await(home, "sign_in_code_field");
            // The wrong code is one of two fixed candidates and never equals the code the server
            // issued: when the issued code is the first candidate, the second is used.
            String wrong = "000000".equals(server.lastCodeFor("a@b.c")) ? "111111" : "000000";
            type(home, "sign_in_code_field", wrong);
            tap(home, "sign_in_button");

            assertNotNull("no sign-in error shown", await(home, "sign_in_error"));
            // The expected text is taken from the app's own string resource, so the check follows
            // that resource's wording.
            String failed = home.getString(R.string.settings_sync_failed);
            assertTrue(drawnTexts(home).toString(), drawnTexts(home).contains(failed));
            SyncManager2 sync = ((WordCollectApp) RuntimeEnvironment.getApplication()).getComponents().getStatsStore();
            // After the refusal, the sync session's account store loads no account.
            assertNull(sync.accountStore.load());
            // The code field is still shown, so a refused code leaves the form on its code step.
            assertNotNull("the code form was left", await(home, "sign_in_code_field"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void aWordSyncedByAnotherInstallArrivesAfterSignInAndSyncNow() throws Exception {
        ReplacementServer server = ReplacementServer.start(0);
        server.setListenSupported(false);
        try {
            // The other install: signed in to a@b.c, it pushed a word with its sentence.
            post(server, "/v1/auth/code", null, new JSONObject().put("email", "a@b.c"));
            // The answer's tokens.token is the bearer token the push below needs.
            String token = new JSONObject(post(server, "/v1/auth/sign-in", null,
                    new JSONObject().put("email", "a@b.c").put("code", server.lastCodeFor("a@b.c"))))
                    .getJSONObject("tokens").getString("token");
            String contextId = UUID.randomUUID().toString();
            // The word record points at the context through wordContextId; start 0 and length 7
            // cover "Letters" in "Letters from home", characters 0 to 6.
            JSONArray records = new JSONArray()
                    .put(record("wordContexts", contextId, new JSONObject().put("context", "Letters from home")))
                    .put(record("wordCollections", UUID.randomUUID().toString(), new JSONObject()
                            .put("word", "Letters").put("highlightStart", 0).put("highlightLength", 7)
                            .put("wordContextId", contextId)));
            // The push happens before this install exists, so the word is already on the server
            // when it signs in and syncs.
            post(server, "/v1/sync/push", token, new JSONObject().put("records", records));

            ((WordCollectApp) RuntimeEnvironment.getApplication()).components().getReviewStore().setDeveloperServerUrl(server.baseUrl());
            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            pause(home);
            ScreenDriver.signInFromHome(home, server);
            tap(home, "settings_row_sync_now");
            Object word = null;
            // Polls for up to 30 s of real time, one pause per round, until the repository finds
            // the word.
            for (long end = System.currentTimeMillis() + 30_000; word == null && System.currentTimeMillis() < end; ) {
                pause(home);
                word = ((WordCollectApp) RuntimeEnvironment.getApplication()).getComponents().getDatabase()
                        .wordCollectionRepository().findWordCollectionByWord("Letters", new Frame());
            }
            assertNotNull("the other install's word is not here", word);
            // The found row keeps the pushed word exactly, capital letter included.
            assertEquals("Letters", ((LogEntry) word).word);
        } finally {
            server.stop();
        }
    }

    /** A pushed record as the sync API takes it. */
    private static JSONObject record(String collection, String id, JSONObject data) throws Exception {
        // Every record is sent as not deleted, with its own fields under data.
        return new JSONObject().put("collection", collection).put("id", id).put("deleted", false).put("data", data);
    }

    /** Posts body to the replacement server as another install would, and gives back the answer. */
    private static String post(ReplacementServer server, String path, String token, JSONObject body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        // Calls made before sign-in pass no token and send no Authorization header.
        if (token != null) {
            connection.setRequestProperty("Authorization", "Bearer " + token);
        }
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        // Any status of 300 or more fails the test, and the message names the path and the status.
        assertTrue(path + " answered " + connection.getResponseCode(), connection.getResponseCode() < 300);
        // The "\\A" delimiter makes next() return the whole body as one token; an empty body has
        // no token, so "" is returned.
        try (Scanner in = new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A")) {
            return in.hasNext() ? in.next() : "";
        }
    }

    /** The caller's frame for the store's call; its block answers at once. */
    private static final class Frame extends SuspendFrame {
        Frame() {
            super(null);
        }
    }
}
