package unnamed;

/** One card of the topic chooser (TopicComposables.ChooserSheet): a topic and how many related items it has. */
public final class TopicCardItem {
    public final Topic topic;
    public final int relatedCount;
    /** A topic the app makes itself (its kind is neither blank nor user.custom, e.g. auto.lemma): the card shows a badge. */
    public final boolean system;

    public TopicCardItem(Topic topic, int relatedCount) {
        this.topic = topic;
        this.relatedCount = relatedCount;
        String kind = topic.kind == null ? "" : topic.kind.trim();
        this.system = !(kind.isEmpty() || kind.equals("user.custom"));
    }
}
