package unnamed;

/** Makes the {@link HandlesViewModel} of a store. */
public final class HandlesFactory implements ModelFactory {
    @Override
    public Object create(ClassRef modelClass, CreationExtras extras) {
        return new HandlesViewModel();
    }
}
