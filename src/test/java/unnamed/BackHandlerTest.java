package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * A back handler composed as the topic chooser and the word editor compose it (bd1.f): while
 * enabled, a back press runs its action and the activity stays; once a recomposition disables
 * it, the back press finishes the activity.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BackHandlerTest {
    static final StateHolder ENABLED = StateFactory.mutableStateOf(true);
    static int backs;

    /** An activity whose content (a composable lambda, as MainActivity sets it) holds one back handler, enabled by ENABLED. */
    public static final class BackActivity extends HostActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            ActivityKt.setContent(this, new e40(887564112, true, new ComposableContent() {
                @Override
                public Object invoke(Object composer, Object changed) {
                    bd1.f((Boolean) ENABLED.getValue(), new Action() {
                        @Override
                        public Object run() {
                            backs++;
                            return Unit.INSTANCE;
                        }
                    }, (Composer) composer, 0);
                    return Unit.INSTANCE;
                }
            }));
        }
    }

    @Test
    public void backGoesToTheEnabledHandlerThenToTheActivity() {
        BackActivity activity = Robolectric.buildActivity(BackActivity.class).setup().get();
        ShadowLooper.idleMainLooper();

        activity.onBackPressed();
        assertEquals(1, backs);
        assertFalse(activity.isFinishing());

        ENABLED.setValue(false);
        ShadowLooper.idleMainLooper();
        activity.onBackPressed();
        assertEquals(1, backs);
        assertTrue(activity.isFinishing());
    }
}
