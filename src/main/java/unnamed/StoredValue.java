package unnamed;

/** A holder of one value that a property reference (ValueHolder kind 0) reads. */
public class StoredValue {
    public Object value;

    public StoredValue(Object value) {
        this.value = value;
    }
}
