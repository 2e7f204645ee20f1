package unnamed;

import java.util.Set;

/** WordSetFilter under the name the add-word view model builds it by. */
public final class ExclusionFilter extends WordSetFilter {
    public ExclusionFilter(Set excludedWords, String text) {
        super(excludedWords, text);
    }
}
