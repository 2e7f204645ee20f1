package unnamed;

/** The coroutine scope of a view model, under the name the add-word view model asks for it by. */
public final class ScopeUtil {
    private ScopeUtil() {
    }

    /** The model's own scope, cancelled when the model is cleared. */
    public static CoroutineScope2 scopeOf(BaseViewModel model) {
        return model.getViewModelScope();
    }
}
