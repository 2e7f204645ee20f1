/*
 * A placeable whose measured size packs width into the high 32 bits and height into the low 32
 * bits. The kind is stored but changes neither the size nor any behavior. measureHeight returns
 * Integer.MIN_VALUE for every line, and drawFrame does nothing.
 */
package unnamed;

public final class TypedRecord extends se2 {
    public final byte kind;

    public TypedRecord(int width, int height, byte kind) {
        super();
        this.kind = kind;
        switch(kind) {
            case 1: {
                // Width is shifted into the upper half, and height is masked so a negative height
                // cannot fill it, e.g. width 3 and height 5 pack to 0x0000000300000005.
                this.setMeasuredSize((long) width << 32 | height & 0xFFFFFFFFL);
                break;
            }
            case 2: {
                this.setMeasuredSize((long) width << 32 | height & 0xFFFFFFFFL);
                break;
            }
            default: {
                this.setMeasuredSize((long) width << 32 | height & 0xFFFFFFFFL);
            }
        }
    }

    private final void placeKindOne(long position, float zIndex, ValueConsumer layerBlock) {}

    private final void placeKindTwo(long position, float zIndex, ValueConsumer layerBlock) {}

    private final void placeDefault(long position, float zIndex, ValueConsumer layerBlock) {}

    @Override  
    public final int measureHeight(AlignmentKey line) {
        byte kind = this.kind;
        return Integer.MIN_VALUE;
    }

    @Override  
    public final void drawFrame(long position, float zIndex, ValueConsumer layerBlock) {
        byte kind = this.kind;
    }
}
