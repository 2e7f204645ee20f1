package app.ciji.capture;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static app.ciji.ScreenDriver.settle;
import static app.ciji.ScreenDriver.tap;
import static app.ciji.ScreenDriver.signIn;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import app.ciji.WordCollectApp;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubs.ReplacementServer;
import unnamed.AddWordViewModel;
import unnamed.SearchState;

/**
 * Photographing text and picking words from it: a photo shared into the app is read by the add-word
 * screen, the vision screen recognises its words through the signed-in session (the replacement
 * server reads the photo with tesseract), and the word picked on the photo becomes the add-word
 * screen's text.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = WordCollectApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SharedPhotoTest {

    @Test
    public void theWordPickedOnASharedPhotoBecomesTheAddWordText() throws Exception {
        ReplacementServer server = ReplacementServer.start(0);
        server.setListenSupported(false);
        try {
            WordCollectApp app = (WordCollectApp) RuntimeEnvironment.getApplication();
            signIn(server);
            BufferedImage image = new BufferedImage(900, 220, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = image.createGraphics();
            g.setColor(Color.WHITE);
            g.fillRect(0, 0, 900, 220);
            g.setColor(Color.BLACK);
            g.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 72));
            g.drawString("quiet harbor", 40, 140);
            g.dispose();
            File photo = new File(app.getFilesDir(), "photo.jpg");
            ImageIO.write(image, "jpg", photo);

            Intent intent = new Intent(Intent.ACTION_SEND).setType("image/jpeg").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(photo));
            ShareCaptureActivity activity = Robolectric.buildActivity(ShareCaptureActivity.class, intent).setup().get();
            settle(activity);

            // The recognised words stand as boxes on the photo: pick the first, then take it.
            tap(activity, "vision_box_0");
            // A tap on the photo counts once the double-tap timeout has passed.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
            settle(activity);
            tap(activity, "vision_done");

            AddWordViewModel model = (AddWordViewModel) activity.store().get(AddWordViewModel.KEY.storeKey());
            assertEquals("quiet", ((SearchState) model.stateFlow.getValue()).query.trim().toLowerCase());
        } finally {
            server.stop();
        }
    }
}
