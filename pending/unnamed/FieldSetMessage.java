/*
 * Wraps a field map (l73) and writes single typed field values to an output in a tagged wire
 * format. writeField first writes a tag built from the field number and the type's wire code, then
 * a payload picked by the type's ordinal. Groups are instead bracketed by a start tag and an end
 * tag. makeImmutable, clone and equals each call d() on the map before reading its entry count f.
 * hashCode defers entirely to the map.
 */
package unnamed;

public final class FieldSetMessage {
    public static final int NO_TAG;
    public final l73 fields;
    /**
     * Set by makeImmutable and never cleared; once true, later makeImmutable calls return at once.
     */
    public boolean isImmutable;

    static {
        NO_TAG = 0;
        // Builds an immutable empty instance that is not kept.
        new FieldSetMessage(0);
    }

    /**
     * The int argument is ignored: the instance starts with an empty map and is frozen before the
     * constructor returns.
     */
    public FieldSetMessage(int i) {
        l73 newFields = new l73();
        this.fields = newFields;
        makeImmutable();
        makeImmutable();
    }

    /**
     * value must already have the Java type its case casts to (Double, Float, Long, Integer,
     * Boolean, String, byte[], pw or d0), or a ClassCastException is thrown. Ordinals past 17
     * write the tag alone.
     */
    public static void writeField(he output, ie4 type, int number, Object value) {
        // Groups are framed by a start tag (3) and an end tag (4).
        if (type == ie4.GROUP) {
            // The group body is written by k between the two tags, with no length prefix.
            d0 message = (d0) value;
            output.D(number, 3);
            ((r21) message).k(output);
            output.D(number, 4);
            return;
        }
        output.D(number, type.f);
        switch (type.ordinal()) {
            case 0:
                // Raw IEEE bits keep NaN payloads and signed zero exactly; for example, 1.0 goes
                // to x as 0x3FF0000000000000.
                output.x(Double.doubleToRawLongBits(((Double) value).doubleValue()));
                return;
            case 1:
                output.v(Float.floatToRawIntBits(((Float) value).floatValue()));
                return;
            case 2:
                output.H(((Long) value).longValue());
                return;
            case 3:
                output.H(((Long) value).longValue());
                return;
            case 4:
                output.z(((Integer) value).intValue());
                return;
            case 5:
                output.x(((Long) value).longValue());
                return;
            case 6:
                output.v(((Integer) value).intValue());
                return;
            case 7:
                // A boolean takes a single byte: 1 for true, 0 for false.
                output.p((byte) (((Boolean) value).booleanValue() ? 1 : 0));
                return;
            case 8:
                // An already encoded pw goes straight to t; any other value is cast to String.
                if (value instanceof pw) {
                    output.t((pw) value);
                    return;
                } else {
                    output.C((String) value);
                    return;
                }
            case 9:
                ((r21) (d0) value).k(output);
                return;
            case 10: {
                d0 message = (d0) value;
                // The length prefix comes from a(null) and must match the byte count that k then
                // writes.
                output.F(((r21) message).a(null));
                ((r21) message).k(output);
                return;
            }
            case 11: {
                if (value instanceof pw) {
                    output.t((pw) value);
                    return;
                }
                byte[] bytes = (byte[]) value;
                int length = bytes.length;
                // Byte arrays are length-prefixed, then copied whole by q from offset 0.
                output.F(length);
                output.q(bytes, 0, length);
                return;
            }
            case 12:
                output.F(((Integer) value).intValue());
                return;
            case 13:
                output.z(((Integer) value).intValue());
                return;
            case 14:
                output.v(((Integer) value).intValue());
                return;
            case 15:
                output.x(((Long) value).longValue());
                return;
            case 16: {
                // ZigZag encoding of a 32-bit value.
                int intValue = ((Integer) value).intValue();
                // For example 0 gives 0, -1 gives (-2) ^ (-1) = 1, 1 gives 2 ^ 0 = 2 and -2 gives
                // 3, so small magnitudes of either sign stay small.
                output.F((intValue << 1) ^ (intValue >> 31));
                return;
            }
            case 17: {
                // ZigZag encoding of a 64-bit value.
                long longValue = ((Long) value).longValue();
                // The shift by 63 copies the sign bit across the word: -3 gives (-6) ^ (-1) = 5.
                output.H((longValue << 1) ^ (longValue >> 63));
                return;
            }
            default:
                return;
        }
    }

    /**
     * Completes only when the map's count f is zero: the map's g flag is set if not already set,
     * then isImmutable is set so repeat calls do nothing.
     */
    public final void makeImmutable() {
        if (this.isImmutable) {
            return;
        }
        l73 fields = this.fields;
        fields.d();
        if (fields.f > 0) {
            fields.e();
            throw null;
        }
        if (!fields.g) {
            fields.d();
            Object[] entries = fields.e;
            if (entries != null && fields.f > 0) {
                throw gi2.e(entries[0]);
            }
            fields.g = true;
        }
        this.isImmutable = true;
    }

    @Override
    public final Object clone() {
        // The result is a fresh empty instance, and it is returned only when this map's count f is
        // zero.
        FieldSetMessage clone = new FieldSetMessage();
        l73 fields = this.fields;
        fields.d();
        if (fields.f > 0) {
            fields.e();
            throw null;
        }
        return clone;
    }

    @Override
    public final boolean equals(Object obj) {
        // Checks identity, then type, then entry counts, then key sets, and returns true once the
        // entry iterator has nothing left.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldSetMessage)) {
            return false;
        }
        l73 otherFields = ((FieldSetMessage) obj).fields;
        l73 thisFields = this.fields;
        thisFields.d();
        int thisFieldsSize = thisFields.f;
        otherFields.d();
        if (thisFieldsSize != otherFields.f) {
            return false;
        }
        if (!thisFields.keySet().equals(otherFields.keySet())) {
            return false;
        }
        k73 iterator = (k73) ((po) thisFields.entrySet()).iterator();
        if (iterator.hasNext()) {
            iterator.next();
            throw null;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Two instances hash alike whenever their maps do.
        return this.fields.hashCode();
    }

    public FieldSetMessage() {
        this.fields = new l73();
    }
}
