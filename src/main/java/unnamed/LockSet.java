package unnamed;

import java.util.List;

/** The phrases of a saved word that its marks may not take apart (LockedPhrase). */
public final class LockSet {
    public final List phrases;

    public LockSet(List phrases) {
        this.phrases = phrases;
    }
}
