package unnamed;

import java.util.List;

/** One locked phrase: the ranges it holds in the sentence. */
public final class LockedPhrase {
    public final List positions;

    public LockedPhrase(List positions) {
        this.positions = positions;
    }
}
