/*
 * WebView client that copies whether the view can go back into a shared state holder and keeps
 * every navigation inside the view. Web URLs load normally. An intent: URL is reduced to its
 * browser fallback URL when that decodes to a web URL; anything else is logged and dropped.
 */
package unnamed;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.net.URLDecoder;
import java.util.Iterator;

public final class IntentFallbackWebViewClient
        extends WebViewClient {
    public final MutableFlag canGoBackState;

    public IntentFallbackWebViewClient(MutableFlag canGoBackState) {
        super();
        this.canGoBackState = canGoBackState;
    }

    @Override
    public final void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        view.getClass();
        // Refreshed on both history updates and page starts, so the state follows back-stack
        // changes as they happen.
        Boolean canGoBack = view.canGoBack();
        this.canGoBackState.setValue(canGoBack);
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        view.getClass();
        Boolean canGoBack = view.canGoBack();
        this.canGoBackState.setValue(canGoBack);
    }

    // Web URLs load normally; intent: URLs are replaced by their browser fallback URL, if it is a web URL.
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        view.getClass();
        request.getClass();
        String url = request.getUrl().toString();
        url.getClass();
        if (UiHelpers.isWebUrl(url)) {
            return false;
        }
        if (!UiHelpers.isWebUrl(url)) {
            if (StringExt.startsWith(url, "intent:", true)) {
                // The text after #Intent; is split on ';' and the first token starting with
                // S.browser_fallback_url= is taken; this prefix match is case-sensitive, unlike
                // the intent: check.
                Iterator iterator = StringHelpers.split(StringHelpers.substringAfter(url, "#Intent;", ""), new char[]{';'}).iterator();
                Object token;
                do {
                    if (!iterator.hasNext()) {
                        token = null;
                        break;
                    }
                    token = iterator.next();
                } while (!StringExt.startsWith((String)token, "S.browser_fallback_url=", false));
                String fallbackEntry = (String)token;
                if (fallbackEntry != null) {
                    String encoded = StringHelpers.substringAfterFirst(fallbackEntry, '=');
                    Object decoded;
                    try {
                        // The value after the first '=' is percent-decoded as UTF-8, so %3A
                        // becomes ':'; a decode failure gives null and the link is dropped.
                        decoded = URLDecoder.decode(encoded, "UTF-8");
                    } catch (Throwable e) {
                        decoded = new FailureResult(e);
                    }
                    url = (String)(decoded instanceof FailureResult ? null : decoded);
                } else {
                    url = null;
                }
                // A fallback that decodes to a non-web URL is dropped as well.
                if (url == null || !UiHelpers.isWebUrl(url)) {
                    url = null;
                }
            } else {
                url = null;
            }
        }
        String message = "[web] kept in sheet: " + request.getUrl().getScheme() + " -> "
                + (url != null ? "fallback" : "dropped");
        Fsrs.log(LogLevel.INFO, message);
        if (url != null) {
            view.loadUrl(url);
        }
        // Returning true for every non-web URL stops the view from handling it, so only the
        // fallback, if any, is loaded.
        return true;
    }
}
