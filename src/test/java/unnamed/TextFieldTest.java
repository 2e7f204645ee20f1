package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * A text field as the feedback form composes it (UiKit.textField over a remembered text state):
 * before a tap the host view offers no input connection; after a tap on the field, typed text and
 * a deletion reach the state through onValueChange.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TextFieldTest {
    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void typingReachesTheFocusedField() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final StateHolder text = StateFactory.mutableStateOf("");
        final ValueConsumer onTextChange = value -> {
            text.setValue(value);
            return Unit.INSTANCE;
        };
        ComposeView host = new ComposeView(activity);
        activity.setContentView(host);
        host.setContent(new ComposableContent() {
            @Override
            public Object invoke(Object composerArg, Object changed) {
                Composer composer = ((Composer) composerArg).startRestartGroup(2000);
                UiKit.textField((String) text.getValue(), onTextChange, TestTagElement.testTag(IdentityModifier.INSTANCE, "field"), true,
                        null, new KeyboardOptions(3, 0, 0, 126), null, false, 0, 0, null, null, null, null, null, composer, 0, 0, 49040);
                ScopeUpdate scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.block = this;
                }
                return Unit.INSTANCE;
            }
        });
        ShadowLooper.idleMainLooper();
        assertNull(host.onCreateInputConnection(new EditorInfo()));

        android.graphics.Rect field = host.boundsOfTag("field");
        assertNotNull(field);
        tap(host, field.exactCenterX(), field.exactCenterY());
        InputConnection input = host.onCreateInputConnection(new EditorInfo());
        assertNotNull(input);
        input.commitText("Thanks", 1);
        ShadowLooper.idleMainLooper();
        input.commitText("!!", 1);
        input.deleteSurroundingText(1, 0);
        ShadowLooper.idleMainLooper();

        assertEquals("Thanks!", text.getValue());
    }
}
