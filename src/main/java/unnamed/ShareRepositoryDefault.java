package unnamed;

/**
 * A new share repository (DefaultValueFactory's kind 20, moved here verbatim so that
 * DefaultValueFactory does not wait for ShareRepository, which no file of the build declares).
 */
public final class ShareRepositoryDefault implements Action {

    @Override
    public final Object invoke() {
        return new ShareRepository();
    }
}
