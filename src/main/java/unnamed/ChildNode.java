package unnamed;

/** A child that a NodeBase2 tree adds or removes (the type of its onChildAdded/onChildRemoved hooks). */
public interface ChildNode {
}
