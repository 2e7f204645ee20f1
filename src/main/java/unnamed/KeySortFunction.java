package unnamed;

import java.util.Comparator;

/**
 * The order of a phrase's parts in the word-detail build: by where each part
 * (WordCollectionPhrase) starts in its sentence. As a key (kinds 23 and 26, read through a
 * FunctionAdapter) it answers the start; as a comparator (kind 27) it compares the starts.
 */
public final class KeySortFunction implements kotlin.jvm.functions.Function1<Object, Object>, Comparator<Object> {
    public final byte kind;

    public KeySortFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object phrase) {
        return ((WordCollectionPhrase) phrase).start;
    }

    @Override
    public int compare(Object a, Object b) {
        return Integer.compare(((WordCollectionPhrase) a).start, ((WordCollectionPhrase) b).start);
    }
}
