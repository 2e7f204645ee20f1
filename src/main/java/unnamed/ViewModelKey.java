package unnamed;

/** The key a view model is kept under in its owner's store: its class (AddWordViewModel.KEY). */
public final class ViewModelKey {
    public final Class modelClass;

    public ViewModelKey(Class modelClass) {
        this.modelClass = modelClass;
    }

    /** The store key, as a view model provider builds it from the class name. */
    public String storeKey() {
        return "androidx.lifecycle.ViewModelProvider.DefaultKey:" + this.modelClass.getCanonicalName();
    }
}
