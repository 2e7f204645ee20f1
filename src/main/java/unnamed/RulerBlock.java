package unnamed;

/**
 * Block that sets ruler values when a measure result is placed (LayoutFactory.createLayoutFull).
 * The stand-in layout has no rulers, so nothing calls it yet.
 */
public interface RulerBlock extends ValueConsumer {
}
