package unnamed;

/** A vertical alignment under the name some screens use; see VerticalAlignment. */
public interface VerticalAlign extends VerticalAlignment {
}
