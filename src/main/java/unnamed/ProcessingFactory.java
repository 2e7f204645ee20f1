/*
 * A modifier part whose single method measures a measurable under constraints packed into a long.
 */
package unnamed;

public interface ProcessingFactory extends ModifierPart {
    mu1 measure(LayoutFactory factory, gu1 measurable, long constraints);
}
