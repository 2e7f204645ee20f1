package unnamed;

/**
 * What the add-word screen gets for its camera and photo actions (StoreHolder, the components hub's
 * reviewStoreHolder) under the name the capture sheet holds it by. The add-word screen takes it as
 * a Dimension and hands it on to the vision screen as a w52, so it is each of those.
 */
public class ReviewStoreHolder extends w52 {
    public ReviewStoreHolder(Object save, Object restore, byte kind) {
        super(save, restore, kind);
    }
}
