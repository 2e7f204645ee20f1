package unnamed;

/** What a span of styled text can carry: a paragraph style, a link, an annotation. */
public interface Stateful {
}
