package unnamed;

/**
 * The Review route's screen (Home's review button): the review session view model over the app's
 * review store, kept (and cleared) with the route's screen, and the first commit's review root
 * (ReviewContentLambda kind 0) over its state.
 */
public final class ReviewRoute {
    private static final int KEY = -1590235610;

    private ReviewRoute() {
    }

    /** Shows today's review; onBack leaves the route. */
    public static void show(AppComponents components, Action onBack, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerConstants.EMPTY) {
            // The words' filter settings come from the locale repository, as the backup manager's do
            // (DependencyFactory case 14); the pronunciation store prefetches the words' audio.
            kotlin.jvm.functions.Function1 settings = new FunctionReference(1, components.localeRepositoryHolder, LocaleGuard.class,
                    "current", "current(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, (byte) 12);
            remembered = new ReviewViewModel((ReviewRepository) components.getStatsLazy().getValue(), components.getDatabase(),
                    (AudioCache) components.getLogLazy().getValue(), settings, ReviewMode.Daily);
            composer.updateRememberedValue(remembered);
        }
        ReviewViewModel viewModel = (ReviewViewModel) remembered;
        // The model's work stops when the route leaves the screen, as a navigation entry's view model is cleared.
        Effects.disposableEffect(viewModel, (ValueConsumer) scope -> new Releasable() {
            @Override
            public void run() {
                viewModel.clear();
            }
        }, composer);
        MutableState state = FlowBuilders.collectAsState(viewModel.getStateFlow(), composer);
        vs.W(KEY, new ReviewContentLambda(onBack, viewModel, state), composer).f(composer, 0);
    }
}
