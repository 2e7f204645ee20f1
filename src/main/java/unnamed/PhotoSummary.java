package unnamed;

import java.util.List;

/**
 * The words picked from a photo: the picked blocks in block order ({@link SegmentText}), the seam
 * between each neighbouring pair ({@link JoinedSeam}) and the text they join into.
 */
public final class PhotoSummary {
    public final List parts;
    public final List seams;
    public final String text;

    public PhotoSummary(List parts, List seams, String text) {
        this.parts = parts;
        this.seams = seams;
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PhotoSummary)) {
            return false;
        }
        PhotoSummary summary = (PhotoSummary) other;
        return this.parts.equals(summary.parts) && this.seams.equals(summary.seams) && this.text.equals(summary.text);
    }

    @Override
    public int hashCode() {
        return (this.parts.hashCode() * 31 + this.seams.hashCode()) * 31 + this.text.hashCode();
    }

    @Override
    public String toString() {
        return "PhotoSummary(parts=" + this.parts + ", seams=" + this.seams + ", text=" + this.text + ")";
    }
}
