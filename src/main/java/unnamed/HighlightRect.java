/*
 * An immutable highlight rectangle given by four float edges and a kind, with value equality, a
 * matching hash and a readable text form. The constructor rejects a null kind.
 */
package unnamed;

public final class HighlightRect {
    public final HighlightKind kind;
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public HighlightRect(float left, float top, float right, float bottom,
                  HighlightKind kind) {
        // Fails at once on a null kind, so hashCode and toString can use kind without a check.
        kind.getClass();
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.kind = kind;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof HighlightRect) {
                other = (HighlightRect) other;
            } else {
                other = null;
            }
            if (other == null) {
                return false;
            } else {
                // Float.compare is used instead of ==, so two NaN edges count as equal and 0.0
                // differs from -0.0; this keeps equals consistent with Float.hashCode in hashCode.
                if (Float.compare(left, ((HighlightRect) other).left) != 0) {
                    return false;
                } else {
                    if (Float.compare(top, ((HighlightRect) other).top) != 0) {
                        return false;
                    } else {
                        if (Float.compare(right, ((HighlightRect) other).right) != 0) {
                            return false;
                        } else {
                            if (Float.compare(bottom, ((HighlightRect) other).bottom) != 0) {
                                return false;
                            } else {
                                // Kinds are compared by reference, so equal rectangles must share
                                // the same kind instance.
                                if (kind != ((HighlightRect) other).kind) {
                                    return false;
                                } else {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order that equals checks them, each step multiplying by 31,
        // so equal rectangles hash alike.
        return (((((((Float.hashCode(left) * 31) + Float.hashCode(top))
                * 31) + Float.hashCode(right))
                * 31) + Float.hashCode(bottom))
                * 31) + kind.hashCode();
    }

    @Override
    public final String toString() {
        // Produces text of the form HighlightRect(left=1.0, top=2.0, right=3.0, bottom=4.0,
        // kind=...), with the kind appended through its own toString.
        StringBuilder builder = gi2.l("HighlightRect(left=", left, ", top=", top, ", right=");
        gi2.v(builder, right, ", bottom=", bottom, ", kind=");
        return builder.append(kind).append(")").toString();
    }
}
