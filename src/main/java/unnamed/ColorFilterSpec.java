package unnamed;

/** A colour filter that a RenderLayer applies to what it draws; none is made yet. */
public abstract class ColorFilterSpec {
}
