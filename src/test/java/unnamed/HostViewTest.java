package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The host view draws the draw modifiers of the layout tree where the tree's measure policies put
 * them, and hands a tap to the click handler under it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HostViewTest {
    private static ComposeView layOut(ComposeUiNode content, int width, int height) {
        ComposeView view = new ComposeView(RuntimeEnvironment.getApplication());
        view.getRoot().insertAt(0, content);
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        return view;
    }

    /** A centred box whose one child fills half of it and carries modifier. */
    private static ComposeUiNode centredHalf(Modifier2 modifier) {
        ComposeUiNode child = new ComposeUiNode();
        child.setModifier(new FillElement(FillDirection.Both, 0.5f).then(modifier));
        ComposeUiNode box = new ComposeUiNode();
        box.setMeasurePolicy(BoxLayouts.boxMeasure(Layouts.CENTER, false));
        box.insertAt(0, child);
        return box;
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void drawModifierPaintsTheAreaOfItsNode() {
        Modifier2 red = DrawModifiers.drawBehind(IdentityModifier.INSTANCE, new Invokable() {
            @Override
            public Object invoke(Object scope) {
                DrawScope drawScope = (DrawScope) scope;
                Paint paint = new Paint();
                paint.setColor(Color.RED);
                drawScope.canvas.drawRect(0f, 0f, drawScope.width, drawScope.height, paint);
                return Unit.INSTANCE;
            }
        });
        ComposeView view = layOut(centredHalf(red), 200, 100);
        Bitmap bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));

        // The child covers 50..150 by 25..75.
        assertEquals(Color.RED, bitmap.getPixel(100, 50));
        assertEquals(Color.RED, bitmap.getPixel(51, 26));
        assertNotEquals(Color.RED, bitmap.getPixel(45, 50));
        assertNotEquals(Color.RED, bitmap.getPixel(100, 80));
    }

    @Test
    public void tapReachesTheClickHandlerUnderIt() {
        final int[] clicks = {0};
        Modifier2 clickable = ClickableKt.clickable(IdentityModifier.INSTANCE, false, null, null, new Action() {
            @Override
            public Object invoke() {
                clicks[0]++;
                return Unit.INSTANCE;
            }
        }, 15);
        ComposeView view = layOut(centredHalf(clickable), 200, 100);

        touch(view, MotionEvent.ACTION_DOWN, 20, 50);
        touch(view, MotionEvent.ACTION_UP, 20, 50);
        assertEquals(0, clicks[0]);

        touch(view, MotionEvent.ACTION_DOWN, 140, 70);
        touch(view, MotionEvent.ACTION_UP, 140, 70);
        assertEquals(1, clicks[0]);
    }
}
