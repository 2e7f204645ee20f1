package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * An activity's composable content, set with ActivityKt.setContent as every activity of the
 * program sets it: the host view lands in the content frame and shows the content, the window
 * names the activity as its view model store owner, and a second setContent replaces the content
 * in the same host.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SetContentTest {
    /** An activity of the program's kind that shows one line of text. */
    public static final class TextActivity extends HostActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            ActivityKt.setContent(this, line("first"));
        }
    }

    private static ComposableContent line(final String text) {
        return new ComposableContent() {
            @Override
            public Object invoke(Object composer, Object changed) {
                KitNodes.text(text, null, TextStyle2.Default, 1, (Composer) composer);
                return Unit.INSTANCE;
            }
        };
    }

    /** A canvas that keeps the strings drawn on it. */
    private static final class TextRecorder extends Canvas {
        final List<String> texts = new ArrayList<>();

        TextRecorder() {
            super(Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888));
        }

        @Override
        public void drawText(String text, int start, int end, float x, float y, Paint paint) {
            this.texts.add(text.substring(start, end));
        }
    }

    private static String drawnTexts(View view) {
        TextRecorder canvas = new TextRecorder();
        view.draw(canvas);
        return canvas.texts.toString();
    }

    @Test
    public void contentShowsInTheContentFrameAndIsReplacedInPlace() {
        TextActivity activity = Robolectric.buildActivity(TextActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        ViewGroup frame = activity.findViewById(android.R.id.content);
        View host = frame.getChildAt(0);
        assertTrue(host instanceof ComposeHostView);
        assertSame(activity, PcmUtil.findViewModelStoreOwner(host));
        assertEquals("[first]", drawnTexts(host));

        ActivityKt.setContent(activity, line("second"));
        ShadowLooper.idleMainLooper();

        assertEquals(1, frame.getChildCount());
        assertSame(host, frame.getChildAt(0));
        assertEquals("[second]", drawnTexts(host));
    }
}
