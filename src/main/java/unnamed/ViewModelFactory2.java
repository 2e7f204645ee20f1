package unnamed;

/**
 * The view-model factory ({@link ModelFactory}) under the name that an owner's default factory is
 * handed out by (MeasureSource.factory()).
 */
public interface ViewModelFactory2 extends ModelFactory {
}
