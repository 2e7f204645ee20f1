package unnamed;

import app.ciji.data.db.AppDatabase;

/**
 * What the word-detail route (ComposeLambdaBlock case 1) hands to the view-model store: the word
 * and detail it shows and the services the word-detail view model (SearchViewModel) is built from.
 * The store asks it for the view model once per key (word_detail_&lt;word&gt;_&lt;detail&gt;).
 */
public final class WordDetailDeps implements ModelFactory {
    public final String wordKey;
    public final String detailKey;
    public final AppDatabase database;
    public final PageSyncManager pageSync;
    public final TopicFeedIndexService dictionary;
    public final ImageLoader api;
    public final ContextRepository contextRepository;
    public final SettingsKeys settings;
    public final CachedLookupRepository cachedLookup;
    public final Collector validity;
    public final Collector locale;

    public WordDetailDeps(String wordKey, String detailKey, AppDatabase database, PageSyncManager pageSync,
            TopicFeedIndexService dictionary, ImageLoader api, ContextRepository contextRepository,
            SettingsKeys settings, CachedLookupRepository cachedLookup, Collector validity, Collector locale) {
        this.wordKey = wordKey;
        this.detailKey = detailKey;
        this.database = database;
        this.pageSync = pageSync;
        this.dictionary = dictionary;
        this.api = api;
        this.contextRepository = contextRepository;
        this.settings = settings;
        this.cachedLookup = cachedLookup;
        this.validity = validity;
        this.locale = locale;
    }

    @Override
    public BaseViewModel createFor(ClassRef modelClass, CreationExtras extras) {
        return new SearchViewModel(this.wordKey, this.detailKey, this.database, this.pageSync, this.dictionary,
                this.api, this.contextRepository, this.settings, this.cachedLookup, this.validity, this.locale);
    }
}
