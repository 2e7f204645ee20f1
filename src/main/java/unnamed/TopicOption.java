package unnamed;

/** A user topic that the selected word can be linked to, and whether it already is. */
public final class TopicOption {
    public final Topic topic;
    public final boolean linked;

    public TopicOption(Topic topic, boolean linked) {
        this.topic = topic;
        this.linked = linked;
    }
}
