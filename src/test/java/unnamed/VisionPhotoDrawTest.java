/*
 * Renders the vision photo overlay in a Robolectric activity with native graphics, draws the view
 * into a bitmap and checks pixel colours and the bounds of the tagged word node. showPhoto
 * composes the overlay once over fixed states and idles the main looper so composition, layout and
 * drawing settle. It then returns the ComposeView. Both tests rebuild the overlay's geometry with
 * a PhotoViewport of the view's size and the 200x100 photo. Through visibleBounds they map each
 * normalised word box to view pixels to sample or compare.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The vision photo stage draws the photo with its recognised words marked (VisionPhotoOverlayAdapter's photo drawer,
 * DayHighlightDrawer): the photo is dimmed outside the word boxes, a word box shows the photo as it
 * is, and the picked word's box is tinted with the highlight colour. Each word also gets a node of
 * its own over its box, grown by 3 dp and cut to the view (BoundsMeasurePolicy).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VisionPhotoDrawTest {
    /** An activity of the program's kind; the test sets its content. */
    public static final class PlainActivity extends HostActivity {
    }

    /**
     * An opaque fill with red 0x40 and blue 0xE0, which the pixel checks compare against channel
     * by channel.
     */
    private static final int PHOTO = 0xFF40A0E0;

    private ComposeView showPhoto(Bitmap photo, List<Segment> blocks, Set<Integer> picked) {
        // A built and set-up activity has a window, so setContent has a view hierarchy to attach
        // the ComposeView to.
        PlainActivity activity = Robolectric.buildActivity(PlainActivity.class).setup().get();
        final StateHolder stage = StateFactory.mutableStateOf(PhotoStageState.INITIAL);
        final BackupOptions photoAlpha = new BackupOptions(1.0F);
        final ReadOnlyState shown = StateFactory.mutableStateOf(1.0F);
        final ReadOnlyState hidden = StateFactory.mutableStateOf(false);
        ActivityKt.setContent(activity, new ComposableContent() {
            @Override
            public Object invoke(Object composer, Object changed) {
                Composer c = ((Composer) composer).startRestartGroup(1000);
                // The highlight colour passed here is opaque red, which is why the picked box's
                // centre is expected to gain red and lose blue against PHOTO.
                VisionPhotoOverlayAdapter overlay = new VisionPhotoOverlayAdapter(new BitmapHolder(photo), null, true, blocks, picked, null, null, null, null, false, true, stage,
                        new PhotoStageController(), ws.j(0xFFFF0000L), false, photoAlpha, shown, false, ScanState.Sweep, shown, hidden);
                ou.a(SizeModifiers.FILL_MAX_SIZE, null, vs.W(1, overlay, c), c, 3072);
                // A restart scope of its own, so that the box composes its content once it is measured.
                ScopeUpdate scope = c.endRestartGroup();
                if (scope != null) {
                    scope.block = this;
                }
                return Unit.INSTANCE;
            }
        });
        // Runs the queued composition, layout and draw work, so the view has its final width and
        // height before they are read.
        ShadowLooper.idleMainLooper();
        // setContent places the ComposeView as the first child of the content frame.
        return (ComposeView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void photoIsDimmedOutsideTheWordsAndThePickedWordIsTinted() {
        final Bitmap photo = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        photo.eraseColor(PHOTO);
        final SegmentBounds plainBox = new SegmentBounds(0.1F, 0.1F, 0.4F, 0.3F);
        final SegmentBounds pickedBox = new SegmentBounds(0.5F, 0.6F, 0.9F, 0.8F);
        View host = showPhoto(photo, Arrays.asList(
                new Segment("text", "hello", plainBox, 0.9F), new Segment("text", "world", pickedBox, 0.9F)),
                new LinkedHashSet<>(Collections.singleton(1)));
        Bitmap shot = Bitmap.createBitmap(host.getWidth(), host.getHeight(), Bitmap.Config.ARGB_8888);
        // Drawing the view into a bitmap of its own size gives a pixel-for-pixel copy to sample.
        host.draw(new Canvas(shot));
        PhotoViewport viewport = new PhotoViewport(host.getWidth(), host.getHeight(), 200, 100, host.getHeight());

        int plain = centreOf(shot, viewport.visibleBounds(plainBox, ZoomTransform.identity));
        int tinted = centreOf(shot, viewport.visibleBounds(pickedBox, ZoomTransform.identity));
        // This sample area, x 0.02–0.04 and y 0.9–0.95, lies outside both word boxes (0.1–0.4 by
        // 0.1–0.3 and 0.5–0.9 by 0.6–0.8), so it shows the dimmed photo.
        int dimmed = centreOf(shot, viewport.visibleBounds(new SegmentBounds(0.02F, 0.9F, 0.04F, 0.95F), ZoomTransform.identity));

        // An unpicked word box must show the photo unchanged, so its centre equals PHOTO exactly;
        // the hex string is the failure message.
        assertEquals(Integer.toHexString(plain), PHOTO, plain);
        // With PHOTO's red 64 and blue 224, a dimmed pixel must have blue below 184 and red below
        // 64.
        assertTrue(Integer.toHexString(dimmed), Color.blue(dimmed) < Color.blue(PHOTO) - 40 && Color.red(dimmed) < Color.red(PHOTO));
        // The tinted pixel must have red above 104 and blue below 224.
        assertTrue(Integer.toHexString(tinted), Color.red(tinted) > Color.red(PHOTO) + 40 && Color.blue(tinted) < Color.blue(PHOTO));
        assertNotEquals(dimmed, tinted);
    }

    @Test
    public void eachWordGetsANodeOverItsBoxGrownBy3dp() {
        final SegmentBounds box = new SegmentBounds(0.2F, 0.3F, 0.6F, 0.5F);
        // A blank photo and an empty pick set, since only the node bounds are checked.
        ComposeView host = showPhoto(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888),
                Collections.singletonList(new Segment("text", "word", box, 0.9F)), new LinkedHashSet<Integer>());
        BoundsRect drawn = new PhotoViewport(host.getWidth(), host.getHeight(), 200, 100, host.getHeight())
                .visibleBounds(box, ZoomTransform.identity);
        // The 3 dp margin in pixels; at density 2, for example, it is 6 px on each side.
        float margin = 3.0F * host.getResources().getDisplayMetrics().density;

        android.graphics.Rect node = host.boundsOfTag("vision_box_0");
        // Left and top are compared exactly after rounding; right and bottom pass within one
        // pixel.
        assertEquals(Math.round(drawn.left - margin), node.left);
        assertEquals(Math.round(drawn.top - margin), node.top);
        assertEquals(Math.round(drawn.right + margin), node.right, 1);
        assertEquals(Math.round(drawn.bottom + margin), node.bottom, 1);
    }

    private static int centreOf(Bitmap shot, BoundsRect box) {
        // Samples the pixel at the rounded centre of a view-space box.
        return shot.getPixel(Math.round((box.left + box.right) / 2), Math.round((box.top + box.bottom) / 2));
    }
}
