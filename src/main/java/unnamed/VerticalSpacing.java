package unnamed;

/** A column's vertical arrangement under the name the add-word card holds it by; see VerticalArrangement. */
public interface VerticalSpacing {
}
