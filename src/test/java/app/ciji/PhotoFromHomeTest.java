package app.ciji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static app.ciji.ScreenDriver.settle;
import static app.ciji.ScreenDriver.host;
import static app.ciji.ScreenDriver.tap;
import static app.ciji.ScreenDriver.signIn;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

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
 * Picking a photo from Home: Home's add button opens the add-word sheet, and once text is typed its
 * photo button starts the picker; the picked photo is read, its words are recognised through the
 * signed-in session (the replacement server reads it with tesseract), and the word picked on it
 * becomes the add-word text.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = WordCollectApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoFromHomeTest {

    @Test
    public void theWordPickedOnAPhotoFromTheAddSheetBecomesTheAddWordText() throws Exception {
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

            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            settle(home);
            tap(home, "home_add_button");
            Intent started = shadowOf(home).getNextStartedActivity();
            android.app.Activity activity = Robolectric.buildActivity(
                    Class.forName(started.getComponent().getClassName()).asSubclass(android.app.Activity.class), started).setup().get();
            settle(activity);
            tap(activity, "add_input");
            host(activity).onCreateInputConnection(new android.view.inputmethod.EditorInfo()).commitText("x", 1);
            settle(activity);
            tap(activity, "add_next_photo");
            org.robolectric.shadows.ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
            assertNotNull("no picker started", picker);
            shadowOf(activity).receiveResult(picker.intent, android.app.Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
            settle(activity);

            // The recognised words stand as boxes on the photo: pick the first, then take it.
            tap(activity, "vision_box_0");
            // A tap on the photo counts once the double-tap timeout has passed.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
            settle(activity);
            tap(activity, "vision_done");

            AddWordViewModel model = (AddWordViewModel) ((unnamed.HostActivity) activity).store().get(AddWordViewModel.KEY.storeKey());
            assertEquals("quiet", ((SearchState) model.stateFlow.getValue()).query.trim().toLowerCase());
        } finally {
            server.stop();
        }
    }
}
