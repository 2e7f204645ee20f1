package unnamed;

/**
 * A holder of a value that a text is made from, picked by kind; kind 5 holds the resources of the
 * import summary line.
 */
public final class ResourcesWrapper extends ResourcesHolder {
    public final byte kind;

    public ResourcesWrapper(Object target, byte kind) {
        super(target);
        this.kind = kind;
    }
}
