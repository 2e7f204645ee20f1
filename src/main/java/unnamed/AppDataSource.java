/*
 * A zero-argument provider whose mode byte picks a result built from AppComponents. The results
 * are sign-in checks, a search cache refresh, server base URLs, a raw lemma stream, or new
 * repository and recognizer objects. The state-reading cases read app at call time, so repeated
 * invokes can give different values. The constructor cases build a fresh object on every call.
 */
package unnamed;

import app.ciji.R;

import java.io.InputStream;

public class AppDataSource implements Action {
    public final byte mode;
    public final AppComponents app;

    public AppDataSource(AppComponents app, byte mode) {
        this.mode = mode;
        this.app = app;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        String fallback = null;
        AppComponents app = this.app;
        switch (mode) {
            case 0: {
                return app.getStatsStore().accountStore.currentUser() != null;
            }
            case 1: {
                SearchRepository repo = (SearchRepository) app.searchRepository.getValue();
                // Launches a CacheFetchTask on the repository's own scope and returns without
                // waiting for it to finish.
                CollectionUtil.launch(repo.scope, null, new CacheFetchTask(repo, null, (byte) 19), 3);
                return y34.a;
            }
            case 2: {
                return app.ready && app.initialized;
            }
            case 3: {
                Flag flag = FlagHolder.current;
                ServerUrlRepository repo = app.getReviewStore();
                SyncSession session = app.getStatsStore();
                // The user id from the session's state flow wins. Only when it is null does the
                // current account's id serve, and with no account resolveBaseUrl gets null. Mode 6
                // repeats this logic.
                String statusUser = ((SyncStatus) session.stateFlow.getValue()).userId;
                if (statusUser == null) {
                    UserAccount user = session.accountStore.currentUser();
                    if (user != null) {
                        fallback = user.id;
                    }
                } else {
                    fallback = statusUser;
                }
                return repo.resolveBaseUrl(fallback);
            }
            case 4: {
                ServerUrlRepository repo = app.getReviewStore();
                String url = (String) repo.developerUrlFlow.state.getValue();
                // The order is developer URL, then the selected region's URL, then the default
                // region's URL. For example, with no developer URL and no region chosen,
                // defaultRegion().url is returned.
                if (url == null) {
                    ServerRegion region = (ServerRegion) repo.regionStateFlow.state.getValue();
                    if (region != null) {
                        url = region.url;
                    } else {
                        url = repo.defaultRegion().url;
                    }
                }
                return url;
            }
            case 5: {
                // Unlike mode 4, this returns the developer URL unchanged, and it may be null.
                return (String) app.getReviewStore().developerUrlFlow.state.getValue();
            }
            case 6: {
                ServerUrlRepository repo = app.getReviewStore();
                SyncSession session = app.getStatsStore();
                String statusUser = ((SyncStatus) session.stateFlow.getValue()).userId;
                if (statusUser == null) {
                    UserAccount user = session.accountStore.currentUser();
                    if (user != null) {
                        fallback = user.id;
                    }
                } else {
                    fallback = statusUser;
                }
                return repo.resolveBaseUrl(fallback);
            }
            case 7: {
                // Opens a new stream on every call, and closing it is left to the caller.
                InputStream stream = app.context.getResources().openRawResource(R.raw.en_lemmas);
                stream.getClass();
                return stream;
            }
            case 8: {
                return new ServerUrlRepository(app.context);
            }
            case 9: {
                // Passes a new mode-3 instance, the base-URL resolver above, into oh4.
                return new oh4(new AppDataSource(app, (byte) 3));
            }
            case 10: {
                return new CachedLookupRepository(app.getDatabase(), (ImageSource) app.imageSource.getValue());
            }
            case 11: {
                // The three dependencies are given as objects built around app, not as values
                // resolved here.
                return new TextRecognizer(
                        new DependencyFactory(app, (byte) 27),
                        new DbOperationLambda(app, null, (byte) 1),
                        new DelayedTask(app, null, (byte) 1));
            }
            case 12: {
                return new ImageSource(
                        new DependencyFactory(app, (byte) 21),
                        new StorageWriteCoroutine(app, null, (byte) 1),
                        new DelayedTask(app, null, (byte) 7));
            }
            default: {
                // Negative modes and modes above 12 fall back to the mode-0 sign-in check.
                return app.getStatsStore().accountStore.currentUser() != null;
            }
        }
    }
}
