package app.ciji.capture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static app.ciji.ScreenDriver.await;
import static app.ciji.ScreenDriver.host;
import static app.ciji.ScreenDriver.settle;
import static app.ciji.ScreenDriver.tap;
import static app.ciji.ScreenDriver.signIn;

import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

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
import unnamed.ComposeView;
import unnamed.SearchState;

/**
 * Picking several words on a shared photo (recognised by the replacement server's tesseract): the
 * seam chip between two picked words decides how the add-word text joins them, and a long press
 * dragged across the words picks every word it crosses.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = WordCollectApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoPickingTest {

    @Test
    public void switchingTheSeamBetweenTwoPickedWordsChangesTheAddWordText() throws Exception {
        ReplacementServer server = ReplacementServer.start(0);
        try {
            // Two words on two lines.
            ShareCaptureActivity activity = share(server, "quiet", "harbor");
            // Pick both words (a tap counts once the double-tap timeout has passed).
            for (String box : new String[] {"vision_box_0", "vision_box_1"}) {
                tap(activity, box);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
                settle(activity);
            }
            // Words on two lines meet at a new line, with the seam's chip at the end of the first
            // line of the picked text; a tap on the chip makes the seam a blank line.
            Rect preview = await(activity, "vision_selected_preview");
            Rect chip = await(activity, "vision_seam_0");
            assertNotNull("no seam chip", chip);
            assertTrue("the chip lies outside the picked text", preview.contains(chip));
            tap(activity, "vision_seam_0");
            tap(activity, "vision_done");

            assertEquals("quiet\n\nharbor", addWordText(activity));
        } finally {
            server.stop();
        }
    }

    @Test
    public void draggingFromOneWordToAnotherPicksEveryWordBetween() throws Exception {
        ReplacementServer server = ReplacementServer.start(0);
        try {
            ShareCaptureActivity activity = share(server, "quiet green harbor");
            Rect from = await(activity, "vision_box_0");
            Rect to = await(activity, "vision_box_2");
            assertNotNull("words not recognised", to);
            // Held past the long-press timeout, the press drags over the words and picks them.
            ComposeView host = host(activity);
            long down = SystemClock.uptimeMillis();
            touch(host, down, MotionEvent.ACTION_DOWN, from.exactCenterX(), from.exactCenterY());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
            settle(activity);
            for (int step = 1; step <= 10; step++) {
                touch(host, down, MotionEvent.ACTION_MOVE, from.exactCenterX() + (to.exactCenterX() - from.exactCenterX()) * step / 10,
                        from.exactCenterY() + (to.exactCenterY() - from.exactCenterY()) * step / 10);
                settle(activity);
            }
            touch(host, down, MotionEvent.ACTION_UP, to.exactCenterX(), to.exactCenterY());
            settle(activity);
            tap(activity, "vision_done");

            assertEquals("quiet green harbor", addWordText(activity));
        } finally {
            server.stop();
        }
    }

    /** Signs in on server and shares a JPEG of the lines (72 pt, one under the other) to the add-word screen. */
    private static ShareCaptureActivity share(ReplacementServer server, String... lines) throws Exception {
        server.setListenSupported(false);
        WordCollectApp app = (WordCollectApp) RuntimeEnvironment.getApplication();
        signIn(server);
        BufferedImage image = new BufferedImage(1100, 60 + 150 * lines.length, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.setColor(Color.BLACK);
        g.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 72));
        for (int i = 0; i < lines.length; i++) {
            g.drawString(lines[i], 40, 130 + 150 * i);
        }
        g.dispose();
        File photo = new File(app.getFilesDir(), "photo.jpg");
        ImageIO.write(image, "jpg", photo);

        Intent intent = new Intent(Intent.ACTION_SEND).setType("image/jpeg").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(photo));
        ShareCaptureActivity activity = Robolectric.buildActivity(ShareCaptureActivity.class, intent).setup().get();
        settle(activity);
        return activity;
    }

    /** A finger's event at (x, y) of the press that went down at downTime, handed to the host as the window would. */
    private static void touch(ComposeView host, long downTime, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
        host.dispatchTouchEvent(event);
        event.recycle();
    }

    /** The add-word screen's text (what Done handed it). */
    private static String addWordText(ShareCaptureActivity activity) {
        AddWordViewModel model = (AddWordViewModel) activity.store().get(AddWordViewModel.KEY.storeKey());
        return ((SearchState) model.stateFlow.getValue()).query.trim().toLowerCase();
    }
}
