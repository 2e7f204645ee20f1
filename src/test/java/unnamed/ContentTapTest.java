package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * An activity's content, set with ActivityKt.setContent, is a first-commit composable (the backup
 * export message, whose count comes from a state) inside a clickable node; a tap through the host
 * view changes the state, and the text the host view draws changes with it. A press that drags a
 * scrolling column is a scroll, not a long press or a tap.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ContentTapTest {
    /** An activity of the program's kind; the test sets its content. */
    public static final class PlainActivity extends HostActivity {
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

    private static List<String> drawnTexts(View view) {
        TextRecorder canvas = new TextRecorder();
        view.draw(canvas);
        return canvas.texts;
    }

    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    @Test
    public void tapChangesTheDrawnText() {
        PlainActivity activity = Robolectric.buildActivity(PlainActivity.class).setup().get();
        final StateHolder count = StateFactory.mutableStateOf(2);
        final Action increment = new Action() {
            @Override
            public Object invoke() {
                count.setValue((Integer) count.getValue() + 1);
                return Unit.INSTANCE;
            }
        };
        ActivityKt.setContent(activity, new ComposableContent() {
            @Override
            public Object invoke(Object composer, Object changed) {
                Composer c = ((Composer) composer).startRestartGroup(1000);
                c.startNode();
                if (c.inserting) {
                    c.createNode(ComposeUiNode.CONSTRUCTOR);
                } else {
                    c.useNode();
                }
                Updater.set(ComposeUiNode.SET_MEASURE_POLICY, c, BoxLayouts.boxMeasure(Layouts.TOP_START, false));
                Updater.set(ComposeUiNode.SET_MODIFIER, c, ClickableKt.clickable(IdentityModifier.INSTANCE, true, null, null, increment, 0));
                new BackupExportComposable((Integer) count.getValue(), (byte) 1).invoke(c, 0);
                c.endNode();
                // A restart scope of its own, so that a change of the count composes this again.
                ScopeUpdate scope = c.endRestartGroup();
                if (scope != null) {
                    scope.block = this;
                }
                return Unit.INSTANCE;
            }
        });
        ShadowLooper.idleMainLooper();
        View host = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("[The backup holds 2 items and may take a while. Continue?]", drawnTexts(host).toString());

        tap(host, 20f, 10f);
        ShadowLooper.idleMainLooper();

        assertEquals("[The backup holds 3 items and may take a while. Continue?]", drawnTexts(host).toString());
    }

    private static void touch(View view, long downTime, long eventTime, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(downTime, eventTime, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * A press on a row with a long-press menu (Gestures.combinedClickable) inside a scrolling column
     * that drags the column and stays down past the long-press timeout scrolls it, opens no menu and
     * is no tap on the row when it lifts.
     */
    @Test
    public void scrollingPressIsNoLongPressAndNoTap() {
        ScrollPosition position = new ScrollPosition(new ScrollOffsetState(0));
        ComposeUiNode column = new ComposeUiNode();
        column.setMeasurePolicy(new ColumnPolicy(Arrangements.TOP, null));
        column.setModifier(FeedbackUiKt.applyScrollModifier(IdentityModifier.INSTANCE, position, false, true));
        final int[] longClicks = {0};
        final int[] clicks = {0};
        Action onLongClick = new Action() {
            @Override
            public Object invoke() {
                longClicks[0]++;
                return Unit.INSTANCE;
            }
        };
        Action onClick = new Action() {
            @Override
            public Object invoke() {
                clicks[0]++;
                return Unit.INSTANCE;
            }
        };
        ComposeUiNode row = new ComposeUiNode();
        row.setModifier(Gestures.combinedClickable(Sizes.height(Sizes.fillMaxWidth, 300f), null, null, onLongClick, onClick, 0));
        column.insertAt(0, row);
        ComposeView view = new ComposeView(RuntimeEnvironment.getApplication());
        view.getRoot().insertAt(0, column);
        view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 200, 100);

        long now = SystemClock.uptimeMillis();
        touch(view, now, now, MotionEvent.ACTION_DOWN, 20f, 80f);
        touch(view, now, now + 50, MotionEvent.ACTION_MOVE, 20f, 20f);
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        touch(view, now, now + ViewConfiguration.getLongPressTimeout() + 150, MotionEvent.ACTION_UP, 20f, 20f);

        assertEquals(60, position.getScrollValue());
        assertEquals(0, longClicks[0]);
        assertEquals(0, clicks[0]);
    }
}
