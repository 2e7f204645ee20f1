package unnamed;

import java.util.ArrayList;

/**
 * A text's marked ranges in their order, as the word list's tap (IndexedAction kind 21) reads them:
 * items holds one TextRangeValue per range.
 */
public final class LinkedRecord {
    public final ArrayList items;

    public LinkedRecord(ArrayList items) {
        this.items = items;
    }
}
