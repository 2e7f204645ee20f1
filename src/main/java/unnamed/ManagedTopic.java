package unnamed;

/**
 * One topic as the topic manage sheet lists it (TopicComposables.TopicManageRow): the topic, and
 * whether it is among the topics chosen for the word (its row shows a check).
 */
public final class ManagedTopic {
    public final Topic topic;
    public final boolean selected;

    public ManagedTopic(Topic topic, boolean selected) {
        this.topic = topic;
        this.selected = selected;
    }
}
