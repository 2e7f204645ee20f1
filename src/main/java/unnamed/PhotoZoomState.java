/*
 * Immutable scale and pan triple for a zoomable photo, compared by value. IDENTITY is scale 1 with
 * no pan.
 */
package unnamed;

public class PhotoZoomState {

    public static final PhotoZoomState IDENTITY;
    public final float scale;

    public final float panX;

    public final float panY;

    public PhotoZoomState(float scale, float panX, float panY) {
        this.scale = scale;
        this.panX = panX;
        this.panY = panY;
    }

    /**
     * Float.compare makes NaN equal to NaN and tells 0.0 apart from -0.0, unlike ==.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhotoZoomState)) {
            return false;
        }
        PhotoZoomState p = (PhotoZoomState) obj;
        if (Float.compare(this.scale, p.scale) != 0) {
            return false;
        }
        if (Float.compare(this.panX, p.panX) != 0) {
            return false;
        }
        return Float.compare(this.panY, p.panY) == 0;
    }

    /**
     * Consistent with equals, since Float.hashCode also separates 0.0 from -0.0 and maps every NaN
     * to the same value.
     */
    @Override
    public final int hashCode() {
        return Float.hashCode(this.panY) + FormatUtils.combineHash(this.panX, Float.hashCode(this.scale) * 31, 31);
    }

    @Override
    public final String toString() {
        final float scale = this.scale;
        final float panX = this.panX;
        final float panY = this.panY;
        return FormatUtils.startString("PhotoZoom(scale=", scale, ", panX=", panX, ", panY=").append(panY).append(")").toString();
    }

    static {
        IDENTITY = new PhotoZoomState(1.0F, 0.0F, 0.0F);
    }
}
