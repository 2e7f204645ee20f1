package app.ciji.capture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static app.ciji.ScreenDriver.await;
import static app.ciji.ScreenDriver.host;
import static app.ciji.ScreenDriver.settle;
import static app.ciji.ScreenDriver.tap;
import static app.ciji.ScreenDriver.signIn;

import android.app.Activity;

import android.content.Intent;
import android.net.Uri;

import app.ciji.R;
import app.ciji.WordCollectApp;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import stubs.ReplacementServer;

/**
 * Photos from the start: a shared file that is no image is not read, the add-word screen says so
 * and, having nothing left to show, closes; a photo taken with the camera from the add-word screen
 * is read from the file the camera wrote and its words are recognised and boxed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = WordCollectApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoErrorsAndCameraTest {

    @Test
    public void aSharedFileThatIsNoImageShowsTheReadFailureAndCloses() throws Exception {
        WordCollectApp app = (WordCollectApp) RuntimeEnvironment.getApplication();
        File file = new File(app.getFilesDir(), "broken.jpg");
        Files.write(file.toPath(), "not a jpeg".getBytes(StandardCharsets.US_ASCII));

        Intent intent = new Intent(Intent.ACTION_SEND).setType("image/jpeg").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
        ShareCaptureActivity activity = Robolectric.buildActivity(ShareCaptureActivity.class, intent).setup().get();
        // The image is read off the main thread: wait for it in real time.
        long end = System.currentTimeMillis() + 30_000;
        while (ShadowToast.getTextOfLatestToast() == null && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            settle(activity);
        }

        assertEquals(app.getString(R.string.vision_image_read_failed), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aPhotoTakenWithTheCameraHasItsWordsBoxed() throws Exception {
        ReplacementServer server = ReplacementServer.start(0);
        server.setListenSupported(false);
        try {
            WordCollectApp app = (WordCollectApp) RuntimeEnvironment.getApplication();
            signIn(server);
            // FileProvider keeps each authority's roots in a static map; an earlier test's share left
            // there the cache folder of its own Robolectric data folder, which this test does not have.
            java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((java.util.Map<?, ?>) roots.get(null)).clear();

            // Home's add button opens the add-word screen with no extras.
            ShareCaptureActivity activity = Robolectric.buildActivity(ShareCaptureActivity.class).setup().get();
            settle(activity);
            // The camera button stands beside the results once something is typed.
            tap(activity, "add_input");
            host(activity).onCreateInputConnection(new android.view.inputmethod.EditorInfo()).commitText("x", 1);
            settle(activity);
            tap(activity, "add_next_camera");
            ShadowActivity shadow = shadowOf(activity);
            ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
            assertNotNull(started);

            // The camera writes its shot into the file the screen made for it, then answers OK.
            File[] shots = new File(app.getCacheDir(), "camera").listFiles();
            assertEquals(1, shots.length);
            BufferedImage image = new BufferedImage(900, 220, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = image.createGraphics();
            g.setColor(Color.WHITE);
            g.fillRect(0, 0, 900, 220);
            g.setColor(Color.BLACK);
            g.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 72));
            g.drawString("quiet harbor", 40, 140);
            g.dispose();
            ImageIO.write(image, "jpg", shots[0]);
            shadow.receiveResult(started.intent, Activity.RESULT_OK, new Intent());
            settle(activity);

            assertNotNull(await(activity, "vision_box_0"));
        } finally {
            server.stop();
        }
    }
}
