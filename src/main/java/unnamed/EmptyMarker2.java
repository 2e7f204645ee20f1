package unnamed;

/** The fill draw style: text and shapes painted solid (PaintStyleSpan, StyledTextPaint test for it). */
public final class EmptyMarker2 implements Lookup {
    public static final EmptyMarker2 INSTANCE = new EmptyMarker2();

    private EmptyMarker2() {
    }
}
