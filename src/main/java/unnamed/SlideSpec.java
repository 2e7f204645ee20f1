package unnamed;

/** A slide of an enter or exit transition: its offset and the spring it moves on. */
public final class SlideSpec {
    public final SlideOffset offset;
    public final SpringConfig spec;

    public SlideSpec(SlideOffset offset, SpringConfig spec) {
        this.offset = offset;
        this.spec = spec;
    }
}
