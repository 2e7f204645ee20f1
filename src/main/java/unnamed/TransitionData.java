package unnamed;

/**
 * The parts of an enter or exit transition (fade, slide, size change, scale); mask bits leave a
 * part out (bit 0 fade, 1 slide, 2 size change, 3 scale).
 */
public final class TransitionData {
    public final Object fade;
    public final SlideSpec slide;
    public final Object changeSize;
    public final Object scale;

    public TransitionData(Object fade, SlideSpec slide, Object changeSize, Object scale, Object unused, int mask) {
        this.fade = (mask & 1) != 0 ? null : fade;
        this.slide = (mask & 2) != 0 ? null : slide;
        this.changeSize = (mask & 4) != 0 ? null : changeSize;
        this.scale = (mask & 8) != 0 ? null : scale;
    }

    /** Each part of this one, else other's. */
    TransitionData plus(TransitionData other) {
        return new TransitionData(this.fade != null ? this.fade : other.fade, this.slide != null ? this.slide : other.slide,
                this.changeSize != null ? this.changeSize : other.changeSize, this.scale != null ? this.scale : other.scale, null, 0);
    }
}
