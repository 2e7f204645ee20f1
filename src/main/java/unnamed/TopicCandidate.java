package unnamed;

/**
 * A topic that the word-detail screen shows for the selected word: the topic, whether it is an
 * automatic (not user) topic, how many other sentences and how many word collections it links.
 */
public final class TopicCandidate {
    public final Topic topic;
    public final boolean automatic;
    public final int otherContextCount;
    public final int collectionCount;

    public TopicCandidate(Topic topic, boolean automatic, int otherContextCount, int collectionCount) {
        this.topic = topic;
        this.automatic = automatic;
        this.otherContextCount = otherContextCount;
        this.collectionCount = collectionCount;
    }
}
