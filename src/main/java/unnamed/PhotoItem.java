package unnamed;

/** A pickable block of a photo as the viewport sees it: its box, or null when it has none. */
public final class PhotoItem {
    public final NormalizedRect clip;

    public PhotoItem(NormalizedRect clip) {
        this.clip = clip;
    }
}
