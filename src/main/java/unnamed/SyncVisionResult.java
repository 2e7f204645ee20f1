/*
 * A value object for a mode, a provider, some text and a list of items, comparing and hashing all
 * four fields.
 */
package unnamed;

import java.util.ArrayList;

public final class SyncVisionResult {
    public final String mode;
    public final String provider;
    public final String text;
    public final ArrayList items;

    public SyncVisionResult(String str, String str2, String str3, ArrayList arrayList) {
        // Calling getClass on mode throws NullPointerException at construction when mode is null;
        // the other three fields are not checked here.
        str.getClass();
        this.mode = str;
        this.provider = str2;
        this.text = str3;
        this.items = arrayList;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SyncVisionResult) {
                SyncVisionResult syncVisionResult = (SyncVisionResult) obj;
                // provider, text and items are dereferenced directly, so equals and hashCode need
                // them to be non-null.
                if (ObjectsUtil.areEqual(this.mode, syncVisionResult.mode) && this.provider.equals(syncVisionResult.provider) && this.text.equals(syncVisionResult.text) && this.items.equals(syncVisionResult.items)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The mode hash times 31 goes through HashUtil.d with provider, that result goes through
        // it again with text, and the items hash is added last.
        int d = HashUtil.d(this.mode.hashCode() * 31, 31, this.provider);
        return this.items.hashCode() + HashUtil.d(d, 31, this.text);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("SyncVisionResult(mode=");
        sb.append(this.mode);
        sb.append(", provider=");
        sb.append(this.provider);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", items=");
        sb.append(this.items);
        sb.append(")");
        return sb.toString();
    }
}
