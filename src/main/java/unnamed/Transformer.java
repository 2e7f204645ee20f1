/*
 * Single-method interface that turns a UiModifier and an Aligner into a new UiModifier.
 */
package unnamed;

public interface Transformer {
    UiModifier transform(UiModifier d, Aligner density);
}
