package unnamed;

/** A topic membership and the id its topic has after the topics were merged. */
public final class TopicRef {
    public final String membershipId;
    public final String id;

    public TopicRef(String membershipId, String id) {
        this.membershipId = membershipId;
        this.id = id;
    }
}
