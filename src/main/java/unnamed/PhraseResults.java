package unnamed;

import java.util.List;

/** The add-word suggestions as the mark handler reads them: the suggested phrases (Phrase). */
public abstract class PhraseResults extends SnapshotStore {
    public final List phrases;

    protected PhraseResults(List phrases) {
        super(phrases);
        this.phrases = phrases;
    }
}
