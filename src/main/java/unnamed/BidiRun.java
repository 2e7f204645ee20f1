/*
 * Immutable value of a start, an end and a right-to-left flag, with equality, hashing and text
 * form all built from those three fields.
 */
package unnamed;

public final class BidiRun {
    
    /**
     * start and end are stored as given; nothing here checks their order or range.
     */
    public final int start;
    
    public final int end;
    
    public final boolean isRtl;
    
    public BidiRun(int start, int end, boolean isRtl) {
        this.start = start;
        this.end = end;
        this.isRtl = isRtl;
    }
    
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BidiRun)) return false;
        BidiRun it = (BidiRun) other;
        if (this.start != it.start) return false;
        if (this.end != it.end) return false;
        return this.isRtl == it.isRtl;
    }
    
    @Override
    public final int hashCode() {
        // Combines fields as (start*31 + end)*31 + flag hash; for start 0, end 5, isRtl true that
        // is (0*31 + 5)*31 + 1231 = 1386.
        int h = Integer.hashCode(this.start);
        h = h * 31 + Integer.hashCode(this.end);
        return h * 31 + Boolean.hashCode(this.isRtl);
    }
    
    @Override
    public final String toString() {
        return "BidiRun(start=" + this.start + ", end=" + this.end + ", isRtl=" + this.isRtl + ')';
    }
}
