package unnamed;

/** One card of the topic chooser (TopicComposables.ChooserSheet): a topic and how many related items it has. */
public final class TopicCardItem {
    public final Topic topic;
    public final int relatedCount;

    public TopicCardItem(Topic topic, int relatedCount) {
        this.topic = topic;
        this.relatedCount = relatedCount;
    }
}
