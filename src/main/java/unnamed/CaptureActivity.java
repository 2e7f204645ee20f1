/*
 * Entry screen for text and images shared into the app through the Send and Process text intents.
 * onCreate updates the app's locales and hands a ComponentsTask to Coroutines.runWith with
 * DefaultDispatchers.INSTANCE. It then parses the launching intent into a CapturedText of text,
 * url and subject, plus an optional image Uri, and sets CaptureContent with them as the screen's
 * content. A new intent arriving while the screen is open restarts the activity with that intent
 * unless stayOpen is set.
 */
package unnamed;

import android.app.Application;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import app.ciji.WordCollectApp;

import java.util.regex.Matcher;

public abstract class CaptureActivity extends HostActivity {
    public static final int NO_FLAGS = 0;
    /**
     * When true, onNewIntent keeps the current instance and its content instead of restarting.
     */
    public boolean stayOpen;

    @Override
    public final void onCreate(Bundle bundle) {
        Timeouts.applyWindowStyle(this);
        super.onCreate(bundle);
        Application application = getApplication();
        AppComponents app = ((WordCollectApp) application).appComponents();
        app.updateLocales(getResources().getConfiguration().getLocales());
        ComponentsTask app2 = new ComponentsTask(app, null, (byte) 1);
        Coroutines.runWith(DefaultDispatchers.INSTANCE, app2);

        // Text shared through "Send" or selected through "Process text"
        Intent intent = getIntent();
        String action = intent != null ? intent.getAction() : null;
        String sharedText = null;
        if (action != null) {
            switch (action) {
                case "android.intent.action.PROCESS_TEXT": {
                    CharSequence extra = intent.getCharSequenceExtra("android.intent.extra.PROCESS_TEXT");
                    if (extra != null) {
                        sharedText = extra.toString();
                    }
                    break;
                }
                case "android.intent.action.SEND": {
                    CharSequence extra = intent.getCharSequenceExtra("android.intent.extra.TEXT");
                    if (extra != null) {
                        sharedText = extra.toString();
                    }
                    break;
                }
                default:
                    break;
            }
        }

        // A subject is read only for SEND; PROCESS_TEXT intents never supply one.
        Intent subjectIntent = getIntent();
        String subjectAction = subjectIntent != null ? subjectIntent.getAction() : null;
        String subject = null;
        if ("android.intent.action.SEND".equals(subjectAction)) {
            CharSequence extra = subjectIntent.getCharSequenceExtra("android.intent.extra.SUBJECT");
            if (extra != null) {
                subject = extra.toString();
            }
        }

        // Missing text becomes the empty string, so the pattern matching below always has input.
        String text = sharedText != null ? TextUtil.trim(sharedText).toString() : null;
        if (text == null) {
            text = "";
        }
        TextPattern urlOnly = CapturedText.URL_ONLY;
        Matcher matcher = urlOnly.pattern.matcher(text);
        TextMatch fullMatch = CursorUtil.find(matcher, 0, text);
        CapturedText captured;
        // When URL_ONLY finds a match, the capture keeps no text, and url is group 1 cut before
        // the text-fragment marker; for example, page#:~:text=quote gives page.
        if (fullMatch != null) {
            String url = TextUtil.substringBefore((String) ((GroupList) fullMatch.groups()).get(1), "#:~:text=");
            captured = new CapturedText("", url, SubjectResolver.resolve(subject, "", url));
        } else {
            TextPattern trailingUrl = CapturedText.TRAILING_URL;
            Matcher trailingMatcher = trailingUrl.pattern.matcher(text);
            TextMatch trailingMatch = CursorUtil.find(trailingMatcher, 0, text);
            String url;
            // A trailing link is split off: url takes group 1 without its fragment marker, and
            // text keeps only what comes before the match, trimmed.
            if (trailingMatch != null) {
                url = TextUtil.substringBefore((String) ((GroupList) trailingMatch.groups()).get(1), "#:~:text=");
                text = TextUtil.trim(text.substring(0, trailingMatch.range().start)).toString();
            } else {
                url = null;
            }
            // Strip surrounding quotation marks
            if (text.length() >= 2 && TextUtil.contains("\"\u201c", TextUtil.first(text)) && TextUtil.contains("\"\u201d", TextUtil.last(text))) {
                text = TextUtil.trim(text.substring(1, text.length() - 1)).toString();
            }
            captured = new CapturedText(text, url, SubjectResolver.resolve(subject, text, url));
        }

        Uri imageUri = null;
        Intent imageIntent = getIntent();
        // An image is looked for only on SEND intents whose MIME type starts with image/.
        if (ObjectsUtil.areEqual(imageIntent != null ? imageIntent.getAction() : null, "android.intent.action.SEND")) {
            String type = imageIntent.getType();
            if (type != null && StringPrefixes.startsWith(type, "image/", true)) {
                Object stream;
                // From API 34 the stream extra is read through IntentApi34. Earlier versions read
                // EXTRA_STREAM untyped and discard anything that is not a Uri.
                if (Build.VERSION.SDK_INT >= 34) {
                    stream = IntentApi34.getStreamUri(imageIntent);
                } else {
                    stream = imageIntent.getParcelableExtra("android.intent.extra.STREAM");
                    if (!Uri.class.isInstance(stream)) {
                        stream = null;
                    }
                }
                Uri streamUri = (Uri) stream;
                // Without a stream extra, the Uri of the first ClipData item is used, if there is
                // one.
                if (streamUri == null) {
                    ClipData clipData = imageIntent.getClipData();
                    if (clipData != null && clipData.getItemCount() > 0) {
                        ClipData.Item itemAt = clipData.getItemAt(0);
                        if (itemAt != null) {
                            imageUri = itemAt.getUri();
                        }
                    }
                } else {
                    imageUri = streamUri;
                }
            }
        }

        String simpleName = getClass().getSimpleName();
        String str = captured.text;
        boolean hasSubject = true;
        boolean hasUrl = captured.url != null;
        if (captured.subject == null) {
            hasSubject = false;
        }
        // Logs only sizes and presence flags, not the shared text or links themselves.
        WindowBoundsProvider.log(LogLevel.INFO, "[capture] " + simpleName + " text=" + str.length() + " chars image=" + (imageUri != null ? true : false) + " url=" + hasUrl + " subject=" + hasSubject);
        // imageUri may be null here.
        ContentSetter.setContent(this, new ComposableLambdaBase(-1455171002, true, new CaptureContent(app, captured, this, imageUri, (byte) 0)));
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        WindowBoundsProvider.log(LogLevel.INFO, "[capture] new intent while open");
        if (!this.stayOpen) {
            // Finishing and relaunching with a copy of the new intent, aimed at this same class,
            // lets onCreate parse it from scratch.
            finish();
            startActivity(new Intent(intent).setClass(this, getClass()));
        }
    }
}
