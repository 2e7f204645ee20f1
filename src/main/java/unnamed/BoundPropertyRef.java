package unnamed;

/** A reference to a property of a bound receiver (Kotlin's PropertyReference0 with its receiver). */
public abstract class BoundPropertyRef extends CallableRef {
    /** The object whose property is read. */
    public final Object receiver;

    protected BoundPropertyRef(Object receiver, Class owner, String name, String signature, int flags) {
        super(0, receiver, owner, name, signature, flags);
        this.receiver = receiver;
    }
}
