/*
 * Immutable value holding a required list of definitions, an optional note and an optional source
 * image, with equality over all three fields. hashCode multiplies by 31 between fields and counts
 * a null note or source as 0, matching equals; the no-argument constructor gives an empty list and
 * nulls.
 */
package unnamed;

import java.util.List;

public final class ReviewWordExtras {
    public final List definitions;
    public final String note;
    public final CachedImage source;

    public ReviewWordExtras(List definitions, String note, CachedImage source) {
        // The getClass call throws NullPointerException for a null list, which hashCode relies on,
        // since it calls definitions.hashCode without a null check.
        definitions.getClass();
        this.definitions = definitions;
        this.note = note;
        this.source = source;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;

        if (!(o instanceof ReviewWordExtras w)) {
            return false;
        }

        if (!ObjectsUtil.equalsSafe(this.definitions, w.definitions)) {
            return false;
        }

        if (!ObjectsUtil.equalsSafe(this.note, w.note)) {
            return false;
        }

        return ObjectsUtil.equalsSafe(this.source, w.source);
    }

    @Override
    public final int hashCode() {
        int i = this.definitions.hashCode() * 31;
        String s = this.note;
        i = (i + (s == null ? 0 : s.hashCode())) * 31;
        CachedImage e = this.source;
        i += e != null ? e.hashCode() : 0;
        return i;
    }

    @Override
    public final String toString() {
        List list = this.definitions;
        String s = this.note;
        CachedImage e = this.source;
        return "ReviewWordExtras(definitions=" + list + ", note=" + s + ", source=" + e + ")";
    }

    public ReviewWordExtras() {
        this(EmptyList.INSTANCE, (String) null, (CachedImage) null);
    }
}
