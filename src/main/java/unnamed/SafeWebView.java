package unnamed;

import android.content.Context;
import android.webkit.WebView;

/** The web view the in-app browser shows a cited page in (Dispatcher2's default kind sets it up). */
public final class SafeWebView extends WebView {
    public SafeWebView(Context context) {
        super(context);
    }
}
