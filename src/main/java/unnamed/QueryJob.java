package unnamed;

/**
 * The add-word screen's recognition run for one query (launched by AddWordViewModel.startSearch):
 * hands the recogniser's words to the view model while the query is still the one searched, and
 * shows the loading flag meanwhile.
 */
public final class QueryJob implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final TextRecognizer recognizer;
    public final String query;
    public final AddWordViewModel viewModel;

    public QueryJob(TextRecognizer recognizer, String query, AddWordViewModel viewModel, Object completion) {
        this.recognizer = recognizer;
        this.query = query;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        AddWordViewModel viewModel = this.viewModel;
        viewModel.loadingFlow.setValue(Boolean.TRUE);
        try {
            WordTokens words = this.recognizer.recognize(this.query);
            // A newer query has started its own run; its results must not be mixed with these.
            if (Checks.areEqual(viewModel.lastQuery, this.query)) {
                viewModel.wordList = words;
                viewModel.updateResults();
            }
        } finally {
            viewModel.loadingFlow.setValue(Boolean.FALSE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
