package unnamed;

/** Makes the view model of a class, with the extras of its creation. */
public interface ModelFactory {
    Object create(ClassRef modelClass, CreationExtras extras);
}
