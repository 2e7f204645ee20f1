package unnamed;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/** The in-app browser's chrome client: it keeps the loading progress (0 to 100) in the state. */
public final class ChromeClient extends WebChromeClient {
    public final MutableIntState progress;

    public ChromeClient(MutableIntState progress) {
        this.progress = progress;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        this.progress.setIntValue(newProgress);
    }
}
