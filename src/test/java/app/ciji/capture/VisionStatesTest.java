package app.ciji.capture;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static app.ciji.ScreenDriver.await;
import static app.ciji.ScreenDriver.drawnTexts;
import static app.ciji.ScreenDriver.find;
import static app.ciji.ScreenDriver.settle;
import static app.ciji.ScreenDriver.tap;
import static app.ciji.ScreenDriver.signIn;

import android.content.Intent;
import android.net.Uri;

import app.ciji.R;
import app.ciji.WordCollectApp;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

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

/**
 * What the vision screen shows when a shared photo's words are not recognised: the sign-in prompt
 * with no one signed in or once the server refuses the session (401), the no-text message for a
 * photo without words, and the slow-down card
 * (whose Retry recognises again) when the server refuses too many photos in a minute, and the
 * daily-limit card (no Retry) once the day's photos are used up.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = WordCollectApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VisionStatesTest {
    private ReplacementServer server;
    private WordCollectApp app;

    @Before
    public void startServer() throws Exception {
        server = ReplacementServer.start(0);
        server.setListenSupported(false);
        app = (WordCollectApp) RuntimeEnvironment.getApplication();
        app.components().getReviewStore().setDeveloperServerUrl(server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void withNoOneSignedInThePhotoAsksForSignIn() throws Exception {
        ShareCaptureActivity activity = share(photo("quiet harbor"));

        assertNotNull(await(activity, "vision_status_card"));
        assertTrue(String.join("", drawnTexts(activity)).contains(app.getString(R.string.vision_sign_in_prompt)));
    }

    @Test
    public void aSessionTheServerRefusesEndsInTheSignInPrompt() throws Exception {
        signIn(server);
        // On the server's clock the access token has run out, and the refresh tokens are gone (as
        // after a sign-out elsewhere): the recognition call is refused (401), and so is the renewal.
        server.advanceClock(2 * 3_600_000L);
        server.forgetRefreshTokens();
        ShareCaptureActivity activity = share(photo("quiet harbor"));

        assertNotNull(await(activity, "vision_sign_in"));
        assertTrue(String.join("", drawnTexts(activity)).contains(app.getString(R.string.vision_sign_in_prompt)));
        boolean asked = false;
        for (ReplacementServer.Seen seen : server.requests()) {
            asked |= seen.target.startsWith("/v1/vision/recognize");
        }
        assertTrue("the photo was never sent", asked);
    }

    @Test
    public void aPhotoWithoutWordsSaysNoTextWasFound() throws Exception {
        signIn(server);
        ShareCaptureActivity activity = share(photo(""));

        assertNotNull(await(activity, "vision_status_card"));
        assertTrue(String.join("", drawnTexts(activity)).contains(app.getString(R.string.vision_empty)));
        assertNull(find(activity, "vision_retry"));
    }

    @Test
    public void tooManyPhotosInAMinuteOffersRetryWhichRecognisesAgain() throws Exception {
        signIn(server);
        File photo = photo("quiet harbor");
        assertNotNull(await(share(photo), "vision_box_0"));
        server.setVisionLimits(1, 500);

        ShareCaptureActivity activity = share(photo);
        assertNotNull(await(activity, "vision_retry"));
        assertTrue(String.join("", drawnTexts(activity)).contains(app.getString(R.string.vision_error_slow_down)));
        server.setVisionLimits(20, 500);
        tap(activity, "vision_retry");

        assertNotNull(await(activity, "vision_box_0"));
    }

    @Test
    public void thePhotosOfTheDayUsedUpShowTheDailyLimitWithoutRetry() throws Exception {
        // The server waits until its midnight; keep that wait over the ten minutes the card needs.
        long untilMidnight = 86_400_000L - Math.floorMod(System.currentTimeMillis(), 86_400_000L);
        if (untilMidnight < 900_000L) {
            server.advanceClock(untilMidnight);
        }
        server.setVisionLimits(20, 0);
        signIn(server);
        ShareCaptureActivity activity = share(photo("quiet harbor"));

        assertNotNull(await(activity, "vision_status_card"));
        assertTrue(String.join("", drawnTexts(activity)).contains(app.getString(R.string.vision_error_daily_limit)));
        assertNull(find(activity, "vision_retry"));
    }

    private File photo(String words) throws Exception {
        BufferedImage image = new BufferedImage(900, 220, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 900, 220);
        if (!words.isEmpty()) {
            g.setColor(Color.BLACK);
            g.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 72));
            g.drawString(words, 40, 140);
        }
        g.dispose();
        File photo = new File(app.getFilesDir(), "photo.jpg");
        ImageIO.write(image, "jpg", photo);
        return photo;
    }

    private static ShareCaptureActivity share(File photo) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("image/jpeg").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(photo));
        ShareCaptureActivity activity = Robolectric.buildActivity(ShareCaptureActivity.class, intent).setup().get();
        settle(activity);
        return activity;
    }
}
