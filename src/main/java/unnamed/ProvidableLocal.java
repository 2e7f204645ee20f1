package unnamed;

/** A {@link LocalKey} under the name the add-word composables give it. */
public class ProvidableLocal extends LocalKey {
    public ProvidableLocal(Object defaultFactory) {
        super(defaultFactory);
    }
}
