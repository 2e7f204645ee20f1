package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.Toast;

import java.io.File;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlinx.coroutines.channels.Channel;

// Holds the captured values of several small callbacks; kind selects which body runs.
public final class Dispatcher2 implements ValueConsumer {
    public final byte kind;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;

    /**
     * Kinds 6, 12 and 13 each unpack the four captured values in their own way; kinds 0 to 18 that
     * nothing builds stand in Dispatcher2Kinds; any other kind falls through to the WebView builder
     * in default.
     */
    @Override
    public final Object accept(Object input) {
        byte kind = this.kind;
        Object arg4 = this.arg4;
        Object arg3 = this.arg3;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        switch (kind) {
            // Kinds that nothing builds stand in Dispatcher2Kinds until the names they use are in the build.
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
                throw new IllegalStateException("Dispatcher2 kind " + kind + ": its body stands in the Kinds class beside Dispatcher2");
            case 6: {
                Registry registry = (Registry) arg1;
                ComposableCache composeState = (ComposableCache) arg2;
                Object snapshot = arg3;
                Scope scope = (Scope) arg4;
                Event event = (Event) input;
                registry.binding = new Binding2(composeState, snapshot, scope);
                return new CleanupTask(registry, (byte) 8);
            }
            case 12: {
                // The word player's failure path (logging, release, cached file, system voice).
                return new SpeechPlaybackFailure((String) arg1, (SpeechPlayer) arg2, (MediaPlayer) arg3, (File) arg4).accept(input);
            }
            case 13: {
                MathKindSwitcher model = (MathKindSwitcher) arg1;
                List correctAnswers = (List) arg2;
                Object controller = arg3;
                List entries = (List) arg4;
                int index = (Integer) input;
                List userAnswers = model.answers;
                int resolvedIndex = 0;
                // An in-range index is used as given.
                if (index < 0 || index >= correctAnswers.size()) {
                    // Picks the first answer that is not yet correct.
                    Iterator iterator = CollectionUtil.indices(correctAnswers).iterator();
                    Object found;
                    String expected;
                    String user;
                    boolean equals;
                    Verdict correct;
                    do {
                        IndexIterator indexIterator = (IndexIterator) iterator;
                        // If every answer is already correct, found stays null and the index stays
                        // 0.
                        if (!indexIterator.hasMore) {
                            found = null;
                            break;
                        }

                        found = indexIterator.next();
                        int candidate = ((Number) found).intValue();
                        String answer = (String) correctAnswers.get(candidate);
                        // A missing user answer compares as empty. Empty is contained in any
                        // expected text, so it counts as NotComplete, not Correct.
                        String given = (String) (candidate >= 0 && candidate < userAnswers.size() ? userAnswers.get(candidate) : "");
                        // Both sides map the right single quote to an apostrophe and lowercase
                        // with Locale.ROOT, so results do not depend on the device locale.
                        String normalizedAnswer = answer.replace('\u2019', '\'');
                        Locale locale = Locale.ROOT;
                        expected = normalizedAnswer.toLowerCase(locale);
                        String normalizedGiven = given.replace('\u2019', '\'');
                        user = normalizedGiven.toLowerCase(locale);
                        equals = expected.equals(user);
                        correct = Verdict.Correct;
                    } while ((equals ? correct : StringsKt.contains(expected, user, false) ? Verdict.NotComplete : Verdict.Wrong) == correct);

                    Integer foundIndex = (Integer) found;
                    if (foundIndex != null) {
                        resolvedIndex = foundIndex;
                    }
                } else {
                    resolvedIndex = index;
                }

                Object resolved;
                // A throwing resolve becomes a Failure, which suppresses the controller update
                // just as a null result does.
                try {
                    Growth growth = (Growth) CollectionUtils.getOrNull(resolvedIndex, entries);
                    if (growth != null) {
                        resolved = Growth.resolve(growth);
                    } else {
                        resolved = null;
                    }
                } catch (Throwable e) {
                    resolved = new Failure(e);
                }

                if ((!(resolved instanceof Failure) ? resolved : null) != null && controller != null) {
                    ((ServiceController) controller).update();
                }

                return Unit.INSTANCE;
            }
            // Builds the WebView, stores it in coordinator and returns it.
            default: {
                Result2 base = (Result2) arg1;
                MutableState canGoBack = (MutableState) arg2;
                MutableIntState navigator = (MutableIntState) arg3;
                MutableState coordinator = (MutableState) arg4;
                Context context = (Context) input;
                context.getClass();
                WebView webView = new SafeWebView(context);
                webView.getSettings().setJavaScriptEnabled(true);
                webView.getSettings().setDomStorageEnabled(true);
                webView.getSettings().setLoadWithOverviewMode(true);
                webView.getSettings().setUseWideViewPort(true);
                webView.getSettings().setBuiltInZoomControls(true);
                // Pinch zoom stays available without on-screen zoom buttons.
                webView.getSettings().setDisplayZoomControls(false);
                webView.setWebViewClient(new LoadClient(canGoBack));
                webView.setWebChromeClient(new ChromeClient(navigator));
                webView.loadUrl(base.url);
                coordinator.setValue(webView);
                return webView;
            }
        }
    }

    public Dispatcher2(final Object arg1, final Object arg2, final Object arg3, final Object arg4, final byte kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }
}
