package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * A sparse array as saved state stores it (serial name
 * androidx.savedstate.serialization.serializers.SparseArraySerializer.SparseArraySurrogate): its
 * keys and, at the same positions, its values. Both are required.
 */
@Serializable
public final class SparseArraySurrogate {
    /**
     * The serializers of the elements that have their own, by element index: keys (a list of
     * ints). The values' serializer depends on the array and is held by the serializer.
     */
    public static final LazyValue[] serializers = {DrawHelper.lazy(LazyMode.PUBLICATION, new SerializerFactory((byte) 41)), null};

    public final List keys;
    public final List values;

    /**
     * The decoding constructor that SparseArraySurrogateSerializer calls: bit 0 of seen marks keys
     * as read, bit 1 values; both are required.
     */
    public SparseArraySurrogate(int seen, List keys, List values) {
        if ((seen & 3) != 3) {
            SerializationErrors.throwMissingFields(seen, 3, new SparseArraySurrogateSerializer(IntSerializer.INSTANCE).getDescriptor());
        }
        this.keys = keys;
        this.values = values;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof SparseArraySurrogate && Objects.equals(keys, ((SparseArraySurrogate) obj).keys)
                && Objects.equals(values, ((SparseArraySurrogate) obj).values);
    }

    @Override
    public int hashCode() {
        return Objects.hash(keys, values);
    }

    @Override
    public String toString() {
        return "SparseArraySurrogate(keys=" + keys + ", values=" + values + ")";
    }
}
