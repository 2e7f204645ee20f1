/*
 * Builds the shared rounded shapes, sized from 4 to 48, once when the class loads, and exposes
 * them as constants together with a zero corner size.
 */
package unnamed;

public abstract class Dimens {
    public static final RoundedShape spacing12;
    public static final RoundedShape spacing16;
    public static final RoundedShape spacing20;
    public static final RoundedShape spacing28;
    public static final RoundedShape spacing32;
    public static final RoundedShape spacing48;
    public static final RoundedShape spacing4;
    public static final RoundedShape spacing8;
    public static final CornerSize spacing0;

    static {
        RoundedShape shape48 = Shapes.rounded(48.0F);
        spacing48 = shape48;
        RoundedShape shape28 = Shapes.rounded(28.0F);
        spacing28 = shape28;
        RoundedShape shape32 = Shapes.rounded(32.0F);
        spacing32 = shape32;
        RoundedShape shape4 = Shapes.rounded(4.0F);
        spacing4 = shape4;
        RoundedShape shape16 = Shapes.rounded(16.0F);
        spacing16 = shape16;
        RoundedShape shape20 = Shapes.rounded(20.0F);
        spacing20 = shape20;
        RoundedShape shape12 = Shapes.rounded(12.0F);
        spacing12 = shape12;
        // spacing0 is a plain CornerSize of zero rather than a RoundedShape, so it fits only where
        // a corner size is expected.
        spacing0 = new CornerSize((float) 0);
        RoundedShape shape8 = Shapes.rounded(8.0F);
        spacing8 = shape8;
        new CornerSize((float) 48);
        new CornerSize((float) 28);
        new CornerSize((float) 32);
        new CornerSize((float) 4);
        new CornerSize((float) 16);
        new CornerSize((float) 20);
        new CornerSize((float) 12);
        new CornerSize((float) 8);
    }
}
