/*
 * Value wrapper around an autofill type code stored as a byte; equality and hash use only that
 * byte.
 */
package unnamed;

public final class AndroidContentDataType {

    public final byte androidAutofillType;

    public AndroidContentDataType(int type) {
        // The int is narrowed to a byte, so values outside -128 to 127 wrap, e.g. 300 is stored as
        // 44.
        this.androidAutofillType = (byte) type;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof AndroidContentDataType) {
            byte other = ((AndroidContentDataType) obj).androidAutofillType;
            byte mine = this.androidAutofillType;
            if (mine == other) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        return Integer.hashCode(this.androidAutofillType);
    }

    public final String toString() {
        return HashUtil.describe(androidAutofillType, "AndroidContentDataType(androidAutofillType=", ")");
    }
}
