/*
 * Starts MainActivity with the sign-in-only extra and draws its whole decor view into an ARGB_8888
 * bitmap. The drawing goes through a Canvas subclass that records each string passed to its
 * text-drawing overrides. The bitmap is then saved as a PNG, and the test checks that the sign-in
 * title string is among the recorded texts. Each override hands its call on to Canvas, so the PNG
 * still shows the text while the list collects it.
 */
package app.ciji;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start: MainActivity, under WordCollectApp, shows the sign-in screen with its title.
 * The drawn screen is also written to target/screenshots/main-activity.png, which is what the
 * start command leaves to look at.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = WordCollectApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityStartTest {

    /** A canvas that keeps the text drawn on it, as well as drawing it. */
    private static final class TextRecordingCanvas extends Canvas {
        /**
         * Entries are added in drawing order, one per call. The assertion needs an entry equal to
         * the whole title, so a title drawn in several pieces would not match.
         */
        final List<String> texts = new ArrayList<>();

        TextRecordingCanvas(Bitmap bitmap) {
            super(bitmap);
        }

        @Override
        public void drawText(char[] text, int index, int count, float x, float y, Paint paint) {
            // Only count characters starting at index are kept. For example, index 2 and count 3
            // over "abcdef" record "cde".
            texts.add(new String(text, index, count));
            super.drawText(text, index, count, x, y, paint);
        }

        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            texts.add(text);
            super.drawText(text, x, y, paint);
        }

        @Override
        public void drawText(String text, int start, int end, float x, float y, Paint paint) {
            // The String and CharSequence overloads take an end index rather than a count, so
            // substring(start, end) keeps end - start characters.
            texts.add(text.substring(start, end));
            super.drawText(text, start, end, x, y, paint);
        }

        @Override
        public void drawText(CharSequence text, int start, int end, float x, float y, Paint paint) {
            texts.add(text.subSequence(start, end).toString());
            super.drawText(text, start, end, x, y, paint);
        }

        /**
         * Text runs are recorded as well, so text reaching the canvas by either path is captured.
         * Only the run itself is kept, not its context range.
         */
        @Override
        public void drawTextRun(char[] text, int index, int count, int contextIndex, int contextCount,
                float x, float y, boolean isRtl, Paint paint) {
            texts.add(new String(text, index, count));
            super.drawTextRun(text, index, count, contextIndex, contextCount, x, y, isRtl, paint);
        }

        @Override
        public void drawTextRun(CharSequence text, int start, int end, int contextStart, int contextEnd,
                float x, float y, boolean isRtl, Paint paint) {
            texts.add(text.subSequence(start, end).toString());
            super.drawTextRun(text, start, end, contextStart, contextEnd, x, y, isRtl, paint);
        }
    }

    @Test
    public void startShowsTheSignInScreenWithItsTitle() throws Exception {
        // The extra makes the activity open on the sign-in screen. The key is a plain string, so
        // it has to match the one MainActivity reads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("app.ciji.extra.SIGN_IN_ONLY", true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();

        View screen = activity.getWindow().getDecorView();
        // setup() has already laid the view out, so getWidth and getHeight give its measured size.
        // A size of zero would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        TextRecordingCanvas canvas = new TextRecordingCanvas(bitmap);
        screen.draw(canvas);

        File shots = new File("target/screenshots");
        // mkdirs returns false when the folder already exists, so its result is not checked. A
        // folder that cannot be made surfaces as an exception from FileOutputStream.
        shots.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(shots, "main-activity.png"))) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        String title = activity.getString(R.string.sync_sign_in);
        // The message lists every recorded text, so a failure shows what was drawn instead of the
        // title.
        assertTrue("drawn: " + canvas.texts, canvas.texts.contains(title));
    }
}
