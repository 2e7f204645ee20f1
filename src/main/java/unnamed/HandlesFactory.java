package unnamed;

/** Makes the {@link HandlesViewModel} of a store. */
public final class HandlesFactory implements ModelFactory {
    @Override
    public BaseViewModel createFor(ClassRef modelClass, CreationExtras extras) {
        return new HandlesViewModel();
    }
}
