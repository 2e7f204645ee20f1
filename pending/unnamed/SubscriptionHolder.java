/*
 * Keeps one attachment linked while this node is attached: on attach it re-attaches the stored
 * subscription if it is not released, and on detach it detaches it.
 */
package unnamed;

public final class SubscriptionHolder extends Link {
    public Attachment subscription;

    @Override
    public final void onAttach() {
        Attachment attachment = this.subscription;
        if (attachment != null && !((ListNodeBase) attachment).node.released) {
            attach(attachment);
        } else {
            // A released subscription is dropped here, so later attaches and detaches skip it.
            attachment = null;
        }
        this.subscription = attachment;
    }

    @Override
    public final void onDetach() {
        Attachment attachment = this.subscription;
        if (attachment != null) {
            detach(attachment);
        }
    }
}
