package unnamed;

/** Paddings of the four sides in dp as the j21 files make them (see PaddingValues). */
public final class g72 implements ContentPadding {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public g72(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    @Override
    public float calculateStartPadding() {
        return this.start;
    }

    @Override
    public float calculateEndPadding() {
        return this.end;
    }

    @Override
    public float calculateTopPadding() {
        return this.top;
    }

    @Override
    public float calculateBottomPadding() {
        return this.bottom;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof g72 && ((g72) other).start == this.start && ((g72) other).top == this.top && ((g72) other).end == this.end
                && ((g72) other).bottom == this.bottom;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(this.start) * 31 + Float.hashCode(this.top)) * 31 + Float.hashCode(this.end)) * 31 + Float.hashCode(this.bottom);
    }
}
