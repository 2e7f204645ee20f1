package unnamed;

/** A render effect (blur, ...) that a RenderLayer applies to what it draws; none is made yet. */
public abstract class RenderEffectSpec {
}
