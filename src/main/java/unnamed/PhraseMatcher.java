package unnamed;

/** Accepts the phrase parts (WordCollectionPhrase) of one word collection (the word-detail build's filters). */
public final class PhraseMatcher implements kotlin.jvm.functions.Function1<Object, Object> {
    public final String collectionId;
    public final byte mode;

    public PhraseMatcher(String collectionId, byte mode) {
        this.collectionId = collectionId;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object phrase) {
        return Equality.areEqual(((WordCollectionPhrase) phrase).collectionId, this.collectionId);
    }
}
