/*
 * Forwards load results from a DrawHelper callback to a TypefaceLoader's host. A failure goes to
 * onLoadFailed. A success stores the metadata, builds a FontDownloader for the loader, marks the
 * host loaded under its write lock and hands the queued callbacks to the main handler.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.concurrent.locks.ReadWriteLock;

public final class TypefaceCallbackAdapter extends DrawHelper {
    public final TypefaceLoader loader;

    public TypefaceCallbackAdapter(final TypefaceLoader loader) {
        this.loader = loader;
    }

    // onFailed는 예외 처리로 데이터 전달에 실패함을 의미한다.
    @Override
    public final void onFailed(final Throwable t) {
        this.loader.host.onLoadFailed(t);
    }

    // onLoaded는 데이터 전달에 성공했을때.
    @Override
    public final void onLoaded(final EmojiMetadata metadata) {
        final TypefaceLoader loader = this.loader;
        loader.metadata = metadata;
        final TypefaceHost host = loader.host;
        FontDownloader downloader;
        // API 34 and later pass Api34Defaults.create() as the last argument, while older releases
        // pass an empty set.
        if (Build.VERSION.SDK_INT >= 34) {
            downloader = new FontDownloader(loader.metadata, host.spanFactory, host.glyphChecker, Api34Defaults.create());
        } else {
            downloader = new FontDownloader(loader.metadata, host.spanFactory, host.glyphChecker, CollectionUtil.emptySet());
        }
        loader.downloader = downloader;
        final TypefaceHost owner = loader.host;
        final ArrayList list = new ArrayList();
        ((ReadWriteLock) owner.initLock).writeLock().lock();
        try {
            owner.loadState = 1;
            // Copying and then clearing the pending callbacks under the write lock hands each
            // queued callback to this dispatch only once.
            list.addAll(owner.pendingCallbacks);
            owner.pendingCallbacks.clear();
        }
        finally {
            ((ReadWriteLock) owner.initLock).writeLock().unlock();
        }
        owner.mainHandler.post(new CallbackDispatchTask(list, owner.loadState, null));
    }
}
