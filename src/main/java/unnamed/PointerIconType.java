package unnamed;

/** The kind of mouse pointer icon a node asks for (see PointerIconHelper). */
public interface PointerIconType {
}
