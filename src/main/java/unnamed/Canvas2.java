package unnamed;

import android.graphics.Canvas;

/**
 * One name for two jobs, told apart by kind.
 * <p>
 * The drawing job: the canvas of a draw context with its transform (translate, scale about a
 * pivot, clip, save and restore), over the Android canvas that the context draws on. owner and
 * drawContext are the draw context it belongs to; pushState saves the context's size, which
 * Errors.restore puts back together with the canvas state.
 * <p>
 * Kind 11: the offset mapping of a date field's SeparatorInserter (its owner): a cursor offset in
 * the typed digits moves past the delimiters that the transformation put before it.
 */
public final class Canvas2 implements OffsetMapping {
    public final Object owner;
    public final Object drawContext;
    public final byte kind;
    /** The Android canvas the transform acts on; the draw context sets it before it draws. */
    public Canvas nativeCanvas;
    /** The size of the area being drawn, packed as two float bits (width high, height low). */
    public long size;

    public Canvas2(Object owner, byte kind) {
        this.owner = owner;
        this.drawContext = owner;
        this.kind = kind;
    }

    /** The canvas under this transform: itself (save, restore and clipRect act on the same canvas). */
    public Canvas2 canvas() {
        return this;
    }

    /** The size to put back after a transformed drawing (with the canvas state saved beside it). */
    public long pushState() {
        return this.size;
    }

    public void save() {
        this.nativeCanvas.save();
    }

    public void restore() {
        this.nativeCanvas.restore();
    }

    public void translate(float dx, float dy) {
        this.nativeCanvas.translate(dx, dy);
    }

    /** Scales about the pivot (x in the high 32 bits, y in the low ones, as float bits). */
    public void scale(float scaleX, float scaleY, long pivot) {
        this.nativeCanvas.scale(scaleX, scaleY, Float.intBitsToFloat((int) (pivot >> 32)), Float.intBitsToFloat((int) pivot));
    }

    /** save, under the name the photo drawer calls it by. */
    public void m() {
        save();
    }

    /** Clips to the path (clipOp 1, intersect) or out of it (clipOp 0, difference). */
    public void clipPath(ShapePath path, int clipOp) {
        if (clipOp == 0) {
            this.nativeCanvas.clipOutPath(path.path);
        } else {
            this.nativeCanvas.clipPath(path.path);
        }
    }

        /** Clips to the rectangle (clipOp 1, intersect) or out of it (clipOp 0, difference). */
    public void clipRect(float left, float top, float right, float bottom, int clipOp) {
        if (clipOp == 0) {
            this.nativeCanvas.clipOutRect(left, top, right, bottom);
        } else {
            this.nativeCanvas.clipRect(left, top, right, bottom);
        }
    }

    @Override
    public int originalToTransformed(int offset) {
        DateDelimiters inserter = (DateDelimiters) this.owner;
        // As SeparatorInserter writes them: a delimiter follows digit firstIndex and digit
        // lastIndex - 1, so "12312024" shows as "12/31/2024" for "MM/dd/yyyy".
        if (offset < inserter.firstIndex()) {
            return offset;
        }
        if (offset < inserter.lastIndex() - 1) {
            return offset + 1;
        }
        if (offset <= inserter.maxLength()) {
            return offset + 2;
        }
        return inserter.maxLength() + 2;
    }
}
