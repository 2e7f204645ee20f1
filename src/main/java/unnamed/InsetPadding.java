package unnamed;

/** Padding values in dp of the four sides (a lazy grid's content padding). */
public final class InsetPadding extends PaddingValues {
    public InsetPadding(float start, float top, float end, float bottom) {
        super(start, top, end, bottom);
    }
}
