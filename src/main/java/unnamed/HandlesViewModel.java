package unnamed;

import java.util.LinkedHashMap;

/** The view model that keeps the saved handles of a store owner's view models by their keys. */
public final class HandlesViewModel extends BaseViewModel {
    public final LinkedHashMap<String, SavedHandle> handles = new LinkedHashMap<>();
}
