package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The scan band over a photo being read, as the photo overlay shows it (ScanOverlay.render, Sweep):
 * the photo bounds are dimmed, nothing is drawn outside them, and the band moves down the bounds
 * as the frames pass.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanOverlayTest {
    /** The photo bounds: the top 150 pixels of the overlay. */
    private static final float BOUNDS_BOTTOM = 150.0F;

    private static Action constant(final Object value) {
        return new Action() {
            @Override
            public Object invoke() {
                return value;
            }
        };
    }

    /** An activity of the program's kind that shows the sweeping scan band. */
    public static final class ScanActivity extends HostActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            ActivityKt.setContent(this, new ComposableContent() {
                @Override
                public Object invoke(Object composer, Object changed) {
                    ScanOverlay.render(ScanState.Sweep, constant(new BoundsRect(0.0F, 0.0F, 200.0F, BOUNDS_BOTTOM)), constant(1.0F),
                            constant(1.0F), SizeModifiers.size(IdentityModifier.INSTANCE, 200.0F), (Composer) composer, 0);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    private static Bitmap draw(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The row inside the bounds where the band's accent (more blue than green) is strongest. */
    private static int bandRow(Bitmap bitmap) {
        int best = -1;
        int strongest = 0;
        for (int y = 0; y < (int) BOUNDS_BOTTOM; y++) {
            int pixel = bitmap.getPixel(100, y);
            int tint = (pixel & 0xff) - (pixel >> 8 & 0xff);
            if (tint > strongest) {
                strongest = tint;
                best = y;
            }
        }
        return best;
    }

    private static void passFrames(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void bandSweepsDownThePhotoBounds() {
        ScanActivity activity = Robolectric.buildActivity(ScanActivity.class).setup().get();
        passFrames(16);
        View host = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);

        passFrames(500);
        Bitmap early = draw(host);
        passFrames(400);
        Bitmap later = draw(host);

        int earlyRow = bandRow(early);
        int laterRow = bandRow(later);
        assertTrue("band at " + earlyRow + ", then " + laterRow, earlyRow >= 0 && laterRow > earlyRow);
        // Outside the bounds nothing is drawn; inside, away from the band, the photo is dimmed.
        assertEquals(0, early.getPixel(100, 180) >>> 24);
        assertTrue((early.getPixel(100, 149) >>> 24) > 0);
    }
}
