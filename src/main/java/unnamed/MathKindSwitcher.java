package unnamed;

import java.util.List;

/**
 * The state of a fill-in exercise as Dispatcher2 kind 13 reads it: the answers typed so far, one a
 * blank (a missing one counts as empty).
 */
public final class MathKindSwitcher {
    public final List answers;

    public MathKindSwitcher(List answers) {
        this.answers = answers;
    }
}
