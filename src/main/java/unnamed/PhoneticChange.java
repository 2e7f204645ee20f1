package unnamed;

/**
 * A switch of one word collection's definitions from one language (origin, the definition language
 * when it was asked for) to another (target), as SearchViewModel.publishContextChange records it.
 */
public final class PhoneticChange {
    public final String collectionId;
    public final PhoneticInfo target;
    public final PhoneticInfo origin;

    public PhoneticChange(String collectionId, PhoneticInfo target, PhoneticInfo origin) {
        this.collectionId = collectionId;
        this.target = target;
        this.origin = origin;
    }
}
