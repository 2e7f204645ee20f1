/*
 * Modifier element that pairs a NodeKey with a NodeFactory and turns them into an AttachmentNode.
 * The node holds the attachment that the factory builds for the key. equals and hashCode use both
 * fields, and update replaces a node's attachment with a freshly created one.
 */
package unnamed;

final class ModifierElement extends ModifierNode {
    public final NodeKey key;
    public final NodeFactory factory;

    public ModifierElement(NodeKey nodeKey, NodeFactory nodeFactory) {
        this.key = nodeKey;
        this.factory = nodeFactory;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ModifierElement) {
                ModifierElement modifierElement = (ModifierElement) obj;
                if (Comparisons.equal(this.key, modifierElement.key)
                        && Comparisons.equal(this.factory, modifierElement.factory)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final ListNodeBase create() {
        Attachment mutableModifierNode = this.factory.create(this.key);
        AttachmentNode attachmentNode = new AttachmentNode();
        attachmentNode.attachment = mutableModifierNode;
        attachmentNode.attach(mutableModifierNode);
        return attachmentNode;
    }

    @Override
    public final void update(ListNodeBase modifierNode) {
        AttachmentNode attachmentNode = (AttachmentNode) modifierNode;
        Attachment mutableModifierNode = this.factory.create(this.key);
        // The old attachment is detached before the new one is assigned and attached, so the node
        // never has two attachments attached at once.
        attachmentNode.detach(attachmentNode.attachment);
        attachmentNode.attachment = mutableModifierNode;
        attachmentNode.attach(mutableModifierNode);
    }

    @Override
    public final int hashCode() {
        // The hashes combine as key * 31 + factory, which matches equals; for hashes 2 and 5 the
        // result is 67.
        int hashCode = this.key.hashCode() * 31;
        NodeFactory nodeFactory = this.factory;
        return nodeFactory.hashCode() + hashCode;
    }
}
