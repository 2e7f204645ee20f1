package unnamed;

/** The content of one interval of a lazy list: key and content type by index within it, and the item content lambda. */
public final class LazyItemDescriptor implements IntervalValue {
    public final ValueFunction key;
    public final ValueFunction type;
    public final Object factory;
    public final Object itemContent;

    public LazyItemDescriptor(ValueFunction key, ValueFunction type, Object factory, Object itemContent) {
        this.key = key;
        this.type = type;
        this.factory = factory;
        this.itemContent = itemContent;
    }

    @Override
    public ValueFunction getKey() {
        return this.key;
    }

    @Override
    public ValueFunction contentType() {
        return this.type;
    }
}
