package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The in-app browser's page client: after each change of the history it tells the state whether
 * the page can go back, so that the screen's back action steps back in the page first.
 */
public final class LoadClient extends WebViewClient {
    public final MutableState canGoBack;

    public LoadClient(MutableState canGoBack) {
        this.canGoBack = canGoBack;
    }

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        super.doUpdateVisitedHistory(view, url, isReload);
        this.canGoBack.setValue(Boolean.valueOf(view.canGoBack()));
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        this.canGoBack.setValue(Boolean.valueOf(view.canGoBack()));
    }
}
