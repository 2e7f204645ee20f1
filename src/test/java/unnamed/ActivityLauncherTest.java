package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/**
 * The backup import's file choice: the screen's launcher (UiKit.rememberLauncher with the
 * document picker contract) opens the system document picker for the backup's mime type, and the
 * document the person picks comes back to the screen's callback through the host activity.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActivityLauncherTest {
    /** A host activity as the app's activities are. */
    public static final class Host extends HostActivity {
    }

    @Test
    public void pickedDocumentReachesTheCallback() {
        Activity activity = Robolectric.buildActivity(Host.class).setup().get();
        final List<Object> picked = new ArrayList<>();
        final ValueConsumer onPicked = value -> {
            picked.add(value);
            return Unit.INSTANCE;
        };
        final ActivityLauncher[] launcher = new ActivityLauncher[1];
        ComposeView host = new ComposeView(activity);
        activity.setContentView(host);
        host.setContent(new ComposableContent() {
            @Override
            public Object invoke(Object composer, Object changed) {
                launcher[0] = UiKit.rememberLauncher(new DocumentPicker((byte) 0), onPicked, (Composer) composer);
                return Unit.INSTANCE;
            }
        });
        ShadowLooper.idleMainLooper();

        launcher[0].launch(new String[] {"application/json"});
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.intent.getAction());
        assertEquals(Arrays.asList("application/json"), Arrays.asList(request.intent.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)));

        Uri document = Uri.parse("content://documents/backup.json");
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(document));
        assertEquals(Arrays.asList(document), picked);
    }
}
