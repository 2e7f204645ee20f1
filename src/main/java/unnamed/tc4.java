package unnamed;

/** Helpers under a short name; core's: the view-model scope. Others add theirs beside. */
public final class tc4 {
    private tc4() {
    }

    /** The view model's scope (its viewModelScope). */
    public static CoroutineScope2 z(BaseViewModel model) {
        return model.getViewModelScope();
    }
}
