package unnamed;

/**
 * Makes the view model of a class, with the extras of its creation. ModelStoreProvider asks
 * createFor first and falls back to the Java-class forms only where a factory lacks it.
 */
public interface ModelFactory {
    BaseViewModel createFor(ClassRef modelClass, CreationExtras extras);

    /** The model from its Java class and extras; every factory here makes its models by createFor. */
    default BaseViewModel create(Class modelClass, CreationExtras extras) {
        return newInstance(modelClass);
    }

    /** The model from its Java class alone, which no factory here offers. */
    default BaseViewModel newInstance(Class modelClass) {
        throw new UnsupportedOperationException("This factory makes " + modelClass + " only by createFor");
    }
}
