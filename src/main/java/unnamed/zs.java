package unnamed;

/** A horizontal alignment as the j21 files hold it; see HorizontalAlignment. */
public interface zs extends HorizontalAlignment {
}
