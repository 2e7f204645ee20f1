/*
 * Display item made of an optional label resource id, an optional custom label and a value. equals
 * compares all three fields. hashCode starts from labelRes's hash (0 when null) times 31, folds in
 * customLabel, then adds value's hash.
 */
package unnamed;

public final class SourcePropertyItem {
    public final Integer labelRes;
    public final String customLabel;
    public final String value;

    public SourcePropertyItem(Integer labelRes, String customLabel, String value) {
        this.labelRes = labelRes;
        this.customLabel = customLabel;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SourcePropertyItem)) {
            return false;
        }
        SourcePropertyItem other = (SourcePropertyItem) obj;
        if (!ObjectsUtil.areEqual(this.labelRes, other.labelRes)) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.customLabel, other.customLabel)) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.value, other.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = HashUtil.combineString((this.labelRes == null ? 0 : this.labelRes.hashCode()) * 31, 31, this.customLabel);
        // value.hashCode() is called directly, so a null value throws NullPointerException here
        // even though equals accepts it.
        return this.value.hashCode() + hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SourcePropertyItem(labelRes=");
        sb.append(this.labelRes);
        sb.append(", customLabel=");
        sb.append(this.customLabel);
        sb.append(", value=");
        // appendSuffix appends the value and the closing ")" to finish the string.
        return ComposeLayoutSetter.appendSuffix(sb, this.value, ")");
    }
}
