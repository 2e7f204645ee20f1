/*
 * Checks that a tap on a recognised word's box in the vision photo overlay adds that word's index
 * to the screen's selection. The test composes the overlay with toggle and remove callbacks that
 * share one selection state and a haptics helper over the window's decor view. It maps the second
 * word's normalised box to view pixels through PhotoViewport, then sends a down and an up at that
 * box's centre. Before reading the selection, it advances the main looper.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import java.time.Duration;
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
import org.robolectric.shadows.ShadowLooper;

/**
 * The vision photo stage (VisionPhotoOverlayAdapter inside a BoxWithConstraints, as VisionPhotoStage composes it): a tap
 * on a recognised word's box picks that word through the overlay's pointer handler
 * (NearestPointSelector) and the screen's own toggle (BlockSelectionChange), once the double-tap timeout has passed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VisionPhotoTapTest {
    /** An activity of the program's kind; the test sets its content. */
    public static final class PlainActivity extends HostActivity {
    }

    /**
     * Sends one touch down and up at the same point and the same time, so the pointer does not
     * move between them.
     */
    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
            view.dispatchTouchEvent(event);
            // The event is recycled only after dispatch has returned.
            event.recycle();
        }
    }

    @Test
    public void tapOnAWordBoxPicksThatWord() {
        PlainActivity activity = Robolectric.buildActivity(PlainActivity.class).setup().get();
        final Bitmap photo = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        final SegmentBounds secondBox = new SegmentBounds(0.5F, 0.6F, 0.9F, 0.8F);
        final List<Segment> blocks = Arrays.asList(
                new Segment("text", "hello", new SegmentBounds(0.1F, 0.1F, 0.4F, 0.3F), 0.9F),
                new Segment("text", "world", secondBox, 0.9F));
        final StateHolder selection = StateFactory.mutableStateOf(new LinkedHashSet<Integer>());
        final StateHolder stage = StateFactory.mutableStateOf(PhotoStageState.INITIAL);
        final PhotoStageController controller = new PhotoStageController();
        final BackupOptions photoAlpha = new BackupOptions(1.0F);
        final ReadOnlyState shown = StateFactory.mutableStateOf(1.0F);
        final ReadOnlyState hidden = StateFactory.mutableStateOf(false);
        final ViewHaptics haptics = new ViewHaptics(activity.getWindow().getDecorView());
        ActivityKt.setContent(activity, new ComposableContent() {
            @Override
            public Object invoke(Object composer, Object changed) {
                Composer c = ((Composer) composer).startRestartGroup(1000);
                // Both callbacks wrap the same haptics and selection state and differ only in
                // their last argument; the test checks only the selection they leave behind.
                BlockSelectionChange toggle = new BlockSelectionChange(haptics, selection, (byte) 0);
                BlockSelectionChange remove = new BlockSelectionChange(haptics, selection, (byte) 1);
                // The selection is read inside the composable, so each composition hands the
                // overlay the set as it stands then.
                VisionPhotoOverlayAdapter overlay = new VisionPhotoOverlayAdapter(new BitmapHolder(photo), null, true, blocks, (Set) selection.getValue(), toggle, remove,
                        null, null, false, true, stage, controller, ws.j(0xFF6750A4L), false, photoAlpha, shown, false,
                        ScanState.Sweep, shown, hidden);
                ou.a(SizeModifiers.FILL_MAX_SIZE, null, vs.W(1, overlay, c), c, 3072);
                // A restart scope of its own, so that the box composes its content once it is measured.
                ScopeUpdate scope = c.endRestartGroup();
                if (scope != null) {
                    scope.block = this;
                }
                return Unit.INSTANCE;
            }
        });
        // Lets composition and layout finish so the host view has its size before the viewport is
        // built from it.
        ShadowLooper.idleMainLooper();
        View host = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        PhotoViewport viewport = new PhotoViewport(host.getWidth(), host.getHeight(), 200, 100, host.getHeight());
        BoundsRect box = viewport.visibleBounds(secondBox, ZoomTransform.identity);

        tap(host, (box.left + box.right) / 2, (box.top + box.bottom) / 2);
        // The pick lands only after the double-tap timeout, so the looper is moved 50 ms beyond
        // it; without this step the selection would still be empty.
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(ViewConfiguration.getDoubleTapTimeout() + 50));

        // Index 1 is the second block, "world", whose box was tapped; the first block's index must
        // not be in the set.
        assertEquals(Collections.singleton(1), selection.getValue());
    }
}
