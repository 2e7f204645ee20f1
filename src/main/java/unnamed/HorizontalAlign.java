package unnamed;

/** A horizontal alignment under the name some screens use; see HorizontalAlignment. */
public interface HorizontalAlign extends HorizontalAlignment {
}
