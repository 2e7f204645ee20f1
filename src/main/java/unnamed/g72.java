package unnamed;

/** Paddings of the four sides in dp as the j21 files make them (see PaddingValues). */
public final class g72 extends PaddingValues {
    public g72(float start, float top, float end, float bottom) {
        super(start, top, end, bottom);
    }
}
