/*
 * Composes an alert dialog over a full-size clickable box inside a ComposeView, then checks what
 * gets drawn and where taps land. TextRecorder replaces the canvas so the drawn strings can be
 * read back. counter builds actions that count their calls in one-element arrays, and button
 * builds the confirm button's content. The test draws first, then taps the tagged button's centre,
 * then a point near the top-left corner, and checks the three counts after each tap.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The backup screen's large-backup question as the settings screen composes it: an alert dialog
 * over a tappable screen, its text the first-commit backup message, its buttons text buttons. The
 * dialog is drawn above the screen; its button takes a tap there, and a tap beside the dialog
 * dismisses it, while the screen under it gets neither.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AlertDialogTest {
    /** A canvas that keeps the strings drawn on it, in drawing order. */
    private static final class TextRecorder extends Canvas {
        final List<String> texts = new ArrayList<>();

        /**
         * The bitmap only gives the canvas a surface. Neither override calls super, so no text
         * reaches its pixels and every string is recorded wherever it is placed.
         */
        TextRecorder() {
            super(Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888));
        }

        @Override
        public void drawText(String text, int start, int end, float x, float y, Paint paint) {
            // Only the start..end slice is kept, so a call that draws part of a longer buffer
            // records just that part.
            this.texts.add(text.substring(start, end));
        }

        /**
         * Text can reach the canvas through this call instead of drawText, so both calls feed the
         * same list.
         */
        @Override
        public void drawTextRun(CharSequence text, int start, int end, int contextStart, int contextEnd, float x, float y, boolean isRtl,
                Paint paint) {
            this.texts.add(text.subSequence(start, end).toString());
        }
    }

    private static void tap(View view, float x, float y) {
        // Sends a down and an up at the same point with the same timestamp. It then idles the main
        // looper so that click or dismiss work posted during dispatch has run before the caller
        // asserts.
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
        ShadowLooper.idleMainLooper();
    }

    /**
     * An anonymous class can only capture final locals, so each count lives in a one-element array
     * that the test reads after every tap.
     */
    private static Action counter(final int[] count) {
        return new Action() {
            @Override
            public Object invoke() {
                count[0]++;
                return Unit.INSTANCE;
            }
        };
    }

    /** A text button with a test tag whose label is a string resource. */
    private static kotlin.jvm.functions.Function2<Object, Object, Object> button(final Action onClick, final String tag, final int label) {
        // A composable content function that renders a text button with the given action, enabled,
        // with its modifier tagged so that boundsOfTag can find it. The label content comes from
        // BackupExportComposable and the resource id.
        return (composer, changed) -> {
            Buttons.textButton(onClick, TestTagElement.testTag(IdentityModifier.INSTANCE, tag), true, null, null, null,
                    (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, inner, flags) ->
                            new BackupExportComposable(label, (byte) 0).invoke(inner, 0),
                    (Composer) composer, 0, 0);
            return Unit.INSTANCE;
        };
    }

    @Test
    public void dialogTakesTapsBeforeTheScreen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final int[] screenTaps = {0};
        final int[] confirms = {0};
        final int[] dismissals = {0};
        final Action onScreen = counter(screenTaps);
        final Object confirm = button(counter(confirms), "dialog_confirm", app.ciji.R.string.backup_export_action_save);
        // The 3 passed here is the item count that the draw check expects to find in the message
        // text.
        final Object message = new BackupExportComposable(3, (byte) 1);
        final Action onDismiss = counter(dismissals);
        ComposeView host = new ComposeView(activity);
        activity.setContentView(host);
        host.setContent(new ComposableContent() {
            @Override
            public Object invoke(Object composerArg, Object changed) {
                Composer composer = (Composer) composerArg;
                // Composed before the dialog and filling the host both ways, so any tap the dialog
                // does not take, including the corner tap below, would reach onScreen.
                KitNodes.box(Layouts.TOP_START, ClickableKt.clickable(IdentityModifier.INSTANCE.then(
                        new FillElement(FillDirection.Horizontal, 1.0F)).then(new FillElement(FillDirection.Vertical, 1.0F)),
                        true, null, null, onScreen, 0), composer);
                // As the settings screen passes it: no modifier, dismiss button, icon, shape, colours,
                // elevation or properties.
                ModifierFactory.alertDialog(onDismiss, confirm, null, null, null, message, null, 0L, 0L, 0L, 0L, null, composer, 0,
                        16284 | 0x20);
                composer.end(true);
                return Unit.INSTANCE;
            }
        });
        // Lets composition and layout run, so the dialog exists before drawing and hit testing.
        ShadowLooper.idleMainLooper();

        TextRecorder canvas = new TextRecorder();
        host.draw(canvas);
        assertTrue(canvas.texts.toString(), canvas.texts.contains("The backup holds 3 items and may take a while. Continue?"));
        assertTrue(canvas.texts.toString(), canvas.texts.contains("Save to file"));

        Rect button = host.boundsOfTag("dialog_confirm");
        assertNotNull(button);
        // The tap at the button's centre must count one confirm and leave the screen's count at
        // zero.
        tap(host, button.exactCenterX(), button.exactCenterY());
        assertEquals(1, confirms[0]);
        assertEquals(0, screenTaps[0]);

        // A point two pixels in from the host's top-left corner, beside the dialog. It must count
        // one dismissal, while confirms stay at one and the screen is still untouched.
        tap(host, 2f, 2f);
        assertEquals(1, dismissals[0]);
        assertEquals(1, confirms[0]);
        assertEquals(0, screenTaps[0]);
    }
}
