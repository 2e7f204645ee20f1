package unnamed;

/**
 * A {@link LocalKey} whose kind decides how a provided value is held ({@link #a} is overridden, as
 * ChildFactory does); made with the factory of its default value.
 */
public abstract class cl2 extends ProvidableLocal {
    public cl2(NullaryFunction defaultFactory) {
        super(defaultFactory);
    }
}
