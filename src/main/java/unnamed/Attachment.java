package unnamed;

/**
 * A modifier node that an attachment node links while it is attached (ModifierElement,
 * SubscriptionHolder), and the type ResultListener's callbacks belong to.
 */
public interface Attachment {
}
